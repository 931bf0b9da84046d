/*
 * Wraps a city list reply: Gson fills citylist, message and status from the JSON keys, and callers
 * read them through the getters.
 */
package com.zalrorel.digitrac.webservice_api.response_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GetCityListResponse {

    /**
     * The key is spelled "Citylist" and must match the reply exactly; if it is absent, the list
     * stays null rather than empty.
     */
    @SerializedName("Citylist")
    @Expose
    private List<CityList> citylist = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;

    public List<CityList> getCitylist() {
        return citylist;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setCitylist(List<CityList> citylist) {
        this.citylist = citylist;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
