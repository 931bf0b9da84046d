/*
 * Wraps a single nullable associate id that defaults to an empty string.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class ESICMedicalRequestModel(
    var GNETAssociateID: String? = ""
)
