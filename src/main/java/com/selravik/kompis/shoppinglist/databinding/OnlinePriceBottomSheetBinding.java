/*
 * Holds typed references to the views of the online price bottom sheet and one bindable
 * PriceMessageViewModel. Writing that model into the views is left to a subclass through
 * setPriceMessage. The static inflate and bind methods create or attach an instance for
 * R.layout.online_price_bottom_sheet, and the shorter overloads fill in the default binding
 * component.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel;

/**
 * Abstract, so the code that writes to the views lives in a concrete subclass; this class only
 * exposes the views and the model.
 */
public abstract class OnlinePriceBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottomSheetArrowIcon;

    @NonNull
    public final RelativeLayout bottomSheetArrowLayout;

    @NonNull
    public final TextView deliveryPriceOnline;

    @NonNull
    public final RelativeLayout deliveryPriceRowOnline;

    @NonNull
    public final TextView deliveryToOnline;

    @NonNull
    public final LinearLayout onlinePriceBottomSheet;

    @NonNull
    public final TextView postcodeOnline;

    @NonNull
    public final View priceSeparator;

    @NonNull
    public final ImageView selectPostalCodeArrow;

    @NonNull
    public final TextView subtotalFamilyPriceOnline;

    @NonNull
    public final TextView subtotalPriceLabelOnline;

    @NonNull
    public final TextView subtotalPriceOnline;

    @NonNull
    public final LinearLayout subtotalPriceRowOnline;

    @NonNull
    public final TextView totalFamilyPriceOnline;

    @NonNull
    public final TextView totalPriceLabelOnline;

    @NonNull
    public final TextView totalPriceOnline;

    @NonNull
    public final LinearLayout totalPriceRowOnline;

    /**
     * Each view reference is set once here and never reassigned; _localFieldCount tells the base
     * class how many observable fields the subclass tracks.
     */
    protected OnlinePriceBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bottomSheetArrowIcon, RelativeLayout bottomSheetArrowLayout, TextView deliveryPriceOnline,
            RelativeLayout deliveryPriceRowOnline, TextView deliveryToOnline, LinearLayout onlinePriceBottomSheet,
            TextView postcodeOnline, View priceSeparator, ImageView selectPostalCodeArrow,
            TextView subtotalFamilyPriceOnline, TextView subtotalPriceLabelOnline, TextView subtotalPriceOnline,
            LinearLayout subtotalPriceRowOnline, TextView totalFamilyPriceOnline, TextView totalPriceLabelOnline,
            TextView totalPriceOnline, LinearLayout totalPriceRowOnline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetArrowIcon = bottomSheetArrowIcon;
        this.bottomSheetArrowLayout = bottomSheetArrowLayout;
        this.deliveryPriceOnline = deliveryPriceOnline;
        this.deliveryPriceRowOnline = deliveryPriceRowOnline;
        this.deliveryToOnline = deliveryToOnline;
        this.onlinePriceBottomSheet = onlinePriceBottomSheet;
        this.postcodeOnline = postcodeOnline;
        this.priceSeparator = priceSeparator;
        this.selectPostalCodeArrow = selectPostalCodeArrow;
        this.subtotalFamilyPriceOnline = subtotalFamilyPriceOnline;
        this.subtotalPriceLabelOnline = subtotalPriceLabelOnline;
        this.subtotalPriceOnline = subtotalPriceOnline;
        this.subtotalPriceRowOnline = subtotalPriceRowOnline;
        this.totalFamilyPriceOnline = totalFamilyPriceOnline;
        this.totalPriceLabelOnline = totalPriceLabelOnline;
        this.totalPriceOnline = totalPriceOnline;
        this.totalPriceRowOnline = totalPriceRowOnline;
    }

    @Bindable
    protected PriceMessageViewModel mPriceMessage;

    public abstract void setPriceMessage(@Nullable PriceMessageViewModel priceMessage);

    @Nullable
    public PriceMessageViewModel getPriceMessage() {
        // Null until a model has been stored, since the field has no initial value.
        return mPriceMessage;
    }

    @NonNull
    public static OnlinePriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root still supplies layout parameters
        // but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnlinePriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding for its root, typed by the explicit type
        // argument.
        return ViewDataBinding.<OnlinePriceBottomSheetBinding>inflateInternal(inflater, R.layout.online_price_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static OnlinePriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is created unattached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnlinePriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<OnlinePriceBottomSheetBinding>inflateInternal(inflater, R.layout.online_price_bottom_sheet, null, false, component);
    }

    public static OnlinePriceBottomSheetBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnlinePriceBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from online_price_bottom_sheet; the layout
        // id is passed so that the matching binding class is chosen.
        return (OnlinePriceBottomSheetBinding)bind(component, view, R.layout.online_price_bottom_sheet);
    }
}
