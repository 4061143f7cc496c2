/*
 * Gives callers typed access to the additional_products_sheet layout: an add-all button, a
 * RecyclerView, a progress bar and a title, plus one bindable product. Callers inflate the layout
 * or bind an existing view through the static factories, then hand a RetailItemCommunication to
 * setProduct. The concrete subclass uses only that product's name, for the title. The list, the
 * progress bar and the button are left for the caller to drive through the public fields.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.shoppinglist.R;

/**
 * Typed holder for the additional_products_sheet views: the products that a product needs to
 * be complete, listed under its name.
 */
public abstract class AdditionalProductsSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button addAllButton;

  @NonNull
  public final RecyclerView additionalProductsList;

  @NonNull
  public final ProgressBar additionalProductsProgress;

  @NonNull
  public final TextView additionalProductsTitle;

  /**
   * Set only through the subclass's setProduct; it stays null until then, and getProduct returns
   * it unchanged.
   */
  @Bindable
  protected RetailItemCommunication mProduct;

  protected AdditionalProductsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addAllButton, RecyclerView additionalProductsList, ProgressBar additionalProductsProgress, TextView additionalProductsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAllButton = addAllButton;
    this.additionalProductsList = additionalProductsList;
    this.additionalProductsProgress = additionalProductsProgress;
    this.additionalProductsTitle = additionalProductsTitle;
  }

  public abstract void setProduct(@Nullable RetailItemCommunication product);

  @Nullable
  public RetailItemCommunication getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdditionalProductsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed so its layout params apply to the inflated root; with attachToRoot
    // false, the caller must still add the returned root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalProductsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdditionalProductsSheetBinding>inflateInternal(inflater, R.layout.additional_products_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalProductsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the result is unattached and its root gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalProductsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdditionalProductsSheetBinding>inflateInternal(inflater, R.layout.additional_products_sheet, null, false, component);
  }

  public static AdditionalProductsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalProductsSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from additional_products_sheet; the view
    // must come from that layout for the cast to hold.
    return (AdditionalProductsSheetBinding)bind(component, view, R.layout.additional_products_sheet);
  }
}
