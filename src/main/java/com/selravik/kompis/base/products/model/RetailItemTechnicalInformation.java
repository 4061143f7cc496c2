/*
 * Maps a technical information entry through Gson, with separate metric and imperial fields for
 * value, text and unit. One getter picks the metric or imperial text from the app-wide unit
 * setting each time it is called.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.AppConfigManager;

import java.io.Serializable;

public class RetailItemTechnicalInformation implements Serializable {

    @SerializedName("TechnicalInformationNo")
    private String mTechnicalInformationNo;
    @SerializedName("TechnicalInformationSeq")
    private String mTechnicalInformationSeq;
    @SerializedName("TechnicalInformationExplanatoryText")
    private String mTechnicalInformationExplanatoryText;
    @SerializedName("TechnicalInformationRangeNo")
    private String mTechnicalInformationRangeNo;
    @SerializedName("TechnicalInformationLegal")
    private String mTechnicalInformationLegal;
    @SerializedName("TechnicalInformationText")
    private String mTechnicalInformationText;
    @SerializedName("TechnicalInformationValueMetric")
    private String mTechnicalInformationValueMetric;
    @SerializedName("TechnicalInformationTextMetric")
    private String mTechnicalInformationTextMetric;
    @SerializedName("TechnicalInformationUnitMetric")
    private String mTechnicalInformationUnitMetric;
    @SerializedName("TechnicalInformationValueImperial")
    private String mTechnicalInformationValueImperial;
    @SerializedName("TechnicalInformationTextImperial")
    private String mTechnicalInformationTextImperial;
    @SerializedName("TechnicalInformationUnitImperial")
    private String mTechnicalInformationUnitImperial;

    public String getTechnicalInformationTextUnit() {
        // The choice is made on each call through the AppConfigManager singleton, so a change of
        // setting affects later calls without parsing again; the imperial text is returned
        // whenever isMetric is false.
        if (AppConfigManager.getInstance().isMetric()) {
            return mTechnicalInformationTextMetric;
        }
        return mTechnicalInformationTextImperial;
    }

    /**
     * Returns the plain text field, which is separate from both the metric and the imperial text.
     */
    public String getTechnicalInformationText() {
        return mTechnicalInformationText;
    }

    /**
     * Returns the metric text whatever the unit setting is, unlike
     * getTechnicalInformationTextUnit.
     */
    public String getTechnicalInformationTextMetric() {
        return mTechnicalInformationTextMetric;
    }
}
