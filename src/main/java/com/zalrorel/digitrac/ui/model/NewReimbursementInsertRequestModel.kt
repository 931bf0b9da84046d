/*
 * Holds a reimbursement claim to be inserted, turned by Gson into JSON whose keys come from each
 * @SerializedName rather than from the Kotlin property names. Amounts, odometer readings, dates
 * and ids are all plain strings, so any number or date formatting is left to the code that fills
 * the object.
 */
package com.zalrorel.digitrac.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable nullable String that defaults to an empty string, so an instance can
 * be built with no arguments and filled in field by field. Unlike the other keys, the category
 * name key starts with a lowercase letter.
 */
@Keep
data class NewReimbursementInsertRequestModel(
    @SerializedName("Amount")
    var amount: String?="",
    @SerializedName("BillDate")
    var billDate: String?="",
    @SerializedName("BillNo")
    var billNo: String?="",
    @SerializedName("ClaimDate")
    var claimDate: String?="",
    @SerializedName("EndKM")
    var endKM: String?="",
    @SerializedName("Extn")
    var extn: String?="",
    @SerializedName("FilePath")
    var filePath: String?="",
    @SerializedName("FromDate")
    var fromDate: String?="",
    @SerializedName("FromLocation")
    var fromLocation: String?="",
    @SerializedName("GNETAssociateId")
    var gNETAssociateId: String?="",
    @SerializedName("GrossAmount")
    var grossAmount: String?="",
    @SerializedName("ModeOfTravelId")
    var modeOfTravelId: String?="",
    @SerializedName("NameOfPlace")
    var nameOfPlace: String?="",
    @SerializedName("ReimbursementCategoryId")
    var reimbursementCategoryId: String?="",
    @SerializedName("reimbursementCategoryName")
    var reimbursementCategoryName: String?="",
    @SerializedName("ReimbursementSubCategoryId")
    var reimbursementSubCategoryId: String?="",
    @SerializedName("Remark")
    var remark: String?="",
    @SerializedName("StartKM")
    var startKM: String?="",
    @SerializedName("TaxAmount")
    var taxAmount: String?="",
    @SerializedName("ToDate")
    var toDate: String?="",
    @SerializedName("ToLocation")
    var toLocation: String?="",
    @SerializedName("ClaimMonth")
    var claimMonth: String?="",
    @SerializedName("ClaimYear")
    var claimYear: String?="",
)
