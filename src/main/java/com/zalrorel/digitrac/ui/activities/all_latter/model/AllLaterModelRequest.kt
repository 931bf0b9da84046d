/*
 * Carries an AssociateID and InnovID pair as a mutable request object.
 */
package com.zalrorel.digitrac.ui.activities.all_latter.model

import androidx.annotation.Keep

@Keep
data class AllLaterModelRequest(
    var AssociateID: String,
    var InnovID: String
)
