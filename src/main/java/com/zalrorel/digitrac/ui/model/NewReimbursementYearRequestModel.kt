/*
 * Holds three mutable, nullable strings that default to empty, so it can be built without
 * arguments.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep

@Keep
data class NewReimbursementYearRequestModel   (var InnovID: String? = "",
                                                var Associates: String? = "",
                                                var Module: String? = ""
)
