/*
 * Carries two lists from one reply, the expense types and the payment modes, which Gson fills from
 * LstExpenseTypes and LstPaymentModes. The accessors only read or replace the list references.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep

public class ResponseExpenseTypeModels {

    /**
     * Either list stays null when its key is absent, so each must be null-checked on its own
     * before use.
     */
    @SerializedName("LstExpenseTypes")
    @Expose
    private List<LstExpenseType> lstExpenseTypes = null;
    @SerializedName("LstPaymentModes")
    @Expose
    private List<LstPaymentMode> lstPaymentModes = null;

    public List<LstExpenseType> getLstExpenseTypes() {
        return lstExpenseTypes;
    }

    public List<LstPaymentMode> getLstPaymentModes() {
        return lstPaymentModes;
    }

    public void setLstExpenseTypes(List<LstExpenseType> lstExpenseTypes) {
        this.lstExpenseTypes = lstExpenseTypes;
    }

    public void setLstPaymentModes(List<LstPaymentMode> lstPaymentModes) {
        this.lstPaymentModes = lstPaymentModes;
    }
}
