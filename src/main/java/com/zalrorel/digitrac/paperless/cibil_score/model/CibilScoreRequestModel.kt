/*
 * Holds InnovId, PanCard and Source, each mutable and defaulting to empty.
 */
package com.zalrorel.digitrac.paperless.cibil_score.model

import androidx.annotation.Keep

@Keep
data class CibilScoreRequestModel(
    var InnovId: String? = "",
    var PanCard: String? = "",
    var Source: String? = ""
)
