/*
 * Holds the reply to a reimbursement insert, read by Gson from the Message and status keys.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewReimbursementInsertResponseModel(
    @SerializedName("Message")
    val message: String,
    @SerializedName("status")
    val status: String
)
