/*
 * Holds an integer flag, null by default, plus nullable status and message strings.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class AttendanceFlagResponseModel(
    var AttendanceFlag: Int? = null,
    var Status: String? = "",
    var Message: String? = ""
)
