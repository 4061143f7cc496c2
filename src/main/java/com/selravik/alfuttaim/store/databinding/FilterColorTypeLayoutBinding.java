/*
 * Declares the view-holding base for one color filter row: the six views of
 * filter_color_type_layout are exposed as final fields, the row's position, Filter and
 * FilterItemListener are kept as bindable fields, and static inflate and bind factories produce
 * instances. The three setters are abstract, so a subclass decides how a new value becomes view
 * updates. The getters only return what was last set and give null before any setter has run.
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

/**
 * One instance pairs one inflated filter_color_type_layout tree with its three row variables; the
 * view fields are fixed when it is built and are never reassigned.
 */
public abstract class FilterColorTypeLayoutBinding extends ViewDataBinding {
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

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Filter mFilter;

  @Bindable
  protected FilterItemListener mListener;

  /**
   * Receives views already located by the subclass and only stores them; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected FilterColorTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivHeader, RecyclerView rvSubFilter,
      TextView tvDescription, TextView tvHeader, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivHeader = ivHeader;
    this.rvSubFilter = rvSubFilter;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store position in mPosition and schedule a rebind; the value may be null.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  public abstract void setListener(@Nullable FilterItemListener listener);

  @Nullable
  public FilterItemListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false the returned root view is not yet
   * added to root, and the caller must add it.
   */
  @NonNull
  public static FilterColorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the no-parent variant below, both naming
   * filter_color_type_layout as the layout to inflate.
   */
  @Deprecated
  @NonNull
  public static FilterColorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterColorTypeLayoutBinding>inflateInternal(inflater, R.layout.filter_color_type_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static FilterColorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterColorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterColorTypeLayoutBinding>inflateInternal(inflater, R.layout.filter_color_type_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from filter_color_type_layout instead of inflating a new tree,
   * using the default component.
   */
  public static FilterColorTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterColorTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, so the view must come from this
    // layout.
    return (FilterColorTypeLayoutBinding)bind(component, view, R.layout.filter_color_type_layout);
  }
}
