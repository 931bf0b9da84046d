/*
 * Holds status and message strings, each nullable and empty by default.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class AttendanceMarkResponseModel(
    var Status: String? = "",
    var Message: String? = ""
)
