/*
 * Declares the data-binding base for the category header layout and exposes its single TextView,
 * tvAllProducts. Each inflate overload inflates R.layout.header_view_category through
 * ViewDataBinding.inflateInternal, and each bind overload gets the binding for an existing view.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that
 * take one.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public abstract class HeaderViewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllProducts;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields.
   */
  protected HeaderViewCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAllProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllProducts = tvAllProducts;
  }

  @NonNull
  public static HeaderViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the non-deprecated overload above forwards here with the default component.
    return ViewDataBinding.<HeaderViewCategoryBinding>inflateInternal(inflater, R.layout.header_view_category, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<HeaderViewCategoryBinding>inflateInternal(inflater, R.layout.header_view_category, null, false, component);
  }

  public static HeaderViewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given R.layout.header_view_category as the expected layout, and its result is cast
    // to this type.
    return (HeaderViewCategoryBinding)bind(component, view, R.layout.header_view_category);
  }
}
