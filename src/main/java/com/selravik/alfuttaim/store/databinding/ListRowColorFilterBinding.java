/*
 * Declares the typed binding for the color filter row layout. It exposes the row's five views as
 * fields and holds three bindable inputs: a position, a click listener and a filter value. Callers
 * get an instance through inflate or bind, then push inputs through the abstract setters, which
 * the concrete subclass turns into view updates. The getters only return the last value stored.
 * The inflate overloads without a component pass the default binding component from
 * DataBindingUtil.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.Value;
import com.selravik.kompis.plp.listener.FilterValueItemListener;

public abstract class ListRowColorFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivFilterColorCheck;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final View viewRingGrey;

  @NonNull
  public final View viewRingSelected;

  /**
   * Row index handed to the listener when the row is clicked; null until setPosition runs.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected FilterValueItemListener mListener;

  @Bindable
  protected Value mValue;

  protected ListRowColorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColor, ImageView ivFilterColorCheck, TextView tvColor, View viewRingGrey,
      View viewRingSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.ivFilterColorCheck = ivFilterColorCheck;
    this.tvColor = tvColor;
    this.viewRingGrey = viewRingGrey;
    this.viewRingSelected = viewRingSelected;
  }

  /**
   * Implementations store the position, mark it dirty and request a rebind, but no view is drawn
   * from it.
   */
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
   * The value drives every view the row draws: swatch, check mark, title, both rings and the
   * root's enabled handling.
   */
  public abstract void setValue(@Nullable Value value);

  @Nullable
  public Value getValue() {
    return mValue;
  }

  @NonNull
  public static ListRowColorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowColorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ListRowColorFilterBinding>inflateInternal(inflater, R.layout.list_row_color_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowColorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowColorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no layout parameters until a container adds it.
    return ViewDataBinding.<ListRowColorFilterBinding>inflateInternal(inflater, R.layout.list_row_color_filter, null, false, component);
  }

  public static ListRowColorFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowColorFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the cast assumes the view
    // came from list_row_color_filter.
    return (ListRowColorFilterBinding)bind(component, view, R.layout.list_row_color_filter);
  }
}
