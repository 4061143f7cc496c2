/*
 * Binding for the multi-select filter row: a CheckBox and a TextView, plus three bound variables
 * (a listener, a position and a Value). The setters are abstract so the concrete subclass can
 * record each change and schedule a rebind. The getters only read back the protected fields those
 * setters write. Inflation and binding go through the ViewDataBinding helpers keyed on
 * list_row_multi_filter_selection, with the default component filled in when none is given.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.Value;
import com.selravik.kompis.plp.listener.FilterValueItemListener;

public abstract class ListRowMultiFilterSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMulti;

  @NonNull
  public final TextView tvMulti;

  @Bindable
  protected FilterValueItemListener mListener;

  /**
   * Boxed so that it can be null before a position has been set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Value mValue;

  protected ListRowMultiFilterSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbMulti, TextView tvMulti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMulti = cbMulti;
    this.tvMulti = tvMulti;
  }

  /**
   * Implementations must store the argument in mListener, since getListener only reads that field;
   * the same holds for the position and value setters.
   */
  public abstract void setListener(@Nullable FilterValueItemListener listener);

  @Nullable
  public FilterValueItemListener getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setValue(@Nullable Value value);

  @Nullable
  public Value getValue() {
    return mValue;
  }

  @NonNull
  public static ListRowMultiFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowMultiFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless form below, always with the same
    // layout id.
    return ViewDataBinding.<ListRowMultiFilterSelectionBinding>inflateInternal(inflater, R.layout.list_row_multi_filter_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowMultiFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowMultiFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowMultiFilterSelectionBinding>inflateInternal(inflater, R.layout.list_row_multi_filter_selection, null, false, component);
  }

  public static ListRowMultiFilterSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowMultiFilterSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from list_row_multi_filter_selection.
    return (ListRowMultiFilterSelectionBinding)bind(component, view, R.layout.list_row_multi_filter_selection);
  }
}
