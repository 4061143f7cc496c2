/*
 * Colours a clickable text span according to a pressed flag that its owner toggles. The flag is
 * read only while the text is being drawn, so the new colour shows on the next redraw.
 */
package com.selravik.kompis.base.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A link in a text that shows when it is pressed: its text takes the highlight colour while the
 * finger is on it.
 */
public abstract class TouchableSpan extends ClickableSpan {

    private final int mNormalTextColor;
    private final int mPressedTextColor;
    private boolean mIsPressed;

    public TouchableSpan(int normalTextColor, int pressedTextColor) {
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;
    }

    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // Set after the superclass's link styling, so this colour replaces the link colour; the
        // underline that styling adds is then removed.
        textPaint.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
        textPaint.setUnderlineText(false);
    }
}
