/*
 * Snackbar with a soft green background whose content is a data-bound layout driven by
 * ProductAddedFeedbackSnackBarViewModel. The model receives the items holder, the type and the
 * refresh listener. make returns null unless the parent is a CoordinatorLayout, so callers must
 * check for null before showing it.
 */
package com.selravik.vision.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;
import com.selravik.kompis.ui.IkeaSnackBar;
import com.selravik.vision.R;
import com.selravik.vision.databinding.ProductAddedSnackbarBinding;

import timber.log.Timber;

public class ProductAddedFeedbackSnackbar extends IkeaSnackBar {

    public ProductAddedFeedbackSnackbar(ViewGroup parent, View content) {
        super(parent, content);
        // The background is set on the snackbar's root view, so it covers the inflated content as
        // well.
        getView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.soft_green));
    }

    public static ProductAddedFeedbackSnackbar make(ViewGroup viewGroup,
                                                    LocalRangeItemsHolder itemsHolder,
                                                    int type,
                                                    View.OnClickListener refreshListener) {
        if (!(viewGroup instanceof CoordinatorLayout)) {
            Timber.e("Parent must be a CoordinatorLayout");
            return null;
        }
        ProductAddedFeedbackSnackBarViewModel viewModel = new ProductAddedFeedbackSnackBarViewModel(itemsHolder, type, refreshListener);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching to the parent; the IkeaSnackBar constructor receives the
        // parent and the content separately.
        ProductAddedSnackbarBinding productAddedSnackbarBinding = DataBindingUtil.inflate(inflater, R.layout.product_added_snackbar, viewGroup, false);
        productAddedSnackbarBinding.setSnackBarViewModel(viewModel);
        View content = productAddedSnackbarBinding.getRoot();
        final ProductAddedFeedbackSnackbar snackBar = new ProductAddedFeedbackSnackbar(viewGroup, content);
        snackBar.setDuration(LENGTH_LONG);
        return snackBar;
    }
}
