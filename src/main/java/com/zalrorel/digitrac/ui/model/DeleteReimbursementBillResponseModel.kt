/*
 * Holds the Message and Status strings that Gson fills from a delete-bill response.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteReimbursementBillResponseModel(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String
)
