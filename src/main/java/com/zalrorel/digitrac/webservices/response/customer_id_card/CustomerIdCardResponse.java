/*
 * Gson reply holding a list of LstBanner entries together with a message and a status string;
 * @Keep keeps the class through code shrinking.
 */
package com.zalrorel.digitrac.webservices.response.customer_id_card;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CustomerIdCardResponse {

    /**
     * Null when the reply has no lstBanners key, so callers should check before iterating.
     */
    @Expose
    @SerializedName("lstBanners")
    private List<LstBanner> lstBanners;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * object.
     */
    public List<LstBanner> getLstBanners() {
        return lstBanners;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLstBanners(List<LstBanner> lstBanners) {
        this.lstBanners = lstBanners;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
