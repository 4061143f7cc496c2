/*
 * Inflates the loading layout into itself when it is built, and show and hide only switch its
 * visibility.
 */
package com.selravik.kompis.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selravik.kompis.base.R;

/**
 * The loading animation that a screen shows over its content while it loads (the
 * content_loading_animation layout), shown and hidden as a whole.
 */
public class RichProgressAnimation extends FrameLayout {

    public RichProgressAnimation(Context context) {
        // Delegating with null attributes means both constructors inflate the layout, and do so
        // exactly once.
        this(context, null);
    }

    public RichProgressAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the inflated layout becomes a child of this frame.
        LayoutInflater.from(context).inflate(R.layout.content_loading_animation, this, true);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden animation takes up no layout space.
        setVisibility(GONE);
    }
}
