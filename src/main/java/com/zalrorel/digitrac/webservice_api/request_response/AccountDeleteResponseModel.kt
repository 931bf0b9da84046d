/*
 * Holds a status and message string, both nullable and empty by default.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class AccountDeleteResponseModel(
    var status: String? = "",
    var Message: String? = ""
)
