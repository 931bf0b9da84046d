/*
 * Gson model of the server's list of bills not yet in a voucher: a status, a message and the bill
 * rows. Every field is a String as sent, including amounts and dates, so any sum or sort has to
 * parse them first. The nested row type also carries a local selected flag that screens flip to
 * track ticked bills; it is never read from or written to JSON. @Keep stops code shrinking from
 * removing or renaming the fields Gson fills by reflection.
 */
package com.zalrorel.digitrac.ui.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The bills entered but not yet put into a voucher (api/GetReimbursementDetailsforVoucherGeneration).
 */
@Keep
public class NewReimbursementVoucherResponse {
    /**
     * The key is lowercase status while Message is capitalised; each must match the server's JSON
     * spelling exactly or the field stays null.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no such key, as opposed to an empty list.
     */
    @SerializedName("LstReimbdetailsforVoucherGen")
    @Expose
    private ArrayList<LstReimbdetailsforVoucherGen> lstReimbdetailsforVoucherGen;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<LstReimbdetailsforVoucherGen> getLstReimbdetailsforVoucherGen() {
        return lstReimbdetailsforVoucherGen;
    }

    public void setLstReimbdetailsforVoucherGen(ArrayList<LstReimbdetailsforVoucherGen> lstReimbdetailsforVoucherGen) {
        this.lstReimbdetailsforVoucherGen = lstReimbdetailsforVoucherGen;
    }

    /**
     * One bill row. selected is the screen's tick state only; the server does not send it.
     */
    @Keep
    public static class LstReimbdetailsforVoucherGen {
        /**
         * The same key that ReimbursementRejectionValidationRequest sends; kept as text as
         * received.
         */
        @SerializedName("AssociateReimbursementDetailId")
        @Expose
        private String associateReimbursementDetailId;
        @SerializedName("ReimbursementCategory")
        @Expose
        private String reimbursementCategory;
        @SerializedName("ReimbursementSubCategory")
        @Expose
        private String reimbursementSubCategory;
        @SerializedName("BillNo")
        @Expose
        private String billNo;
        @SerializedName("BillDate")
        @Expose
        private String billDate;
        @SerializedName("FromLocation")
        @Expose
        private String fromLocation;
        @SerializedName("ToLocation")
        @Expose
        private String toLocation;
        /**
         * Gross amount as text, not a number.
         */
        @SerializedName("GrossAmount")
        @Expose
        private String grossAmount;
        /**
         * transient makes Gson skip this field in both directions, so every parsed row starts
         * unticked and the tick never reaches the server.
         */
        private transient boolean selected;

        public String getAssociateReimbursementDetailId() {
            return associateReimbursementDetailId;
        }

        public void setAssociateReimbursementDetailId(String associateReimbursementDetailId) {
            this.associateReimbursementDetailId = associateReimbursementDetailId;
        }

        public String getReimbursementCategory() {
            return reimbursementCategory;
        }

        public void setReimbursementCategory(String reimbursementCategory) {
            this.reimbursementCategory = reimbursementCategory;
        }

        public String getReimbursementSubCategory() {
            return reimbursementSubCategory;
        }

        public void setReimbursementSubCategory(String reimbursementSubCategory) {
            this.reimbursementSubCategory = reimbursementSubCategory;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public String getFromLocation() {
            return fromLocation;
        }

        public void setFromLocation(String fromLocation) {
            this.fromLocation = fromLocation;
        }

        public String getToLocation() {
            return toLocation;
        }

        public void setToLocation(String toLocation) {
            this.toLocation = toLocation;
        }

        public String getGrossAmount() {
            return grossAmount;
        }

        public void setGrossAmount(String grossAmount) {
            this.grossAmount = grossAmount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
