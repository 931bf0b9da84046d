/*
 * Carries a status, a message and a score as nullable text, each empty by default.
 */
package com.zalrorel.digitrac.paperless.cibil_score.model

import androidx.annotation.Keep

@Keep
data class CibilScoreResponseModel(
    val Status: String? = "",
    val Message: String? = "",
    val CibilScore: String? = ""
)
