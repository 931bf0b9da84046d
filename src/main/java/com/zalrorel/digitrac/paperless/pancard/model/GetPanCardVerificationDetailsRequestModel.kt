/*
 * Holds two mutable, nullable text values for a request, both starting empty.
 */
package com.zalrorel.digitrac.paperless.pancard.model

import androidx.annotation.Keep

@Keep
data class GetPanCardVerificationDetailsRequestModel(
    var InnovID: String? = "",
    var PanNo: String? = "",
)
