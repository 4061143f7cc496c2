/*
 * Holds one package measure's type, its formatted metric and imperial texts, and the consumer pack
 * number, all read by Gson.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One measure of one package, e.g. its height.
 */
public class RetailItemCommPackageMeasure implements Serializable {

    @SerializedName("PackageMeasureType")
    private String mPackageMeasureType;

    @SerializedName("PackageMeasureTextMetric")
    private String mPackageMeasureTextMetric;

    @SerializedName("PackageMeasureTextImperial")
    private String mPackageMeasureTextImperial;

    /**
     * The consumer pack number is kept as text and is the only field here that ties a measure to a
     * particular package.
     */
    @SerializedName("ConsumerPackNumber")
    private String mConsumerPackNumber;

    public String getPackageMeasureType() {
        return mPackageMeasureType;
    }

    public String getPackageMeasureTextMetric() {
        return mPackageMeasureTextMetric;
    }

    public String getPackageMeasureTextImperial() {
        return mPackageMeasureTextImperial;
    }

    public String getConsumerPackNumber() {
        return mConsumerPackNumber;
    }
}
