package com.zalrorel.digitrac.webservices.response.branch_details

import androidx.annotation.Keep

/**
 * lstBranchDetails defaults to null, not empty, so readers must handle an absent list.
 */
@Keep
data class BranchDetailsResponseModel(
    var lstBranchDetails: List<FacilityDetails>? = null,
    var Status: String? = "",
    var Message: String? = ""
)
