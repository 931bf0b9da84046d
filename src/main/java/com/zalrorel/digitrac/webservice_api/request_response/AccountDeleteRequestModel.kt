/*
 * Holds an id, mobile number and reason, each nullable and empty by default.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class AccountDeleteRequestModel(
    var InnovId: String? = "",
    var MobileNo: String? = "",
    var Reason: String? = ""
)
