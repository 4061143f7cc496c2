/*
 * Declares the bound views of the list_row_single_filter_selection layout: the checkbox cbMulti
 * and the text view tvMulti, plus three bindable variables (value, position, listener). The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views. Each
 * getter returns the field as last stored, or null before any set. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_row_single_filter_selection, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListRowSingleFilterSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMulti;

  @NonNull
  public final TextView tvMulti;

  /**
   * All three bindable fields are protected so the subclass setters can write them; reads go
   * through the getters below.
   */
  @Bindable
  protected Value mValue;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected FilterValueItemListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views are
   * stored as given.
   */
  protected ListRowSingleFilterSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbMulti, TextView tvMulti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMulti = cbMulti;
    this.tvMulti = tvMulti;
  }

  /**
   * Abstract so the implementing class can pair the stored value with its own rebind bookkeeping.
   */
  public abstract void setValue(@Nullable Value value);

  @Nullable
  public Value getValue() {
    return mValue;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable FilterValueItemListener listener);

  @Nullable
  public FilterValueItemListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ListRowSingleFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowSingleFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowSingleFilterSelectionBinding>inflateInternal(inflater, R.layout.list_row_single_filter_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowSingleFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRowSingleFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row's root layout_ attributes are not turned into
    // layout parameters until a container adds it.
    return ViewDataBinding.<ListRowSingleFilterSelectionBinding>inflateInternal(inflater, R.layout.list_row_single_filter_selection, null, false, component);
  }

  public static ListRowSingleFilterSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowSingleFilterSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to create for an already inflated
    // view, and the result is cast to this type.
    return (ListRowSingleFilterSelectionBinding)bind(component, view, R.layout.list_row_single_filter_selection);
  }
}
