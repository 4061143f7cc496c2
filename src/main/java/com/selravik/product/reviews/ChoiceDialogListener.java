/*
 * Contract that a ChoiceDialog's host implements. The positive call gets every choice with its
 * final ticked flag, not only the ticked ones.
 */
package com.selravik.product.reviews;

import android.util.Pair;

import java.util.List;

/**
 * Told which choices were ticked when a ChoiceDialog is confirmed, or that it was dismissed.
 */
public interface ChoiceDialogListener {
    void onDialogPositiveClick(ChoiceDialog dialog, List<Pair<String, Boolean>> choices);

    void onDialogNegativeClick(ChoiceDialog dialog);
}
