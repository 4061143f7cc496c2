/*
 * Holds the static binding adapter for the layouts' textStrike attribute; the private constructor
 * prevents instances.
 */
package com.selravik.kompis.shoppinglist.bindings;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for text views of the shopping list layouts.
 */
public class TextViewBindings {

    private TextViewBindings() {
    }

    /**
     * Strikes the text through (a regular price replaced by a family price) or clears the
     * strike, leaving the other paint flags as they are.
     */
    @BindingAdapter("textStrike")
    public static void textStrike(TextView view, boolean strike) {
        if (strike) {
            // A bitwise OR sets only the strike bit, so calling this twice changes nothing.
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // AND with the complement clears only that bit, even when it was never set.
            view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
