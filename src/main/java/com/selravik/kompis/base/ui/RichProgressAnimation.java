package com.selravik.kompis.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The loading indicator shown over content while it loads: show and hide it as the load starts
 * and ends.
 */
public class RichProgressAnimation extends ProgressBar {

    public RichProgressAnimation(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
