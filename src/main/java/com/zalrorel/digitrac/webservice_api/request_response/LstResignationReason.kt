/*
 * Holds one resignation category, pairing a category name with its numeric id.
 */
package com.zalrorel.digitrac.webservice_api.request_response

import androidx.annotation.Keep

@Keep
data class LstResignationReason(
    val ResignationCategory: String,
    val ResignationCategoryId: Int
)
