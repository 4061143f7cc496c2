/*
 * Keeps an end-side compound drawable in step with the field's content, and treats a finger lift
 * over it as a clear command. A text watcher calls updateClearButton on every change; that method
 * keeps the start, top and bottom drawables and swaps only the end one. onTouchEvent reads the end
 * drawable back to decide whether a touch hit it.
 */
package com.selravik.kompis.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.selravik.kompis.base.R;

/**
 * A text field with a clear button at its end, shown while the field holds text; a tap on the
 * button empties the field.
 */
public class ClearableEditText extends AppCompatEditText {

    private final Drawable mClearDrawable;

    public ClearableEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear_text);
        if (mClearDrawable != null) {
            // Compound drawables are drawn and measured only with bounds set, and the touch test
            // later relies on this width.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
        // Text given in XML is set by the superclass constructor before the watcher exists, so
        // this call shows the button for it.
        updateClearButton();
    }

    private void updateClearButton() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = getText() != null && getText().length() > 0;
        // Relative slots run start, top, end, bottom, so index 2 is the end side and moves with
        // the layout direction.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // A hidden button reads as null here, so touches then fall through to normal editing.
        Drawable clear = getCompoundDrawablesRelative()[2];
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // In right-to-left the end is on the left: with start padding 16 and a 48-pixel
            // drawable, x below 64 hits it. In left-to-right, a 400-wide field with end padding 16
            // is hit when x is above 336.
            boolean onButton = rtl ? event.getX() < getPaddingStart() + clear.getBounds().width()
                    : event.getX() > getWidth() - getPaddingEnd() - clear.getBounds().width();
            if (onButton) {
                // Clearing fires the watcher, which hides the button again.
                setText("");
                // The lift is consumed so the base class does not also handle it as a tap on the
                // text.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
