/*
 * Wraps one nullable InnovId with a default, so the class can be built without arguments.
 */
package com.zalrorel.digitrac.ui.activities.map_route.model

import androidx.annotation.Keep

@Keep
data class DashboardAttendanceStatusRequestModel(

    var InnovId: String? = "",
)
