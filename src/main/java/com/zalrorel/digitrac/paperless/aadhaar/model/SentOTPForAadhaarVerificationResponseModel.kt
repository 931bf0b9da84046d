package com.zalrorel.digitrac.paperless.aadhaar.model

import androidx.annotation.Keep

/**
 * success is text ("True"/"False"); requestId is what VerifyOTPForAadhaarVerification sends back.
 */
@Keep
data class SentOTPForAadhaarVerificationResponseModel(
    val success: String? = "",
    val requestId: String? = null,
    val message: String? = ""
)
