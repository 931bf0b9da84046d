/*
 * Holds three nullable strings that default to empty; they have no @SerializedName key overrides.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep

@Keep
data class NewReimbursementMonthRequestModel(
    var InnovID: String? = "",
    var Associates: String? = "",
    var Module: String? = ""
)
