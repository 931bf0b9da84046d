package com.zalrorel.digitrac.paperless.pancard.model

import androidx.annotation.Keep

/**
 * user_address is null when the service gives no address.
 */
@Keep
data class Result(
    val pan_number: String? = "",
    val user_full_name: String? = "",
    val masked_aadhaar: String? = "",
    val user_dob: String? = "",
    val user_gender: String? = "",
    val aadhaar_linked_status: Boolean? = null,
    val pan_type: String? = "",
    val user_phone_number: String? = "",
    val user_email: String? = "",
    val user_address: UserAddress? = null
)
