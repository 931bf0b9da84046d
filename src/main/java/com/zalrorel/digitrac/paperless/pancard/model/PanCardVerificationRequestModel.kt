/*
 * Holds PANNumber, InnovId and Source, each mutable and defaulting to an empty string.
 */
package com.zalrorel.digitrac.paperless.pancard.model

import androidx.annotation.Keep

@Keep
data class PanCardVerificationRequestModel(
    var PANNumber: String? = "",
    var InnovId: String? = "",
    var Source: String? = ""
)
