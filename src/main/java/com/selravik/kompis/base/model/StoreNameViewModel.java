/*
 * Exposes a fixed store name to data binding; the name is final, so there is never a change to
 * notify.
 */
package com.selravik.kompis.base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The name of a store as a layout shows it.
 */
public class StoreNameViewModel extends BaseObservable {

    private final String mStoreName;

    public StoreNameViewModel(String storeName) {
        mStoreName = storeName;
    }

    @Bindable
    public String getStoreName() {
        return mStoreName;
    }
}
