/*
 * Holds a Status, Message and list of letter entries together as one response.
 */
package com.zalrorel.digitrac.ui.activities.all_latter.model

import androidx.annotation.Keep

@Keep
data class AllLatterResponse(
    val AssociateAllLetterslist: List<AssociateAllLetterslist>,
    val Message: String,
    val Status: String
)
