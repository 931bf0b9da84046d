/*
 * Mutable fields with defaults. innovId is numeric here, starting at 0, unlike the text innovId of
 * the send-OTP model.
 */
package com.zalrorel.digitrac.paperless.aadhaar.model

import androidx.annotation.Keep

@Keep
data class VerifyOTPForAadhaarVerificationModel(
    var consent: String? = "",
    var consentText: String? = "",
    var innovId: Int? = 0,
    var OTP: String? = "",
    var requestId: String? = ""
)
