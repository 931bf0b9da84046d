/*
 * Four mutable text fields with empty defaults, so an instance can be built empty and filled field
 * by field.
 */
package com.zalrorel.digitrac.paperless.aadhaar.model

import androidx.annotation.Keep

@Keep
data class SentOTPForAadhaarVerificationModel(
    var aadhaarNumber: String? = "",
    var consent: String? = "",
    var consentText: String? = "",
    var innovId: String? = ""
)
