/*
 * Decides per gesture who scrolls, using the down point kept in two fields and the parent's
 * disallow-intercept flag.
 */
package com.selravik.kompis.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager inside a vertically scrolling parent: a drag that is more vertical than
 * horizontal is left to the parent, so the page only takes sideways swipes.
 */
public class LeaveVerticalScrollForParentViewPager extends ViewPager {

    private float mDownX;
    private float mDownY;

    public LeaveVerticalScrollForParentViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Blocks the parent at first so the move events reach this pager to be judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses the total travel from the down point, and a tie counts as horizontal.
                // Example: dx 10 and dy 30 is vertical, so the parent is let in and the pager
                // declines.
                boolean vertical = Math.abs(event.getY() - mDownY) > Math.abs(event.getX() - mDownX);
                getParent().requestDisallowInterceptTouchEvent(!vertical);
                if (vertical) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
