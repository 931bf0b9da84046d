/*
 * Holds a nullable InnovID and AadharNo, each defaulting to empty.
 */
package com.zalrorel.digitrac.paperless.aadhaar.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class AadhaarVerificationDetailsRequestModel(
    var InnovID: String? = "",
    var AadharNo: String? = ""
)
