/*
 * Request body carrying a single InnovID, nullable and empty by default.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class SignRequestModel(
    var InnovID: String?=""
)
