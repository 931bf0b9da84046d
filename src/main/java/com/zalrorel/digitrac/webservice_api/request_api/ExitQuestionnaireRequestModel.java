/*
 * Gson request body for an exit questionnaire: five answers, a remark and the associate id, each
 * sent under the JSON key in its @SerializedName. Build it either empty and filled through the
 * setters, or with the full constructor in the order question1 to question5, remark, id. All seven
 * arguments are Strings, so a swapped order still compiles but sends answers under the wrong keys.
 */
package com.zalrorel.digitrac.webservice_api.request_api;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ExitQuestionnaireRequestModel {
    /**
     * Answers are free text; nothing here checks for empty values, and by default Gson leaves null
     * fields out of the JSON.
     */
    @SerializedName("Question1")
    @Expose
    private String question1;
    @SerializedName("Question2")
    @Expose
    private String question2;
    @SerializedName("Question3")
    @Expose
    private String question3;
    @SerializedName("Question4")
    @Expose
    private String question4;
    @SerializedName("Question5")
    @Expose
    private String question5;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("GNETAssociateID")
    @Expose
    private String gNETAssociateID;

    /**
     * The no-argument form suits Gson and setter-style building.
     */
    public ExitQuestionnaireRequestModel() {
    }

    public ExitQuestionnaireRequestModel(String question1, String question2, String question3, String question4, String question5, String remark, String gNETAssociateID) {
        this.question1 = question1;
        this.question2 = question2;
        this.question3 = question3;
        this.question4 = question4;
        this.question5 = question5;
        this.remark = remark;
        this.gNETAssociateID = gNETAssociateID;
    }

    public String getQuestion1() {
        return question1;
    }

    public void setQuestion1(String question1) {
        this.question1 = question1;
    }

    public String getQuestion2() {
        return question2;
    }

    public void setQuestion2(String question2) {
        this.question2 = question2;
    }

    public String getQuestion3() {
        return question3;
    }

    public void setQuestion3(String question3) {
        this.question3 = question3;
    }

    public String getQuestion4() {
        return question4;
    }

    public void setQuestion4(String question4) {
        this.question4 = question4;
    }

    public String getQuestion5() {
        return question5;
    }

    public void setQuestion5(String question5) {
        this.question5 = question5;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGNETAssociateID() {
        return gNETAssociateID;
    }

    public void setGNETAssociateID(String gNETAssociateID) {
        this.gNETAssociateID = gNETAssociateID;
    }
}
