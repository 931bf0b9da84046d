/*
 * Gson request body sending a single user ID under the JSON key UserId.
 */
package com.zalrorel.digitrac.webservice_api.response_api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetFinancialYearRequest(
    @SerializedName("UserId")
    val userId: String
)
