/*
 * Gson reply for a reimbursement document, where @SerializedName maps capitalised JSON keys such
 * as FilePath and Extn onto nullable camel-case properties that default to empty.
 */
package com.zalrorel.digitrac.webservice_api.response_api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetAssociateReimbursementDocumentResponse(
    @SerializedName("FilePath") val filePath: String?="",
    @SerializedName("Extn") val extn: String?="",
    @SerializedName("Message") val message: String?="",
    @SerializedName("Status") val status: String?=""
)
