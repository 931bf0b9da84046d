/*
 * Holds a bank verification reply whose keys use snake_case; every string defaults to empty and
 * data to null when absent.
 */
package com.zalrorel.digitrac.paperless.bank.model

import androidx.annotation.Keep

@Keep
data class BankVerificationResponseModel(
    val data: Data? = null,
    val id: String? = "",
    val request_timestamp: String? = "",
    val response_code: String? = "",
    val response_message: String? = "",
    val response_timestamp: String? = "",
    val transaction_status: String? = ""
)
