package com.zalrorel.digitrac.paperless.pancard.model

import androidx.annotation.Keep

/**
 * The PAN details saved by an earlier verification; Status is "Success" when there are any.
 */
@Keep
data class GetPanCardVerificationDetailsResponseModel(
    val Status: String? = "",
    val Message: String? = "",
    val pan_number: String? = "",
    val user_full_name: String? = ""
)
