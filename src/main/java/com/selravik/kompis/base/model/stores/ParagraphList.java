/*
 * Gson maps the Paragraph key to the list; the getter returns it as is, so it is null when the key
 * is absent.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Paragraphs of text.
 */
public class ParagraphList implements Serializable {

    @SerializedName("Paragraph")
    private List<Paragraph> mParagraph;

    public List<Paragraph> getParagraph() {
        return mParagraph;
    }
}
