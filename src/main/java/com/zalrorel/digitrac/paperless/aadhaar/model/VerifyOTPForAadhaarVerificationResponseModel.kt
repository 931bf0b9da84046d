/*
 * Holds the reply to an Aadhaar OTP verification, with every field nullable and given a default,
 * so a key absent from the reply keeps its empty or zero value.
 */
package com.zalrorel.digitrac.paperless.aadhaar.model

import androidx.annotation.Keep

/**
 * Can carry both a single Result and a mutable list lstAadhaar of Result; both start as null.
 */
@Keep
data class VerifyOTPForAadhaarVerificationResponseModel(

    val InnovId: Int? = 0,
    val IsBillable: String? = "",
    val Message: String? = "",
    val RequestId: String? = "",
    val RequestTimeStamp: String? = "",
    val ResponseCode: String? = "",
    val ResponseMessage: String? = "",
    val ResponseTimeStamp: String? = "",
    val Result: Result? = null,
    var lstAadhaar:ArrayList<Result>?=null,
    val Status: String? = "",
    val Success: String? = ""

)
