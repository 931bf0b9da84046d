/*
 * Holds one point's latitude, longitude and timestamp, all as strings defaulting to empty.
 */
package com.zalrorel.digitrac.ui.activities.map_route.model

import androidx.annotation.Keep

@Keep
data class TordaTroDbModel(
    var Lat: String = "",
    var Lng: String = "",
    var timeStamp: String = "",
)
