/*
 * Pairs an attendance date with an IsPreviousDay string, both nullable with defaults, allowing
 * no-argument construction.
 */
package com.zalrorel.digitrac.ui.activities.map_route.model

import androidx.annotation.Keep

@Keep
data class AttendanceDateCollectionModel(
    var AttendanceDate: String? = "",
    var IsPreviousDay: String? = ""
)
