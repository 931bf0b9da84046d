/*
 * Month id and nullable name; defaults allow no-argument construction.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep

@Keep
data class LstMonthDetail(
    val MonthId: Int=0,
    val Month_Name: String?=""
)
