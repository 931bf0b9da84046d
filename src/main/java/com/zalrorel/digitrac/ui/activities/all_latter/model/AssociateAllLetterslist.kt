/*
 * Describes one letter entry by file path, date, type and remarks, all non-null strings.
 */
package com.zalrorel.digitrac.ui.activities.all_latter.model

import androidx.annotation.Keep

@Keep
data class AssociateAllLetterslist(
    val FilePath: String,
    val LetterDate: String,
    val LetterType: String,
    val Remarks: String
)
