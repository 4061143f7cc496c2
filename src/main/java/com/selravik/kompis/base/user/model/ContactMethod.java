/*
 * Gson fills a type string, a one-line value and a nested address. isAddress and isMobileNumber
 * compare the type with fixed constants, ignoring case, so a caller picks getAddress or
 * getMethodData by type.
 */
package com.selravik.kompis.base.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One way to reach the user, by its type: an address, a mobile number, an email address.
 */
public class ContactMethod implements Serializable {

    private static final String TYPE_ADDRESS = "ADDRESS";
    private static final String TYPE_MOBILE = "MOBILE";

    @SerializedName("ContactMethodType")
    private String mContactMethodType;

    @SerializedName("MethodData")
    private String mMethodData;

    @SerializedName("Address")
    private ContactAddress mAddress;

    /**
     * A null type matches neither check, because equalsIgnoreCase returns false for null.
     */
    public boolean isAddress() {
        return TYPE_ADDRESS.equalsIgnoreCase(mContactMethodType);
    }

    public boolean isMobileNumber() {
        return TYPE_MOBILE.equalsIgnoreCase(mContactMethodType);
    }

    /**
     * The number or address itself, for the types that are written in one line.
     */
    public String getMethodData() {
        return mMethodData;
    }

    public ContactAddress getAddress() {
        return mAddress;
    }
}
