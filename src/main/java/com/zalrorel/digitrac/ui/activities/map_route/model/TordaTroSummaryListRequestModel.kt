/*
 * Carries an associate ID and a from/to date range, all as strings defaulting to empty.
 */
package com.zalrorel.digitrac.ui.activities.map_route.model

import androidx.annotation.Keep

@Keep
data class TordaTroSummaryListRequestModel(
    var GNETAssociateID: String = "",
    var FromDate: String = "",
    var ToDate: String = "",
)
