/*
 * Holds read-only Status and Message strings, each empty unless set.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class SurveyResponseModel(
    val Status: String? = "",
    val Message: String? = ""
)
