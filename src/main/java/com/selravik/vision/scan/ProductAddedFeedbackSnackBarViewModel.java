/*
 * Immutable holder that ProductAddedSnackbarBindingImpl reads when binding the snackbar. Only the
 * product name is computed, and it is read from the holder's current items each time it is asked
 * for.
 */
package com.selravik.vision.scan;

import android.view.View;

import androidx.annotation.StringRes;

import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;

/**
 * What the added-product snackbar shows: a message (a string resource), the name of the first
 * product of the holder, and an action that opens it.
 */
public class ProductAddedFeedbackSnackBarViewModel {

    private final LocalRangeItemsHolder mItemsHolder;
    @StringRes
    private final int mMessage;
    private final View.OnClickListener mOnActionClickListener;

    public ProductAddedFeedbackSnackBarViewModel(LocalRangeItemsHolder itemsHolder, @StringRes int message,
                                                 View.OnClickListener onActionClickListener) {
        mItemsHolder = itemsHolder;
        mMessage = message;
        mOnActionClickListener = onActionClickListener;
    }

    @StringRes
    public int getMessage() {
        return mMessage;
    }

    public String getProductName() {
        // An empty holder yields an empty name instead of failing on get(0); when there are
        // several items, only the first is named.
        if (mItemsHolder.getHolderItems().isEmpty()) {
            return "";
        }
        return mItemsHolder.getHolderItems().get(0).getItemCommunication().getProductName();
    }

    public View.OnClickListener getOnActionClickListener() {
        return mOnActionClickListener;
    }
}
