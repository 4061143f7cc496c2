/*
 * Holds the links Gson reads from the Link array; it is null when the key is missing.
 */
package com.selravik.kompis.base.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A campaign's links.
 */
public class LinkList implements Serializable {

    @SerializedName("Link")
    private List<Link> mLink;

    public List<Link> getLink() {
        return mLink;
    }
}
