package com.zalrorel.digitrac.ui.activities.map_route.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One trip row of Api/GetAssociateTordaTroList. Serializable because TordaTroAdapter passes the
 * whole list to TordaTroActivity in the intent bundle.
 */
@Keep
data class lstTordaTroList(
    var AssociateTordaTroID: String = "",
    var StartDateTime: String = "",
    var StartAddress: String = "",
    var EndAddress: String = "",
) : Serializable
