/*
 * Holds the three class-unit strings that Gson reads from the ClassUnitKey object of a stock
 * record. The getters and setters pass values through unchanged, with no validation.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassUnitKey implements Serializable {

    /**
     * A key absent from the JSON leaves its field null; there is no default value.
     */
    @SerializedName("ClassType")
    @Expose
    private String classType;
    @SerializedName("ClassUnitCode")
    @Expose
    private String classUnitCode;
    @SerializedName("ClassUnitType")
    @Expose
    private String classUnitType;

    /**
     * @return the classType
     */
    public String getClassType() {
        return classType;
    }

    /**
     * @return the classUnitCode
     */
    public String getClassUnitCode() {
        return classUnitCode;
    }

    /**
     * @return the classUnitType
     */
    public String getClassUnitType() {
        return classUnitType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setClassUnitCode(String classUnitCode) {
        this.classUnitCode = classUnitCode;
    }

    public void setClassUnitType(String classUnitType) {
        this.classUnitType = classUnitType;
    }
}
