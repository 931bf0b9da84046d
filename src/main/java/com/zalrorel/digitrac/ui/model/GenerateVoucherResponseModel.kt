/*
 * Gson fills Message and Status; @Keep stops code shrinking from renaming these fields.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateVoucherResponseModel(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String
)
