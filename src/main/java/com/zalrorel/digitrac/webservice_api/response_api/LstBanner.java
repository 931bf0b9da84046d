/*
 * Holds one banner record parsed by Gson: two URL strings, audit names and timestamps as text, and
 * three boxed Integer ids. Nothing here checks or converts any value; each getter returns exactly
 * what was parsed or last set. Keys missing from the JSON leave their fields null.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstBanner {
    /**
     * Ids are boxed Integer, so each may be null. A fractional JSON number under any of these keys
     * makes Gson reject the whole response.
     */
    @SerializedName("BannerId")
    @Expose
    private Integer bannerId;

    @SerializedName("BannerName")
    @Expose
    private String bannerName;

    /**
     * Stored as received. Nothing here checks that it is a well-formed URL, so loading code must
     * handle null and malformed values.
     */
    @SerializedName("BannerUrl")
    @Expose
    private String bannerUrl;

    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;

    @SerializedName("ClientId")
    @Expose
    private Integer clientId;

    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;

    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    /**
     * Kept as a separate string from BannerUrl, with the same lack of validation.
     */
    @SerializedName("Hyperlink")
    @Expose
    private String hyperlink;

    @SerializedName("UpdatedBy")
    @Expose
    private String updatedBy;

    /**
     * The key is "Updatedon" with a lowercase "o". Gson matching is case-sensitive, so a response
     * key "UpdatedOn" would leave this null.
     */
    @SerializedName("Updatedon")
    @Expose
    private String updatedon;

    /**
     * Kept as text only. Nothing here compares it to the current time, so hiding expired banners
     * falls to whoever reads this value.
     */
    @SerializedName("ValidTill")
    @Expose
    private String validTill;

    public Integer getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getClientId() {
        return clientId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getHyperlink() {
        return hyperlink;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedon() {
        return updatedon;
    }

    public String getValidTill() {
        return validTill;
    }

    public void setBannerId(Integer bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setHyperlink(String hyperlink) {
        this.hyperlink = hyperlink;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedon(String updatedon) {
        this.updatedon = updatedon;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }
}
