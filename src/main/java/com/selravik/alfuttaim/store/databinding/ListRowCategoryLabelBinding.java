/*
 * Declares the binding for a category label row with a single title view and two bindable inputs:
 * a catalog element and a category item listener. Instances come from inflate or bind against
 * list_row_category_label. The concrete binding completes the abstract setters by storing into the
 * protected fields, which the getters then return.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.browse.model.CatalogElementList;
import com.selravik.kompis.category.adapter.CategoryAdapter;

public abstract class ListRowCategoryLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  /**
   * Null until setCatalogElement runs. The getter returns it as stored.
   */
  @Bindable
  protected CatalogElementList mCatalogElement;

  @Bindable
  protected CategoryAdapter.CategoryItemListener mListener;

  /**
   * The caller locates the title view, and it stays fixed for the life of the binding.
   */
  protected ListRowCategoryLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public abstract void setCatalogElement(@Nullable CatalogElementList catalogElement);

  @Nullable
  public CatalogElementList getCatalogElement() {
    return mCatalogElement;
  }

  public abstract void setListener(@Nullable CategoryAdapter.CategoryItemListener listener);

  @Nullable
  public CategoryAdapter.CategoryItemListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated row is added to root.
   */
  @NonNull
  public static ListRowCategoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowCategoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowCategoryLabelBinding>inflateInternal(inflater, R.layout.list_row_category_label, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowCategoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that passes a null parent and never attaches, with the caller supplying the
   * component.
   */
  @NonNull
  @Deprecated
  public static ListRowCategoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowCategoryLabelBinding>inflateInternal(inflater, R.layout.list_row_category_label, null, false, component);
  }

  /**
   * Binds to a view already inflated from list_row_category_label rather than inflating a new one.
   */
  public static ListRowCategoryLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowCategoryLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListRowCategoryLabelBinding)bind(component, view, R.layout.list_row_category_label);
  }
}
