/*
 * Declares the typed binding for a filter chip row with three bindable inputs: the filter, its
 * position and a chip listener. No views are exposed as fields. Callers obtain it through inflate
 * or bind and set inputs through the abstract setters that the concrete subclass implements. The
 * getters read back the last stored input.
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
import com.selravik.kompis.base.model.Filter;
import com.selravik.kompis.plp.adapter.FilterChipsAdapter;

public abstract class ListRowFilterChipsBinding extends ViewDataBinding {
  /**
   * Filter drawn by the chip and passed to the listener on click; null until setFilter runs.
   */
  @Bindable
  protected Filter mFilter;

  /**
   * Chip index passed to the listener on click; it is not drawn.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected FilterChipsAdapter.FilterChipsListener mListener;

  protected ListRowFilterChipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the filter dirty so the chip's background and title are redrawn on the
   * next pass.
   */
  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable FilterChipsAdapter.FilterChipsListener listener);

  @Nullable
  public FilterChipsAdapter.FilterChipsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListRowFilterChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowFilterChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the chip stays out of root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ListRowFilterChipsBinding>inflateInternal(inflater, R.layout.list_row_filter_chips, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowFilterChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowFilterChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowFilterChipsBinding>inflateInternal(inflater, R.layout.list_row_filter_chips, null, false, component);
  }

  public static ListRowFilterChipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowFilterChipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast assumes it came from
    // list_row_filter_chips.
    return (ListRowFilterChipsBinding)bind(component, view, R.layout.list_row_filter_chips);
  }
}
