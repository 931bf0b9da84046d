/*
 * One entry of the lstBanners list: ids are boxed Integers and every other value, dates included,
 * is kept as the raw string from the JSON. @Keep keeps the class and its members through code
 * shrinking.
 */
package com.zalrorel.digitrac.webservices.response.customer_id_card;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LstBanner {

    /**
     * Boxed, so a missing BannerId stays null instead of becoming 0; the same holds for CategoryId
     * and ClientId.
     */
    @Expose
    @SerializedName("BannerId")
    private Integer bannerId;
    @Expose
    @SerializedName("BannerName")
    private String bannerName;
    /**
     * BannerUrl and Hyperlink are separate keys, each stored just as the server sends it.
     */
    @Expose
    @SerializedName("BannerUrl")
    private String bannerUrl;
    @Expose
    @SerializedName("CategoryId")
    private Integer categoryId;
    @Expose
    @SerializedName("ClientId")
    private Integer clientId;
    @Expose
    @SerializedName("CreatedBy")
    private String createdBy;
    /**
     * Stored as a plain string with no date parsing here, so any format is accepted unchanged;
     * UpdatedBy, Updatedon and ValidTill work the same way.
     */
    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;
    @Expose
    @SerializedName("Hyperlink")
    private String hyperlink;
    @Expose
    @SerializedName("UpdatedBy")
    private String updatedBy;
    /**
     * The key is Updatedon with a lowercase o; Gson maps it only under that exact spelling.
     */
    @Expose
    @SerializedName("Updatedon")
    private String updatedon;
    /**
     * Never compared with the current time in this class, so any check on expiry has to be made by
     * the caller.
     */
    @Expose
    @SerializedName("ValidTill")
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

    /**
     * May return null when the key was absent, so unboxing it to int without a check would throw.
     */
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
