/*
 * An error entry that Gson reads from the errorCode and errorMessage keys; the code is a String,
 * so it is compared as text, for example "10001".
 */
package com.selravik.kompis.base.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An error the shopping bag service reports with a bag, such as an item out of stock (code 10001).
 */
public class ErrorShoppingBag implements Serializable {

    @SerializedName("errorCode")
    private String mErrorCode;

    @SerializedName("errorMessage")
    private String mErrorMessage;

    public String getmErrorCode() {
        return mErrorCode;
    }

    public String getmErrorMessage() {
        return mErrorMessage;
    }
}
