/*
 * A transient bottom bar that shows a content view supplied by the caller inside a given parent.
 * Its content callback fades that view in and out alongside the bar's own show and hide
 * animations, using the delay and duration the bar passes.
 */
package com.selravik.kompis.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * A snackbar that shows a view of its own in place of the standard text and action; the content
 * fades in and out with the bar.
 */
public class IkeaSnackBar extends BaseTransientBottomBar<IkeaSnackBar> {

    public IkeaSnackBar(@NonNull ViewGroup parent, @NonNull View content) {
        super(parent, content, new FadingContentViewCallback(content));
    }

    private static class FadingContentViewCallback implements ContentViewCallback {

        private final View mContent;

        FadingContentViewCallback(View content) {
            mContent = content;
        }

        @Override
        public void animateContentIn(int delay, int duration) {
            // Alpha is set first, so the fade always starts from transparent, whatever an earlier
            // animation left.
            mContent.setAlpha(0f);
            mContent.animate().alpha(1f).setDuration(duration).setStartDelay(delay);
        }

        @Override
        public void animateContentOut(int delay, int duration) {
            // Likewise, the fade out always starts from fully opaque.
            mContent.setAlpha(1f);
            mContent.animate().alpha(0f).setDuration(duration).setStartDelay(delay);
        }
    }
}
