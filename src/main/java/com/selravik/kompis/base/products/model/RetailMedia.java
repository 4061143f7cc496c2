/*
 * Serves as the abstract base for media entries and holds a sort number mapped by Gson; subclasses
 * supply the image URL and whether they are supported.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.util.JavaUtil;

import java.io.Serializable;

@SuppressWarnings("All")
public abstract class RetailMedia implements Serializable {

    @Expose
    @SerializedName("SortNo")
    protected String mSortNo;

    public RetailMedia() {
    }

    public abstract String getImageUrl();

    public abstract boolean isSupported();

    public String getSortNo() {
        // Passes JavaUtil.safeValue an empty string as the fallback for a missing sort number.
        return JavaUtil.safeValue(mSortNo, "");
    }

    public void setmSortNo(String sortNo) {
        this.mSortNo = sortNo;
    }

    public enum Size {
        S1, S2, S3, S4, S5, UNKNOWN;
    }
}
