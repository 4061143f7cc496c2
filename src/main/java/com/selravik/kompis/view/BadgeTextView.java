/*
 * A text view whose look comes from two fields, a count and an error flag, which every setter
 * stores before calling refresh. refresh lets the error flag win over the count.
 */
package com.selravik.kompis.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.selravik.qatar.store.R;

/**
 * The count badge on a bottom tab: hidden at zero, "99+" above 99, and a "!" in the error colour
 * while the tab's list has an issue. A changed count can pop the badge.
 */
public class BadgeTextView extends AppCompatTextView {

    private static final int MAX_COUNT = 99;

    private int mCount;
    private boolean mErrorState;

    public BadgeTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Runs once with a count of zero, so the badge starts hidden.
        refresh();
    }

    public void updateCount(final boolean animate, final int count) {
        // Compared before storing, so only a real change pops; the pop is skipped while the badge
        // is gone, for example when the count drops to 0.
        boolean changed = count != mCount;
        mCount = count;
        refresh();
        if (animate && changed && getVisibility() == View.VISIBLE) {
            setScaleX(1.3f);
            setScaleY(1.3f);
            animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    public void updateCartCount(final boolean animate, final int count) {
        updateCount(animate, count);
    }

    public void setErrorState(final boolean errorState) {
        mErrorState = errorState;
        refresh();
    }

    private void refresh() {
        if (mErrorState) {
            setText("!");
            setBackgroundResource(R.drawable.badge_error_background);
            setVisibility(View.VISIBLE);
            return;
        }
        setBackgroundResource(R.drawable.badge_background);
        // For example 150 shows "99+" and 99 shows "99".
        setText(mCount > MAX_COUNT ? MAX_COUNT + "+" : String.valueOf(mCount));
        setVisibility(mCount > 0 ? View.VISIBLE : View.GONE);
    }
}
