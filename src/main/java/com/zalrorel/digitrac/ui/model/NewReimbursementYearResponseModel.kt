/*
 * Carries a required year-entry list, plus nullable Message and Status that default to empty.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep

@Keep
data class NewReimbursementYearResponseModel(

    val LstYearDetails:MutableList<LstYearDetails>,
    val Message: String? = "",
    val Status: String? = ""
)
