package com.zalrorel.digitrac.webservice_api.response_api

import androidx.annotation.Keep

/**
 * Every field is nullable with an empty-string default, so check for both null and empty.
 */
@Keep
data class GetAssociateReimbursementDocumentResponse(
    val FilePath: String?="",
    val Extn: String?="",
    val Message: String?="",
    val Status: String?=""
)
