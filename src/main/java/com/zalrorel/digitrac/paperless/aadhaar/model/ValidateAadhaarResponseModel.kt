/*
 * Holds a mutable nullable status and message, both empty by default; @Keep keeps the class
 * intact.
 */
package com.zalrorel.digitrac.paperless.aadhaar.model

import androidx.annotation.Keep

@Keep
data class ValidateAadhaarResponseModel(var status : String?="",var Message : String?="")
