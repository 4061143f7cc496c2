/*
 * Gson fills the one field from the ParagraphText key; it stays null when the key is absent.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One paragraph of text.
 */
public class Paragraph implements Serializable {

    @SerializedName("ParagraphText")
    private String mParagraphText;

    public String getParagraphText() {
        return mParagraphText;
    }
}
