/*
 * Data-binding model for the store row; it exposes to the layout the store name, alert text and
 * click listener fixed at construction.
 */
package com.selravik.kompis.shoppinglist;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Store row at the top of the shopping list: the favourite store the stock is shown for, and an
 * alert line when items are out of stock or changed price there.
 */
public class StoreItemViewModel extends BaseObservable {

    private final String mStoreName;
    private final String mAlertText;
    private final View.OnClickListener mStoreClickListener;

    public StoreItemViewModel(String storeName, String alertText, View.OnClickListener storeClickListener) {
        mStoreName = storeName;
        mAlertText = alertText;
        mStoreClickListener = storeClickListener;
    }

    /**
     * The values never change after construction, so no property change ever needs to be notified.
     */
    @Bindable
    public String getStoreName() {
        return mStoreName;
    }

    public String getAlertText() {
        return mAlertText;
    }

    public boolean isShowAlert() {
        // Null and empty text both hide the alert line.
        return mAlertText != null && !mAlertText.isEmpty();
    }

    public void onStoreItemClick(View view) {
        // A row built without a listener ignores taps.
        if (mStoreClickListener != null) {
            mStoreClickListener.onClick(view);
        }
    }
}
