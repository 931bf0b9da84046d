/*
 * Seven nullable address parts, each empty by default. @Keep stops code shrinking from removing or
 * renaming them.
 */
package com.zalrorel.digitrac.paperless.pancard.model

import androidx.annotation.Keep

@Keep
data class UserAddress(
    val line_1: String? = "",
    val line_2: String? = "",
    val street_name: String? = "",
    val city: String? = "",
    val state: String? = "",
    val zip: String? = "",
    val country: String? = ""
)
