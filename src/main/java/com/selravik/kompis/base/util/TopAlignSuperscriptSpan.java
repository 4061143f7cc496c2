/*
 * Draws spanned text smaller and raises its baseline by the lost ascent, so the top of the small
 * text lines up with the top of the full-size text instead of sitting at a fixed superscript
 * offset.
 */
package com.selravik.kompis.base.util;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

class TopAlignSuperscriptSpan extends SuperscriptSpan {

    protected double fontScale = 1.4; // original text to be 71.4% ((10/14) * 100) of the original size
    protected float shiftPercentage = 0f;

    TopAlignSuperscriptSpan() {
        // no-op constructor
    }

    /**
     * Values outside the open range 0 to 1 leave shiftPercentage at 0. Only this constructor uses
     * the larger 1.7 divisor when UiUtil2 reports RTL support.
     */
    TopAlignSuperscriptSpan(float shiftPercentage) {
        if (shiftPercentage > 0 && shiftPercentage < 1) {
            this.shiftPercentage = shiftPercentage;
        }
        if (UiUtil2.isLanguageRTLSupported()) {
            fontScale = 1.7;
        } else {
            fontScale = 1.4;
        }
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Ascent is negative, so old ascent minus new ascent is negative. With size 14 and ascent
        // -14, dividing by 1.4 gives size 10 and ascent -10, so delta is -4; with shiftPercentage
        // 0.25 the baseline rises by 3.
        float delta = tp.ascent();
        tp.setTextSize((float) (tp.getTextSize() / fontScale));
        delta -= tp.getFontMetrics().ascent;
        tp.baselineShift += delta - (shiftPercentage * delta);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        // Measuring with the same shrunk size and shift keeps the laid-out width equal to what is
        // drawn.
        updateDrawState(tp);
    }
}
