package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

/**
 * The day being marked, the associate's GNET id and where the phone was.
 */
@Keep
data class AttendanceMarkRequestModel(
    var AttendanceDate: String? = "",
    var EmployeeId: String? = "",
    var Latitude: String? = "",
    var Longitude: String? = ""
)
