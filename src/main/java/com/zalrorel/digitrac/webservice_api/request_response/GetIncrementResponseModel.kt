/*
 * Carries a web service reply, with Gson mapping the JSON keys ImageArr, Message and Status onto
 * its fields.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetIncrementResponseModel(
    @SerializedName("ImageArr")
    val imageArr: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String
)
