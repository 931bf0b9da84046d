/*
 * Holds a nullable color string and name, both empty by default.
 */
package com.zalrorel.digitrac.ui.activities.new_time_sheet.model

import androidx.annotation.Keep

@Keep
data class ColorStateModel(
	var color : String? = "",
    var name : String? = ""
)
