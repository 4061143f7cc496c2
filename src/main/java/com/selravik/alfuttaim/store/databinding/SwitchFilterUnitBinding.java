/*
 * Holds the views of the switch_filter_unit layout: a root LinearLayout with a SeekBar and its
 * TextView label. inflate builds the layout and hands its root to bind, which looks up both
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class SwitchFilterUnitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar filterSwitch;

    @NonNull
    public final TextView switchLabel;

    private SwitchFilterUnitBinding(@NonNull LinearLayout rootView, @NonNull SeekBar filterSwitch,
            @NonNull TextView switchLabel) {
        this.rootView = rootView;
        this.filterSwitch = filterSwitch;
        this.switchLabel = switchLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchFilterUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchFilterUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root afterwards, so bind receives the layout
        // root itself; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.switch_filter_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchFilterUnitBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so after a break the error names the child that
        // was not found; filter_switch is checked before switch_label.
        missingId: {
            id = R.id.filter_switch;
            SeekBar filterSwitch = ViewBindings.findChildViewById(rootView, id);
            if (filterSwitch == null) {
                break missingId;
            }

            id = R.id.switch_label;
            TextView switchLabel = ViewBindings.findChildViewById(rootView, id);
            if (switchLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new SwitchFilterUnitBinding((LinearLayout) rootView, filterSwitch, switchLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
