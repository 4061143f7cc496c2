/*
 * Holds no state: each getter reads AppConfigManager when the binding asks. Because nothing here
 * notifies a change, a new configuration shows only when the binding reads again.
 */
package com.selravik.kompis.fragments;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.selravik.kompis.base.AppConfigManager;

/**
 * Backs the search bar's camera buttons: visual search and barcode scan show only where the
 * remote configuration switches them on.
 */
public final class ToolbarViewModel extends BaseObservable {

    @Bindable
    public boolean isVisualSearchEnabled() {
        return AppConfigManager.getInstance().isVisualSearchEnabled();
    }

    @Bindable
    public boolean isBarcodeScanEnable() {
        return AppConfigManager.getInstance().isBarcodeScanEnable();
    }
}
