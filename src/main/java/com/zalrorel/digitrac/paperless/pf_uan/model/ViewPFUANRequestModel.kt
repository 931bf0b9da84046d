/*
 * Carries only the InnovId value, which Gson maps to that exact key.
 */
package com.zalrorel.digitrac.paperless.pf_uan.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ViewPFUANRequestModel(
    @SerializedName("InnovId")
    var innovId: String? = ""
)
