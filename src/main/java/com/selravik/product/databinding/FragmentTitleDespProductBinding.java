/*
 * Declares the typed binding for the fragment_title_desp_product layout. It exposes its title and
 * description TextViews as final fields that are set once at construction. The inflate overloads
 * create the layout and the bind overloads wrap an existing view. The overloads without a
 * component pass the default binding component to their deprecated counterparts.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public abstract class FragmentTitleDespProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The two views are passed in after the subclass has found them by id.
   */
  protected FragmentTitleDespProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDescription, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTitleDespProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleDespProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding inflateInternal builds.
    return ViewDataBinding.<FragmentTitleDespProductBinding>inflateInternal(inflater, R.layout.fragment_title_desp_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTitleDespProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleDespProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<FragmentTitleDespProductBinding>inflateInternal(inflater, R.layout.fragment_title_desp_product, null, false, component);
  }

  @NonNull
  public static FragmentTitleDespProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleDespProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_title_desp_product, or the cast fails.
    return (FragmentTitleDespProductBinding)bind(component, view, R.layout.fragment_title_desp_product);
  }
}
