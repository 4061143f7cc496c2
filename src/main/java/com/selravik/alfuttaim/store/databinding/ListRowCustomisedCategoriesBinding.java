/*
 * Declares the typed binding for a customised category row, holding three bindable inputs: a
 * category model, its position and an item listener. It exposes no view fields, so callers reach
 * the row's views only through the root. Instances come from inflate or bind. Inputs go in through
 * the abstract setters implemented by the concrete subclass, and the getters return the last
 * stored input.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.category.adapter.CategoryAdapter;
import com.selravik.kompis.category.model.CustomisedCategory;

public abstract class ListRowCustomisedCategoriesBinding extends ViewDataBinding {
  /**
   * Category shown by the row and passed back to the listener on click; null until setModel runs.
   */
  @Bindable
  protected CustomisedCategory mModel;

  /**
   * Row index passed to the listener on click; it is not drawn.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CategoryAdapter.CategoryItemListener mListener;

  protected ListRowCustomisedCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; only the model's
   * localized title is drawn from it.
   */
  public abstract void setModel(@Nullable CustomisedCategory model);

  @Nullable
  public CustomisedCategory getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable CategoryAdapter.CategoryItemListener listener);

  @Nullable
  public CategoryAdapter.CategoryItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListRowCustomisedCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowCustomisedCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ListRowCustomisedCategoriesBinding>inflateInternal(inflater, R.layout.list_row_customised_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowCustomisedCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowCustomisedCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters are applied until a container adds the row.
    return ViewDataBinding.<ListRowCustomisedCategoriesBinding>inflateInternal(inflater, R.layout.list_row_customised_categories, null, false, component);
  }

  public static ListRowCustomisedCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowCustomisedCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an inflated view instead of inflating; the cast assumes the view belongs to
    // list_row_customised_categories.
    return (ListRowCustomisedCategoriesBinding)bind(component, view, R.layout.list_row_customised_categories);
  }
}
