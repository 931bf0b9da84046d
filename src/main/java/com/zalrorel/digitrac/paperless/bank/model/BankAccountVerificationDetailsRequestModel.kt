/*
 * Carries the account number, IFSC and InnovId for a bank account verification request, each a
 * mutable string that defaults to empty.
 */
package com.zalrorel.digitrac.paperless.bank.model

import androidx.annotation.Keep

@Keep
data class BankAccountVerificationDetailsRequestModel(
    var AccountNumber:String?="",
    var IFSC:String?="",
    var InnovId:String?=""
)
