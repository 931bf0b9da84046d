/*
 * Carries a reply with resignation categories; only the ArrayList is var, so it can be replaced
 * after construction.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ResignationReasonResponseModel(
    val Message: String,
    var lstResignationReason: ArrayList<LstResignationReason>,
    val status: String
)
