/*
 * Holds one travel-mode choice: an Integer id and its label, which Gson maps from the exact keys
 * ModeOFTravelId and ModeOfTravle.
 */
package com.zalrorel.digitrac.webservices.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ModeOfTravelDetail {

    @SerializedName("ModeOFTravelId")
    @Expose
    private Integer modeOFTravelId;
    /**
     * The annotation fixes the JSON key, so renaming this field or its accessors would not change
     * what Gson reads.
     */
    @SerializedName("ModeOfTravle")
    @Expose
    private String modeOfTravle;

    public Integer getModeOFTravelId() {
        return modeOFTravelId;
    }

    public String getModeOfTravle() {
        return modeOfTravle;
    }

    public void setModeOFTravelId(Integer modeOFTravelId) {
        this.modeOFTravelId = modeOFTravelId;
    }

    public void setModeOfTravle(String modeOfTravle) {
        this.modeOfTravle = modeOfTravle;
    }

}
