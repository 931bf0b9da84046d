package com.zalrorel.digitrac.webservices.response.refer_friends_v2

import androidx.annotation.Keep

/**
 * Fields are mutable with defaults, so the request can be filled in after construction.
 */
@Keep
data class ReferFriendV2RequestModel(
    var firstName: String? = "",
    var gender: String? = "",
    var mobileNo: String? = "",
    var emailID: String? = "",
    var location: String? = "",
    var skill: String? = "",
    var skillId: Int? = null,
    var adharCard: String? = "",
    var facilityId: String? = "",
    var refferedByInnovId: String? = "",
    var clientrequirementID: String? = ""
)
