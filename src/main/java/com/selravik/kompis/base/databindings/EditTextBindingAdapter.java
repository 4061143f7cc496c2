/*
 * Lets layouts set an edit text's editor-action listener and add a text watcher through data
 * binding attributes; the class only holds static adapters and cannot be instantiated.
 */
package com.selravik.kompis.base.databindings;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that hand an edit text its editor-action and text-change listeners.
 */
public final class EditTextBindingAdapter {

    private EditTextBindingAdapter() {
    }

    @BindingAdapter("onEditorActionListener")
    public static void setEditorActionListener(EditText editText, TextView.OnEditorActionListener listener) {
        // A field has one editor-action listener: a new one replaces the last, and null removes
        // it.
        editText.setOnEditorActionListener(listener);
    }

    /**
     * The watcher is added to those the field already has.
     */
    @BindingAdapter("textChangedListener")
    public static void setTextChangedListener(EditText editText, TextWatcher textWatcher) {
        // A null watcher is skipped, so binding null leaves the watchers already added in place.
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher);
        }
    }
}
