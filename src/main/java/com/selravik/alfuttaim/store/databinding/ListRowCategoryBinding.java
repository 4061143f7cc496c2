/*
 * Declares the view handles and bindable inputs for a category row layout with a cancel icon, a
 * subcategory container, an "all" label, the category title and two dividers. Callers get an
 * instance through inflate or bind. They then pass in a catalog element, a click listener and a
 * row position through the abstract setters. The concrete binding implements each setter by
 * storing the value in the matching protected field and scheduling a rebind.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.browse.model.CatalogElementList;
import com.selravik.kompis.category.adapter.CategoryAdapter;

public abstract class ListRowCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancelCategory;

  @NonNull
  public final LinearLayout llSubcategory;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewTopDivider;

  /**
   * Backing fields for the getters, assigned by the subclass setters. A getter returns the last
   * value set, or null if nothing has been set yet.
   */
  @Bindable
  protected CatalogElementList mCatalogElement;

  @Bindable
  protected CategoryAdapter.CategoryItemListener mListener;

  @Bindable
  protected Integer mPosition;

  /**
   * Receives the child views already located from the layout, so each public view field stays
   * final and non-null for the life of the binding.
   */
  protected ListRowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelCategory, LinearLayout llSubcategory, TextView tvAll, TextView tvCategory,
      View viewBottomDivider, View viewTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelCategory = ivCancelCategory;
    this.llSubcategory = llSubcategory;
    this.tvAll = tvAll;
    this.tvCategory = tvCategory;
    this.viewBottomDivider = viewBottomDivider;
    this.viewTopDivider = viewTopDivider;
  }

  /**
   * Null is accepted. The concrete binding then treats the row as unselected and hides the
   * selection-only views.
   */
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

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Inflates list_row_category with the default binding component. When attachToRoot is true, the
   * row is added to root.
   */
  @NonNull
  public static ListRowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowCategoryBinding>inflateInternal(inflater, R.layout.list_row_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the row to a parent itself.
   */
  @NonNull
  public static ListRowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowCategoryBinding>inflateInternal(inflater, R.layout.list_row_category, null, false, component);
  }

  /**
   * Binds to a view already inflated from list_row_category instead of inflating a new one, using
   * the default component.
   */
  public static ListRowCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListRowCategoryBinding)bind(component, view, R.layout.list_row_category);
  }
}
