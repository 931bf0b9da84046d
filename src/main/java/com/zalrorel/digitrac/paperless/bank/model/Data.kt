/*
 * Groups four nullable text values, each empty by default, and @Keep stops minification from
 * removing it.
 */
package com.zalrorel.digitrac.paperless.bank.model

import androidx.annotation.Keep

@Keep
data class Data(
    val BankRef: String? = "",
    val BeneName: String? = "",
    val Remark: String? = "",
    val Status: String? = ""
)
