/*
 * Holds one nullable InnovID that starts out as an empty string.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class SurveyRequestModel(
    var InnovID: String? = ""
)
