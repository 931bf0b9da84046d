/*
 * Pairs an associate id and attendance date, both required non-null strings.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class AttendanceFlagRequestModel(
    val GnetAssociateId: String,
    val Attendancedate: String
)
