/*
 * Carries a required month-entry list, plus nullable Message and Status that default to empty.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep

@Keep
data class NewReimbursementMonthResponseModel(

    val LstMonthDetails:MutableList<LstMonthDetail>,
    val Message: String? = "",
    val Status: String? = ""
)
