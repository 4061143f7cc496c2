/*
 * Maps an article label and its colour from snake_case JSON keys into two strings, exposed through
 * plain getters and setters.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GlobalTagLabel implements Serializable {

    @SerializedName("article_label")
    private String mArticle_label;

    /**
     * The colour is kept as raw text; nothing here parses or checks its format.
     */
    @SerializedName("article_label_color")
    private String mArticle_label_color;


    public String getmArticle_label() {
        return mArticle_label;
    }

    public String getmArticle_label_color() {
        return mArticle_label_color;
    }

    public void setmArticle_label(String mArticle_label) {
        this.mArticle_label = mArticle_label;
    }

    public void setmArticle_label_color(String mArticle_label_color) {
        this.mArticle_label_color = mArticle_label_color;
    }
}
