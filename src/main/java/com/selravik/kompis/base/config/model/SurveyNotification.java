/*
 * Holds the namespace and type that Gson reads for the survey notifications. Both getters return
 * the stored strings, or null if the JSON omits them.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where the store surveys come from: the beacon namespace and the message type.
 */
public class SurveyNotification implements Serializable {

    @SerializedName("namespace")
    private String mNamespace;

    @SerializedName("type")
    private String mType;

    public String getNamespace() {
        return mNamespace;
    }

    public String getType() {
        return mType;
    }
}
