/*
 * Builds a cancelable quantity-picker dialog around a NumberPicker that runs from 0 or 1 up to 999
 * and starts at the caller's current count. Both factory methods share the same setup and differ
 * only in the callback they run on OK: one passes just the picked number, the other also passes
 * back the RetailItemCommunication the caller supplied. Cancel, back or a touch outside closes the
 * dialog without any callback. The dialog is returned unshown, so the caller must call show() on
 * it.
 */
package com.selravik.kompis.base.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.selravik.kompis.base.R;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import timber.log.Timber;

public class IkeaQuantityPickerDialogHelper {

    private IkeaQuantityPickerDialogHelper() {
        // Utility class
    }

    /**
     * The listener must be non-null, because the OK handler calls it without a check.
     */
    public static AlertDialog createNumberPickerDialog(final Activity activity, int oldCount, final boolean min0, final OnNumberPickedListener onNumberPickedListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.number_picker_dialog, null);
        builder.setTitle(R.string.quantity_picker_title);
        builder.setView(dialogView);

        final NumberPicker numberPicker = (NumberPicker) dialogView.findViewById(R.id.dialog_number_picker);
        numberPicker.setMaxValue(999); // Max 3 numeric digits
        // min0 decides whether zero can be picked; when it is false the lowest choice is 1.
        numberPicker.setMinValue(min0 ? 0 : 1);
        numberPicker.setValue(oldCount);
        // Wrapping is turned off after the range and value are set, so scrolling stops at both
        // ends; for example, 999 cannot roll over to the minimum.
        numberPicker.setWrapSelectorWheel(false); // Do not jump to 1 when decreasing below 1
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // The value is read when OK is pressed, not when the dialog is built, so the listener
            // gets whatever the wheel shows at that moment.
            int newCount = numberPicker.getValue();
            Timber.d("New value: %d", newCount);
            onNumberPickedListener.onNumberPicked(newCount);
        });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            // Nothing
        });
        AlertDialog dialog = builder.create();
        // Back and outside touches dismiss the dialog just like the Cancel button, and neither
        // calls the listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * Same dialog as createNumberPickerDialog. The OK lambda captures requestCommunication and
     * hands it back unchanged alongside the picked count.
     */
    public static AlertDialog createNumberPickerDialogUpdated(final Activity activity, int oldCount, final boolean min0, final OnQuantityPickedListener onNumberPickedListener,RetailItemCommunication requestCommunication) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.number_picker_dialog, null);
        builder.setTitle(R.string.quantity_picker_title);
        builder.setView(dialogView);

        final NumberPicker numberPicker = (NumberPicker) dialogView.findViewById(R.id.dialog_number_picker);
        numberPicker.setMaxValue(999); // Max 3 numeric digits
        numberPicker.setMinValue(min0 ? 0 : 1);
        numberPicker.setValue(oldCount);
        numberPicker.setWrapSelectorWheel(false); // Do not jump to 1 when decreasing below 1
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            int newCount = numberPicker.getValue();
            Timber.d("New value: %d", newCount);
            onNumberPickedListener.onQuantityPicked(newCount,requestCommunication);
        });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            // Nothing
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * Interface for friendly callback after item's quantity is updated
     */
    public interface OnNumberPickedListener {
        void onNumberPicked(int newNumber);

    }

    /**
     * Interface for friendly callback after item's quantity is updated
     */
    public interface OnQuantityPickedListener {
        /**
         * requestCommunication is the same instance that was given to
         * createNumberPickerDialogUpdated.
         */
        void onQuantityPicked(int newNumber, RetailItemCommunication requestCommunication);

    }
}
