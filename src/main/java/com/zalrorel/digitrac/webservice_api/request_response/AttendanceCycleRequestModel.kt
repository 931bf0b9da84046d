/*
 * Wraps a single nullable associate id that starts as an empty string.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class AttendanceCycleRequestModel(
    var GnetassociateId: String? = ""
)
