/*
 * Gives touchable spans a pressed state. Putting a finger down on a span marks it pressed and
 * selects its text; moving off that span clears both. Lifting, or any other action, releases the
 * span and passes the event to LinkMovementMethod, but only if the span was still pressed.
 * mPressedSpan carries the span from one event of a gesture to the next.
 */
package com.selravik.kompis.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.selravik.kompis.base.util.TouchableSpan;

import timber.log.Timber;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    private TouchableSpan mPressedSpan;

    @Override
    public boolean onTouchEvent(final TextView textView, final Spannable spannable,
            final MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                mPressedSpan = getPressedSpan(textView, spannable, event);
                if (mPressedSpan != null) {
                    mPressedSpan.setPressed(true);
                    Selection.setSelection(spannable, spannable.getSpanStart(mPressedSpan),
                            spannable.getSpanEnd(mPressedSpan));
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                TouchableSpan touchedSpan = getPressedSpan(textView, spannable, event);
                // A move that stays on the same span changes nothing; leaving it cancels the
                // press, so a later lift no longer reaches the base class.
                if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                    mPressedSpan.setPressed(false);
                    mPressedSpan = null;
                    Selection.removeSelection(spannable);
                }
            } else {
                if (mPressedSpan != null) {

                    mPressedSpan.setPressed(false);
                    super.onTouchEvent(textView, spannable, event);
                }
                mPressedSpan = null;
                Selection.removeSelection(spannable);
            }
            // Every touch is consumed, even one that misses every span; false is returned only
            // after an exception is caught and logged.
            return true;
        } catch (Exception e) {
            Timber.e(e);
        }

        return false;
    }

    private TouchableSpan getPressedSpan(final TextView textView, final Spannable spannable,
            final MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Event coordinates are relative to the view, so padding is removed and scroll added to
        // get layout coordinates before finding the line and character offset.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // Looks up the spans covering the touched offset. When several overlap the first one
        // returned wins, and none gives null.
        TouchableSpan[] link = spannable.getSpans(off, off, TouchableSpan.class);
        TouchableSpan touchedSpan = null;
        if (link.length > 0) {
            touchedSpan = link[0];
        }
        return touchedSpan;
    }
}
