package com.zalrorel.digitrac.webservices.response.branch_details

import androidx.annotation.Keep

/**
 * One branch (facility) a friend can be referred to.
 */
@Keep
data class FacilityDetails(
    var facilityID: String? = "",
    var facilityName: String? = ""
)
