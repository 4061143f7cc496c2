/*
 * Builds a confirmation dialog of named choices from (name, ticked) pairs, in single-choice or
 * multi-choice mode. newInstance flattens the pairs into parallel name and flag arrays in the
 * fragment arguments. onAttach takes the host context as the listener, and onCreateDialog rebuilds
 * the list from those arguments. The ticked flags live in one array that the item clicks update
 * and the OK button reads back into pairs, so OK reports the ticks as the user left them.
 */
package com.selravik.product.reviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selravik.product.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists named choices, one or several of which can be ticked, and hands them to the hosting
 * activity, which must be a ChoiceDialogListener, when confirmed.
 */
public class ChoiceDialog extends DialogFragment {
    private static final String TITLE = "TITLE";
    private static final String NAMES = "NAMES";
    private static final String CHECKED = "CHECKED";
    private static final String MULTI_CHOICE = "MULTI_CHOICE";

    private ChoiceDialogListener mListener;

    public static ChoiceDialog newInstance(@StringRes int title, List<Pair<String, Boolean>> choices, boolean multiChoice) {
        ArrayList<String> names = new ArrayList<>();
        // A null list yields empty names and flags, so the dialog opens with no rows instead of
        // failing.
        boolean[] checked = new boolean[choices == null ? 0 : choices.size()];
        if (choices != null) {
            for (int i = 0; i < choices.size(); i++) {
                names.add(choices.get(i).first);
                checked[i] = choices.get(i).second;
            }
        }
        Bundle args = new Bundle();
        args.putInt(TITLE, title);
        args.putStringArrayList(NAMES, names);
        args.putBooleanArray(CHECKED, checked);
        args.putBoolean(MULTI_CHOICE, multiChoice);
        ChoiceDialog dialog = new ChoiceDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws a ClassCastException when the host context is not a
        // ChoiceDialogListener. The listener is taken here so that both buttons can reach it.
        mListener = (ChoiceDialogListener) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String[] names = args.getStringArrayList(NAMES).toArray(new String[0]);
        boolean[] checked = args.getBooleanArray(CHECKED);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(args.getInt(TITLE));
        if (args.getBoolean(MULTI_CHOICE)) {
            // Each tick writes straight into checked, the same array that the OK button turns back
            // into pairs.
            builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked);
        } else {
            // Starts at -1, meaning no row is selected. When several flags are ticked the last one
            // wins, e.g. flags false, true, true give 2.
            int selected = -1;
            for (int i = 0; i < checked.length; i++) {
                if (checked[i]) {
                    selected = i;
                }
            }
            builder.setSingleChoiceItems(names, selected, (dialog, which) -> {
                // Keeps exactly one flag set, the one for the clicked row, so OK reports a single
                // ticked choice.
                for (int i = 0; i < checked.length; i++) {
                    checked[i] = i == which;
                }
            });
        }
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            List<Pair<String, Boolean>> choices = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                choices.add(new Pair<>(names[i], checked[i]));
            }
            // Pairs are rebuilt by index, so names and checked must keep the length and order
            // built in newInstance.
            mListener.onDialogPositiveClick(this, choices);
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> mListener.onDialogNegativeClick(this));
        return builder.create();
    }
}
