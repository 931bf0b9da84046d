/*
 * Resignation reply pairing a status and message with a list of resignation detail entries, none
 * of them given defaults.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class ViewResignationResponseModel(
    val Message: String,
    val Status: String,
    val lstResignationDetails: List<LstResignationDetail>
)
