package com.zalrorel.digitrac.paperless.aadhaar.model

import androidx.annotation.Keep

/**
 * status is "Success" when this Aadhaar number was verified before.
 */
@Keep
data class AadhaarVerificationDetailsResponseModel(
    val status: String? = "",
    val Message: String? = ""
)
