/*
 * Holds two mutable nullable strings that default to empty; @Keep stops code shrinking from
 * removing or renaming them.
 */
package com.zalrorel.digitrac.paperless.aadhaar.model

import androidx.annotation.Keep

@Keep
data class ValidateAadhaarRequestModel(var InnovID : String?="",var AadharNo : String?="")
