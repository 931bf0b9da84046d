package com.zalrorel.digitrac.ui.activities.refer_friends_list.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One referred candidate. Serializable, since the list is handed to ReferFriendDetailsActivity in
 * a bundle.
 */
@Keep
data class ReferredDetails(
    var firstName: String? = "",
    var emailID: String? = "",
    var gender: String? = "",
    var location: String? = "",
    var mobileNo: String? = "",
    var adharCard: String? = "",
    var skill: String? = "",
    var branchName: String? = "",
    var status: String? = "",
    var applicableAmount: String? = ""
) : Serializable
