/*
 * Holds an associate ID and a from/to date range, each defaulting to an empty string.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class ViewPayoutRequestModel(
    var GNETAssociateID: String = "",
    var FromDate: String = "",
    var ToDate: String = ""
)
