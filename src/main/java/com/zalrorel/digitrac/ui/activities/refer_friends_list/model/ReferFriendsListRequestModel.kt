/*
 * Request body carrying one nullable InnovID string, empty by default.
 */
package com.zalrorel.digitrac.ui.activities.refer_friends_list.model

import androidx.annotation.Keep

@Keep
data class ReferFriendsListRequestModel(
	var InnovID: String? = ""
)
