package com.zalrorel.digitrac.paperless.bank.model

import androidx.annotation.Keep

/**
 * The bank account saved by an earlier verification; Status is "Success" when there is one.
 */
@Keep
data class BankAccountVerificationDetailsResponseModel(
    val Status: String? = "",
    val Message: String? = "",
    val Beneficiaryname: String? = ""
)
