/*
 * An immutable row model for an alert. Its text and the flag telling which kind of alert it is are
 * both fixed at construction.
 */
package com.selravik.kompis.shoppinglist.shopping.adapteritems;

/**
 * Alert row above the items, for example how many items changed price.
 */
public class AdapterItemAlert extends AdapterItem {

    private final String mText;
    private final boolean mUpdatedPrice;

    /**
     * The text is kept as given; this class does no formatting.
     */
    public AdapterItemAlert(String text, boolean updatedPrice) {
        mText = text;
        mUpdatedPrice = updatedPrice;
    }

    public String getText() {
        return mText;
    }

    /**
     * True for a changed-price alert, false for a discontinued-items alert.
     */
    public boolean isUpdatedPrice() {
        return mUpdatedPrice;
    }

    @Override
    public Type getType() {
        return Type.ALERT;
    }
}
