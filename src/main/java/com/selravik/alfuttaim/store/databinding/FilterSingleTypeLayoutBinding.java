/*
 * Abstract data-binding class for the single-type filter layout. It holds references to the header
 * container, header icon, sub-filter list, description, title and divider, and it keeps the
 * position, listener and filter variables that its subclass's setters write. The static inflate
 * and bind methods produce instances through the data-binding base class, using either the default
 * binding component or one the caller supplies.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.Filter;
import com.selravik.kompis.plp.listener.FilterItemListener;

public abstract class FilterSingleTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView rvSubFilter;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View viewDivider;

  /**
   * These fields are written by the subclass setters. Each getter returns the last value set, or
   * null before any setter runs.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected FilterItemListener mListener;

  @Bindable
  protected Filter mFilter;

  /**
   * The subclass passes the views in this parameter order, taken from its bindings array; the
   * local field count goes to the base class unchanged.
   */
  protected FilterSingleTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ImageView ivHeader,
      RecyclerView rvSubFilter, TextView tvDescription, TextView tvHeader, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivHeader = ivHeader;
    this.rvSubFilter = rvSubFilter;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.viewDivider = viewDivider;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable FilterItemListener listener);

  @Nullable
  public FilterItemListener getListener() {
    return mListener;
  }

  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  @NonNull
  public static FilterSingleTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSingleTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FilterSingleTypeLayoutBinding>inflateInternal(inflater, R.layout.filter_single_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSingleTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSingleTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout params from a container and is
    // not attached.
    return ViewDataBinding.<FilterSingleTypeLayoutBinding>inflateInternal(inflater, R.layout.filter_single_type_layout, null, false, component);
  }

  public static FilterSingleTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSingleTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (FilterSingleTypeLayoutBinding)bind(component, view, R.layout.filter_single_type_layout);
  }
}
