/*
 * Carries one associate ID, which Gson writes to JSON under the key GNETAssociateID.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetIncrementRequestModel(
    @SerializedName("GNETAssociateID")
    val gNETAssociateID : String
)
