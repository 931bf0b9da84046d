/*
 * Holds the DigitracVersion string alongside Message and Status, each filled by Gson from its
 * annotated key.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetVersionResponse(
    @SerializedName("DigitracVersion")
    val digitracVersion: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String
)
