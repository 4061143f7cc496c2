/*
 * Static data binding adapters that pass an image resource id or a background drawable straight to
 * the view, with no caching or checks of their own.
 */
package com.selravik.kompis.base.databindings;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for image views.
 */
public class ImageViewBindings {

    private ImageViewBindings() {
    }

    /**
     * Shows the drawable a resource id names; 0 clears the image.
     */
    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    /**
     * Sets the drawable as the view's background.
     */
    @BindingAdapter("background")
    public static void setBackground(View view, Drawable drawable) {
        // A null drawable removes the background.
        view.setBackground(drawable);
    }
}
