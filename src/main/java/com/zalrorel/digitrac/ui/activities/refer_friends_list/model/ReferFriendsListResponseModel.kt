/*
 * Response holding a nullable list of ReferredDetails, null by default, plus Status and Message
 * strings that default to empty.
 */
package com.zalrorel.digitrac.ui.activities.refer_friends_list.model

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ReferFriendsListResponseModel(
	 var LstreferredDetails: ArrayList<ReferredDetails>? = null,
	 var Status: String? = "",
     var Message: String? = ""
)
