/*
 * Declares the base binding for a price range filter row: eleven views of filter_price_range,
 * among them a Material RangeSlider and min and max label and value texts, are held as final
 * fields. The row's position, Filter and FilterItemListener are stored in bindable fields whose
 * setters are abstract, so a subclass decides what a change does to the views. Static inflate and
 * bind factories produce an instance tied to the layout root. The getters return the last value
 * set, or null before any setter runs.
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

import com.google.android.material.slider.RangeSlider;
import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.Filter;
import com.selravik.kompis.plp.listener.FilterItemListener;

/**
 * One instance corresponds to one inflated filter_price_range tree; its view fields are set once
 * at construction.
 */
public abstract class FilterPriceRangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMaxLabel;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinLabel;

  @NonNull
  public final TextView tvMinValue;

  /**
   * Unlike the other view fields, this one is typed as a plain View.
   */
  @NonNull
  public final View viewDivider;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Filter mFilter;

  @Bindable
  protected FilterItemListener mListener;

  /**
   * Takes already located views in a fixed order, content container first and divider last, and
   * stores them; _localFieldCount passes through to ViewDataBinding.
   */
  protected FilterPriceRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clHeader, ImageView ivHeader,
      RangeSlider rangeSlider, TextView tvDescription, TextView tvHeader, TextView tvMaxLabel,
      TextView tvMaxValue, TextView tvMinLabel, TextView tvMinValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.ivHeader = ivHeader;
    this.rangeSlider = rangeSlider;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMaxValue = tvMaxValue;
    this.tvMinLabel = tvMinLabel;
    this.tvMinValue = tvMinValue;
    this.viewDivider = viewDivider;
  }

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

  /**
   * The listener may be null; implementations keep it in mListener.
   */
  public abstract void setListener(@Nullable FilterItemListener listener);

  @Nullable
  public FilterItemListener getListener() {
    return mListener;
  }

  /**
   * Delegates with the default component; if attachToRoot is false the caller must still add the
   * returned root to a parent.
   */
  @NonNull
  public static FilterPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends up in inflateInternal with filter_price_range as the layout id.
   */
  @Deprecated
  @NonNull
  public static FilterPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterPriceRangeBinding>inflateInternal(inflater, R.layout.filter_price_range, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no container layout params until it is attached.
   */
  @NonNull
  public static FilterPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterPriceRangeBinding>inflateInternal(inflater, R.layout.filter_price_range, null, false, component);
  }

  /**
   * Wraps an existing filter_price_range view tree instead of inflating a new one.
   */
  public static FilterPriceRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterPriceRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, so view must have been inflated from
    // filter_price_range.
    return (FilterPriceRangeBinding)bind(component, view, R.layout.filter_price_range);
  }
}
