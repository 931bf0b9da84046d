/*
 * Request carrying only an associate ID, nullable and empty by default.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class ViewResignationRequestModel(
    var GNETAssociateID: String? = ""
)
