/*
 * Immutable: all three values are set once by the constructor and the getters only hand them back,
 * so a row never changes after it is built.
 */
package com.selravik.kompis.base.model;

import androidx.annotation.ColorRes;

/**
 * One row of the technical information list: the fact, its unit and the row's background colour.
 */
public class TechnicalInformationViewModel {

    private final String mText;
    private final String mUnit;
    /**
     * Holds a colour resource id, not a packed colour value, so it must be resolved through the
     * resources before it is painted.
     */
    @ColorRes
    private final int mBackground;

    public TechnicalInformationViewModel(String text, String unit, @ColorRes int background) {
        mText = text;
        mUnit = unit;
        mBackground = background;
    }

    public String getText() {
        return mText;
    }

    public String getUnit() {
        return mUnit;
    }

    @ColorRes
    public int getBackground() {
        return mBackground;
    }
}
