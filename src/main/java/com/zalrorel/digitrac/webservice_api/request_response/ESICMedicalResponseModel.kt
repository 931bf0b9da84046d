/*
 * Carries a web-service reply's image, status and message, each possibly null.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class ESICMedicalResponseModel(
    var ImageArr: String?,
    var Status: String?,
    var Message: String?
)
