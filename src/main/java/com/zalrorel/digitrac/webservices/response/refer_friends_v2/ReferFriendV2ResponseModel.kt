/*
 * Read-only reply holder; both vals default to empty strings when built without arguments.
 */
package com.zalrorel.digitrac.webservices.response.refer_friends_v2

import androidx.annotation.Keep

@Keep
data class ReferFriendV2ResponseModel(
    val status: String? = "",
    val message: String? = ""
)
