/*
 * Carries one mappingID, empty by default rather than null.
 */
package com.zalrorel.digitrac.webservices.response.branch_details

import androidx.annotation.Keep

@Keep
data class BranchDetailsRequestModel(
    var mappingID: String? = ""
)
