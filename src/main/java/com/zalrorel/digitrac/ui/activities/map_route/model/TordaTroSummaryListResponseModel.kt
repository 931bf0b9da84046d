package com.zalrorel.digitrac.ui.activities.map_route.model

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * lstTordaTroList defaults to null, so callers must null-check before iterating it.
 */
@Keep
data class TordaTroSummaryListResponseModel(
    var Status: String = "",
    var Message: String = "",
    var lstTordaTroList: ArrayList<lstTordaTroList>? = null
)
