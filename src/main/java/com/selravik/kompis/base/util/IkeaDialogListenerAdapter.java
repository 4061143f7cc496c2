/*
 * Every IkeaClickListener callback is empty, so a caller can override just one, such as
 * onPrimaryBtnClick.
 */
package com.selravik.kompis.base.util;

import android.app.Activity;

/**
 * An IkeaDialogFragment listener that does nothing; callers override what they need.
 */
public class IkeaDialogListenerAdapter implements IkeaDialogFragment.IkeaClickListener {

    @Override
    public void onPrimaryBtnClick(Activity activity) {
    }

    @Override
    public void onSecondaryBtnClick(Activity activity) {
    }

    @Override
    public void onCancel() {
    }
}
