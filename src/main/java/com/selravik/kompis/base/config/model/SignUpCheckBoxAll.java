/*
 * Carries the sign-up form's select-all check box as Gson reads it from the four checkBoxAll keys.
 * The getters return the stored strings as they are. Any key missing from the JSON leaves its
 * field null, so the key to map and the url may both be absent.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The sign-up form's check box that ticks all the others.
 */
public class SignUpCheckBoxAll implements Serializable {

    @SerializedName("checkBoxAllKey")
    private String mCheckBoxAllKey;

    @SerializedName("checkBoxAllContent")
    private String mCheckBoxAllContent;

    @SerializedName("checkBoxAllKeyToMap")
    private String mCheckBoxAllKeyToMap;

    @SerializedName("checkBoxAllUrl")
    private String mCheckBoxAllUrl;

    public String getCheckBoxAllKey() {
        return mCheckBoxAllKey;
    }

    public String getCheckBoxAllContent() {
        return mCheckBoxAllContent;
    }

    public String getCheckBoxAllKeyToMap() {
        return mCheckBoxAllKeyToMap;
    }

    public String getCheckBoxAllUrl() {
        return mCheckBoxAllUrl;
    }
}
