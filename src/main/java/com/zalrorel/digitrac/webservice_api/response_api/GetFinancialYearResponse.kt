/*
 * Gson reply listing financial years alongside status and message strings, with each year given as
 * a numeric ID and a display name.
 */
package com.zalrorel.digitrac.webservice_api.response_api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetFinancialYearResponse(
    @SerializedName("FYlist")
    val fYlist: ArrayList<FYlist>,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String
) {
    @Keep
    data class FYlist(
        @SerializedName("FinancialYearID")
        val financialYearID: Int,
        @SerializedName("FinancialYearName")
        val financialYearName: String
    )
}
