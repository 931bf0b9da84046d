/*
 * Gson reply carrying the ImageArr value as one string, together with a message and status, all
 * read from capitalised JSON keys.
 */
package com.zalrorel.digitrac.webservice_api.response_api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetForm16Response(
    @SerializedName("ImageArr")
    val imageArr: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String
)
