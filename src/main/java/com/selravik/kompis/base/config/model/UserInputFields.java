/*
 * Describes one user input field from configuration JSON: its name, an info text, and whether it
 * must be filled.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.util.JavaUtil;

import java.io.Serializable;

public class UserInputFields implements Serializable {

    @SerializedName("fieldInfo")
    private String mFieldInfo;

    @SerializedName("fieldName")
    private String mFieldName;

    /**
     * Primitive, so an absent isMandatory key leaves it false.
     */
    @SerializedName("isMandatory")
    private boolean mIsMandatory;

    public String getFieldInfo() {
        return JavaUtil.safeValue(mFieldInfo, "");
    }

    public String getFieldName() {
        return mFieldName;
    }

    public boolean isMandatory() {
        return mIsMandatory;
    }

}
