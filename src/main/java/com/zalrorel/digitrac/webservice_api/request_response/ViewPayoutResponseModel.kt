/*
 * Payout reply holding a list of reimbursement detail records, plus a nullable status and message
 * that default to empty.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class ViewPayoutResponseModel(
    var LSTReimbDetails: ArrayList<LSTReimbDetailsModel> = ArrayList(),
    var Status: String? = "",
    var Message: String? = ""
)
