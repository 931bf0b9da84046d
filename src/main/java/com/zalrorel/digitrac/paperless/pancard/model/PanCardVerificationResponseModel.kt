package com.zalrorel.digitrac.paperless.pancard.model

import androidx.annotation.Keep

/**
 * success is a Boolean; result is null when the PAN could not be verified.
 */
@Keep
data class PanCardVerificationResponseModel(
    val success: Boolean? = null,
    val response_message: String? = "",
    val result: Result? = null,
    val metadata: Metadata? = null
)
