/*
 * A ProgressBar that always takes the platform's horizontal style, so a layout need not set it.
 */
package com.selravik.kompis.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar that counts down the time left to undo an action on a list row.
 */
public class UndoProgressView extends ProgressBar {

    public UndoProgressView(Context context) {
        // Passes null attributes, so both constructors end up with the horizontal style.
        this(context, null);
    }

    public UndoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
