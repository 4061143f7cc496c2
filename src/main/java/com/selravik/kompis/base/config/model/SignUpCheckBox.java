/*
 * Carries one sign-up check box as Gson reads it from the keys checkBoxKey, checkBoxContent,
 * checkBoxKeyToMap and checkBoxUrl. Each getter returns its stored string unchanged. A key absent
 * from the JSON leaves its field null, so callers that map part of the text must check
 * checkBoxKeyToMap and checkBoxUrl before using them.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One consent check box of the sign-up form. The key names the text to show; with a key to map,
 * the part of the text it names links to the url.
 */
public class SignUpCheckBox implements Serializable {

    @SerializedName("checkBoxKey")
    private String mCheckBoxKey;

    @SerializedName("checkBoxContent")
    private String mCheckBoxContent;

    @SerializedName("checkBoxKeyToMap")
    private String mCheckBoxKeyToMap;

    @SerializedName("checkBoxUrl")
    private String mCheckBoxUrl;

    public String getCheckBoxKey() {
        return mCheckBoxKey;
    }

    public String getCheckBoxContent() {
        return mCheckBoxContent;
    }

    public String getCheckBoxKeyToMap() {
        return mCheckBoxKeyToMap;
    }

    public String getCheckBoxUrl() {
        return mCheckBoxUrl;
    }
}
