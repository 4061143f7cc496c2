/*
 * Looks up the five child views of a shopping alert row and holds them with their SLAlertLayout
 * root, so callers reach them by field instead of by id. Both inflate methods end in bind, which
 * finds each view by id, stops at the first one that is absent and throws with that view's
 * resource name.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.ui.SLAlertLayout;

public final class ShoppingAlertItemBinding implements ViewBinding {
    @NonNull
    private final SLAlertLayout rootView;

    @NonNull
    public final ImageView alertDiscontinued;

    @NonNull
    public final TextView alertText;

    @NonNull
    public final ImageView alertUpdatedPrice;

    @NonNull
    public final LinearLayout frontView;

    @NonNull
    public final View pressedView;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private ShoppingAlertItemBinding(@NonNull SLAlertLayout rootView, @NonNull ImageView alertDiscontinued,
            @NonNull TextView alertText, @NonNull ImageView alertUpdatedPrice, @NonNull LinearLayout frontView,
            @NonNull View pressedView) {
        this.rootView = rootView;
        this.alertDiscontinued = alertDiscontinued;
        this.alertText = alertText;
        this.alertUpdatedPrice = alertUpdatedPrice;
        this.frontView = frontView;
        this.pressedView = pressedView;
    }

    @Override
    @NonNull
    public SLAlertLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingAlertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attaching fixed to false so the parent only supplies layout parameters;
        // the view is added by hand afterwards when requested.
        View root = inflater.inflate(R.layout.shopping_alert_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end in bind, so a layout missing any expected id fails here rather than at
        // first use.
        return bind(root);
    }

    @NonNull
    public static ShoppingAlertItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it names the view that was not found;
        // for example, if alert_text is absent, the first lookup succeeds and id holds
        // R.id.alert_text when control leaves the block.
        int id;
        missingId: {
            id = R.id.alert_discontinued;
            ImageView alertDiscontinued = ViewBindings.findChildViewById(rootView, id);
            if (alertDiscontinued == null) {
                break missingId;
            }

            id = R.id.alert_text;
            TextView alertText = ViewBindings.findChildViewById(rootView, id);
            if (alertText == null) {
                break missingId;
            }

            id = R.id.alert_updated_price;
            ImageView alertUpdatedPrice = ViewBindings.findChildViewById(rootView, id);
            if (alertUpdatedPrice == null) {
                break missingId;
            }

            id = R.id.front_view;
            LinearLayout frontView = ViewBindings.findChildViewById(rootView, id);
            if (frontView == null) {
                break missingId;
            }

            id = R.id.pressed_view;
            View pressedView = ViewBindings.findChildViewById(rootView, id);
            if (pressedView == null) {
                break missingId;
            }

            // The root must be an SLAlertLayout; any other root type fails this cast with
            // ClassCastException.
            return new ShoppingAlertItemBinding((SLAlertLayout) rootView, alertDiscontinued, alertText,
                    alertUpdatedPrice, frontView, pressedView);
        }
        // Reached only through a break, so id is the missing view's id, and its resource name in
        // the form package:id/entry goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
