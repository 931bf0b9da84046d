/*
 * Holds the five fields of InsertPFUANRequestModel plus status and Message from
 * InsertPFUANResponseModel, all under the same JSON keys.
 */
package com.zalrorel.digitrac.paperless.pf_uan.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys missing from the JSON keep their empty-string values.
 */
@Keep
data class ViewPFUANResponseModel(
    @SerializedName("InnovId")
    var innovId: String? = "",
    @SerializedName("IsESICIp")
    var isESICIp: String? = "",
    @SerializedName("IsESICIpNumber")
    var isESICIpNumber: String? = "",
    @SerializedName("IsPFUAN")
    var isPFUAN: String? = "",
    @SerializedName("Message")
    var message: String? = "",
    @SerializedName("PFUANNumber")
    var pFUANNumber: String? = "",
    @SerializedName("status")
    var status: String? = ""
)
