/*
 * Draws an optional overlay drawable on top of the normal image, centred in the view.
 * setOptionalDrawable stores the drawable and requests a redraw; dispatchDraw then places it on
 * every pass.
 */
package com.selravik.kompis.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * An image view that can draw a second drawable, such as a play button, centred over its image.
 */
public class DispatchDrawImageView extends AppCompatImageView {

    private Drawable mOptionalDrawable;

    public DispatchDrawImageView(Context context) {
        super(context);
    }

    /**
     * Sets the drawable drawn over the image at its own size, in the middle of the view.
     */
    public void setOptionalDrawable(@DrawableRes int drawableRes) {
        // The drawable is resolved once and kept, and invalidate makes it appear without waiting
        // for some other change to redraw the view.
        mOptionalDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The image is drawn first, so the overlay lands on top of it.
        super.dispatchDraw(canvas);
        if (mOptionalDrawable == null) {
            return;
        }
        int width = mOptionalDrawable.getIntrinsicWidth();
        int height = mOptionalDrawable.getIntrinsicHeight();
        // Integer centring: a 100x60 view with a 24x24 drawable gets bounds (38,18) to (62,42); a
        // drawable larger than the view gets negative offsets and spills evenly past the edges.
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        mOptionalDrawable.setBounds(left, top, left + width, top + height);
        mOptionalDrawable.draw(canvas);
    }
}
