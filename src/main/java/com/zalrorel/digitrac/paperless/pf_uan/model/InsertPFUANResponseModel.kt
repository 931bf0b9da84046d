/*
 * Holds a status and message that Gson maps to the keys "status" and "Message", whose
 * capitalisation differs.
 */
package com.zalrorel.digitrac.paperless.pf_uan.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsertPFUANResponseModel(
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("Message")
    var message: String? = ""
)
