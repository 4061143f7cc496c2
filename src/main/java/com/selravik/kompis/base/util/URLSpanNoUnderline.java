/*
 * A URL span that keeps its link colour but drops the underline. Taps go to an optional listener,
 * which receives the widget rather than the address.
 */
package com.selravik.kompis.base.util;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

/**
 * A link drawn without an underline. With a click listener the click goes to it instead of
 * opening the address.
 */
public class URLSpanNoUnderline extends URLSpan {

    private final View.OnClickListener mOnClickListener;

    public URLSpanNoUnderline(String url, View.OnClickListener onClickListener) {
        super(url);
        mOnClickListener = onClickListener;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // With no listener, URLSpan's own onClick opens the address through an ACTION_VIEW intent.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(widget);
        } else {
            super.onClick(widget);
        }
    }
}
