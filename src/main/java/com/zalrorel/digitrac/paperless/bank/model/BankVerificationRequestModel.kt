/*
 * Bank verification request body with a Source string, each field mutable and defaulting to empty.
 */
package com.zalrorel.digitrac.paperless.bank.model

import androidx.annotation.Keep

@Keep
data class BankVerificationRequestModel(
    var Account:String?="",
    var IFSC:String?="",
    var InnovId:String?="",
    var Source:String?=""


)
