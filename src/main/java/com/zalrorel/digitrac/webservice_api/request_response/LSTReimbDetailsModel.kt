/*
 * Holds one reimbursement entry; every parameter has a default, so a no-argument constructor
 * exists and unset fields stay 0 or empty.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class LSTReimbDetailsModel(
    var ReimbursementID :Int?=0,
    var AssociateID :String?="",
    var Month :String?="",
    var Year :String?="",
    var ReimbursementAmount :String?="",
    var ReleaseDate :String?="",
    var Type :String?=""
)
