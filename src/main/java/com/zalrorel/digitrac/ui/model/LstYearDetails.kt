/*
 * Year id and nullable description; defaults allow no-argument construction.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep

@Keep
data class LstYearDetails(
    val YearId: Int=0,
    val YearDesc: String?=""
)
