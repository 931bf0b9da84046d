/*
 * Holds three string identifiers for deleting a reimbursement bill; Gson writes each under its
 * annotated JSON key.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteReimbursementBillRequestModel(
    @SerializedName("AssociateId")
    val associateId: String,
    @SerializedName("AssociateReimbursementDetailId")
    val associateReimbursementDetailId: String,
    @SerializedName("User_ID")
    val userID: String
)
