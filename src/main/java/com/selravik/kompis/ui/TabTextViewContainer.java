/*
 * A FrameLayout, with the usual three chained constructors, that takes touch handling away from
 * its children so touches go to the container's own touch handling instead of the views inside it.
 */
package com.selravik.kompis.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TabTextViewContainer extends FrameLayout {

    public TabTextViewContainer(Context context) {
        this(context, null);
    }

    public TabTextViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabTextViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Intercepts every touch event so child views never receive it.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
