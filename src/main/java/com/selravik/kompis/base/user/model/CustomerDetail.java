/*
 * Holds the ContactMethodList, which carries the name and the contact methods, parsed from its
 * key; it is null when the reply omits it.
 */
package com.selravik.kompis.base.user.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The details of the user's customer profile.
 */
public class CustomerDetail implements Serializable {

    @SerializedName("ContactMethodList")
    private ContactMethodList mContactMethodList;

    public ContactMethodList getContactMethodList() {
        return mContactMethodList;
    }
}
