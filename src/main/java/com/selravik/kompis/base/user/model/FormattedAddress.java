/*
 * Holds the display address string parsed from the Address key; it stays null when the reply omits
 * it.
 */
package com.selravik.kompis.base.user.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An address written out for display.
 */
public class FormattedAddress implements Serializable {

    @SerializedName("Address")
    private String mAddress;

    public String getAddress() {
        return mAddress;
    }
}
