/*
 * Carries a signature reply with status and message; all are nullable, and none has a default.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class SignResponseModel(
    var Signature: String?,
    var Status: String?,
    var Message: String?
)
