package com.zalrorel.digitrac.paperless.aadhaar.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable, since AadhaarDataActivity receives a list of these as an intent extra. userImage
 * is the photo as base64.
 */
@Keep
data class Result(
    val status: String? = "",
    val userAadhaarNumber: String? = "",
    val userFullName: String? = "",
    val userDOB: String? = "",
    val userGender: String? = "",
    val userImage: String? = "",
    val userAddressHouse: String? = "",
    val userAddressStreet: String? = "",
    val userAddressLandmark: String? = "",
    val userAddressLOC: String? = "",
    val userAddressVTC: String? = "",
    val userAddressPO: String? = "",
    val userAddressSubDist: String? = "",
    val userAddressDist: String? = "",
    val userAddressState: String? = "",
    val userAddressCountry: String? = "",
    val addressZip: String? = ""
) : Serializable
