/*
 * Gson request pairing an associate ID with a financial year, both sent as strings under
 * capitalised JSON keys.
 */
package com.zalrorel.digitrac.webservice_api.response_api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetForm16Request(
    @SerializedName("GNETAssociateID")
    val gNETAssociateID: String,
    @SerializedName("FinancialYear")
    val financialYear: String
)
