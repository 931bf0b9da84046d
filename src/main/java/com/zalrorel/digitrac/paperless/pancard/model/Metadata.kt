/*
 * Pairs nullable billable text with an untyped reason_message that defaults to null.
 */
package com.zalrorel.digitrac.paperless.pancard.model

import androidx.annotation.Keep

@Keep
data class Metadata(
    val billable: String? = "",
    val reason_message: Any? = null
)
