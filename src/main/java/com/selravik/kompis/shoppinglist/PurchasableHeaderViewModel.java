/*
 * Drives a section header above a group of shopping-list items. The availability type and item
 * count are fixed at construction, and the type is mapped to a header string resource and an icon
 * drawable that the layout reads through @Bindable getters. Only the expanded flag changes
 * afterwards, through setExpandedState, which notifies its binding id.
 */
package com.selravik.kompis.shoppinglist;

import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import timber.log.Timber;

/**
 * Header to display above the items on shopping list.
 */
public class PurchasableHeaderViewModel extends BaseObservable {
    public enum PurchasableHeaderType {
        NOT_AVAILABLE_ONLINE,
        PARTIALLY_AVAILABLE_ONLINE,
        AVAILABLE_ONLINE
    }

    private final PurchasableHeaderType mType;
    private final int mNumberOfItems;
    private boolean mIsExpanded;

    public PurchasableHeaderViewModel(PurchasableHeaderType type, int numberOfItems) {
        mType = type;
        mNumberOfItems = numberOfItems;
    }

    @Bindable
    public boolean isUnavailableItemsHeader() {
        return mType == PurchasableHeaderType.NOT_AVAILABLE_ONLINE;
    }

    @Bindable
    public String getNumberOfItems() {
        // Returned as a string so it can be bound straight into a text attribute.
        return Integer.toString(mNumberOfItems);
    }

    @Bindable
    public int getHeaderText() {
        switch (mType) {
            case AVAILABLE_ONLINE:
                return R.string.shopping_list_header_available_to_buy;
            case NOT_AVAILABLE_ONLINE:
                return R.string.shopping_list_header_not_available_online;
            case PARTIALLY_AVAILABLE_ONLINE:
                return R.string.shopping_list_header_partially_available_to_buy;
        }

        // Every listed constant returns from the switch, so this log and fallback run only for a
        // constant the switch does not list.
        Timber.e("Unknown type: %s", mType);
        return R.string.shopping_list_header_not_available_online;
    }

    @Bindable
    public int getHeaderIcon() {
        switch (mType) {
            case AVAILABLE_ONLINE:
                return R.drawable.ic_alert_in_stock;
            case NOT_AVAILABLE_ONLINE:
                return R.drawable.ic_alert_not_available;
            case PARTIALLY_AVAILABLE_ONLINE:
                return R.drawable.ic_alert_partially_stock;
        }

        // Same fallback rule as getHeaderText, with the in-stock icon as the default.
        Timber.e("Unknown type: %s", mType);
        return R.drawable.ic_alert_in_stock;
    }

    /**
     * Sets the drawable at the start edge (left in LTR, right in RTL) at its intrinsic size and
     * clears the top, end and bottom drawables.
     */
    public static void setTextViewDrawableStart(TextView textView, int id) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(textView.getContext(), id), null, null, null);
    }

    public void setExpandedState(boolean expanded) {
        mIsExpanded = expanded;
        notifyPropertyChanged(BR.expanded);
    }

    @Bindable
    public boolean isExpanded() {
        return mIsExpanded;
    }
}
