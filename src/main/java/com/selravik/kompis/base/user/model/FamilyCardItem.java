/*
 * Holds one card's number, which Gson fills from the CardNumber key; it is null when the key is
 * absent.
 */
package com.selravik.kompis.base.user.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One of the user's member cards.
 */
public class FamilyCardItem implements Serializable {

    @SerializedName("CardNumber")
    private String mCardNumber;

    public String getCardNumber() {
        return mCardNumber;
    }
}
