/*
 * Declares the binding for a subcategory row whose root is a single title view. Its bindable
 * inputs are a catalog element and a CategorySubCategoryCallBack. Callers create it with inflate
 * or bind against list_row_category_subcategory, then supply the inputs through the abstract
 * setters. The concrete binding implements these by storing into the protected fields and
 * scheduling a rebind.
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
import com.selravik.kompis.category.CategorySubCategoryCallBack;

public abstract class ListRowCategorySubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected CatalogElementList mCatalogElement;

  /**
   * Typed as CategorySubCategoryCallBack rather than the adapter listener type used by the other
   * two category rows.
   */
  @Bindable
  protected CategorySubCategoryCallBack mListener;

  /**
   * The concrete binding passes the layout's root view as the title, so it is both the root and
   * the only bound view.
   */
  protected ListRowCategorySubcategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setCatalogElement(@Nullable CatalogElementList catalogElement);

  @Nullable
  public CatalogElementList getCatalogElement() {
    return mCatalogElement;
  }

  public abstract void setListener(@Nullable CategorySubCategoryCallBack listener);

  @Nullable
  public CategorySubCategoryCallBack getListener() {
    return mListener;
  }

  /**
   * Uses the default component. When attachToRoot is true, the row is added to root.
   */
  @NonNull
  public static ListRowCategorySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowCategorySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowCategorySubcategoryBinding>inflateInternal(inflater, R.layout.list_row_category_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowCategorySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with no parent and no attachment, taking an explicit component.
   */
  @NonNull
  @Deprecated
  public static ListRowCategorySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowCategorySubcategoryBinding>inflateInternal(inflater, R.layout.list_row_category_subcategory, null, false, component);
  }

  public static ListRowCategorySubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind lookup for list_row_category_subcategory to this binding type.
   */
  @Deprecated
  public static ListRowCategorySubcategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListRowCategorySubcategoryBinding)bind(component, view, R.layout.list_row_category_subcategory);
  }
}
