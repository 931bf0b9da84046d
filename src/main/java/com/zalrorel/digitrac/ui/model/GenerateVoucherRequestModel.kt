/*
 * Holds associate, reimbursement detail and remark strings for generating a voucher; Gson maps
 * each to its annotated key.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateVoucherRequestModel(
    @SerializedName("AssociateID")
    val associateID: String,
    @SerializedName("AssociateReimbursementDetailID")
    val associateReimbursementDetailID: String,
    @SerializedName("Remark")
    val remark: String
)
