/*
 * Carries the banner-list reply: Gson fills the list from the lstBanners array and the message and
 * status from their keys, and callers read them back through the getters.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DashboardBannerResponse {

    @SerializedName("lstBanners")
    @Expose
    private List<LstBanner> lstBanners = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public List<LstBanner> getLstBanners() {
        return lstBanners;
    }

    public void setLstBanners(List<LstBanner> lstBanners) {
        this.lstBanners = lstBanners;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
