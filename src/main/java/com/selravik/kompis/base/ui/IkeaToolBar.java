/*
 * A Toolbar subclass that adds no behaviour; its two-argument constructor lets it be inflated from
 * XML with attributes.
 */
package com.selravik.kompis.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's toolbar in layouts; an activity makes it its action bar.
 */
public class IkeaToolBar extends Toolbar {

    public IkeaToolBar(Context context) {
        super(context);
    }

    public IkeaToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
