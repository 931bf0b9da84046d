/*
 * Gson maps each property to its SerializedName key, so renaming a property leaves the JSON keys
 * unchanged.
 */
package com.zalrorel.digitrac.paperless.pf_uan.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsertPFUANRequestModel(
    @SerializedName("InnovId")
    var innovId: String? = "",
    @SerializedName("IsESICIp")
    var isESICIp: String? = "",
    @SerializedName("IsESICIpNumber")
    var isESICIpNumber: String? = "",
    @SerializedName("IsPFUAN")
    var isPFUAN: String? = "",
    @SerializedName("PFUANNumber")
    var pFUANNumber: String? = ""
)
