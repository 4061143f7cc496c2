/*
 * A FrameLayout with the two standard constructors, so it can be inflated from XML. It adds no
 * behavior of its own.
 */
package com.selravik.kompis.shoppinglist.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The alert row of the shopping list (discontinued items, changed prices): a front view over its pressed state.
 */
public class SLAlertLayout extends FrameLayout {

    public SLAlertLayout(Context context) {
        super(context);
    }

    public SLAlertLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
