/*
 * A FrameLayout with the standard code and XML constructors. Its layering comes entirely from the
 * children declared in XML.
 */
package com.selravik.kompis.shoppinglist.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One product row of the shopping list: the front view with the product lies over the collect and remove actions behind it.
 */
public class SLItemLayout extends FrameLayout {

    public SLItemLayout(Context context) {
        super(context);
    }

    public SLItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
