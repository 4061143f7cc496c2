/*
 * Holds a subject and its body text as two separate strings read by Gson, and either one may be
 * null on its own.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A longer text about the item under a subject, e.g. the designer's thoughts.
 */
public class RetailItemLongBenefit implements Serializable {

    @SerializedName("LongBenefitSubject")
    private String mLongBenefitSubject;

    @SerializedName("LongBenefitText")
    private String mLongBenefitText;

    public String getLongBenefitSubject() {
        return mLongBenefitSubject;
    }

    public String getLongBenefitText() {
        return mLongBenefitText;
    }
}
