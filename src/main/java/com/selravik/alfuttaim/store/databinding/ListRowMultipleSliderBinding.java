/*
 * Binding for the multiple-slider row: a ConstraintLayout, a RecyclerView, a title TextView and a
 * view-all TextView, plus one bound SliderResponseData variable. setSliderResponseData is abstract
 * so the concrete subclass can mark the data dirty and rebind. getSliderResponseData reads back
 * the field that setter writes. The inflate and bind overloads all resolve through ViewDataBinding
 * with list_row_multiple_slider, supplying the default component when none is passed.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.SliderResponseData;

public abstract class ListRowMultipleSliderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopularItems;

  @NonNull
  public final RecyclerView rvPopularItems;

  @NonNull
  public final TextView tvPopularItems;

  @NonNull
  public final TextView tvViewAllPopularItems;

  /**
   * The row's only bound variable; while it is null the title has no source text and the view-all
   * text is hidden.
   */
  @Bindable
  protected SliderResponseData mSliderResponseData;

  /**
   * Receives the four views found in the inflated layout; the RecyclerView is passed through, but
   * the bound variable never updates it.
   */
  protected ListRowMultipleSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopularItems, RecyclerView rvPopularItems, TextView tvPopularItems,
      TextView tvViewAllPopularItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopularItems = clPopularItems;
    this.rvPopularItems = rvPopularItems;
    this.tvPopularItems = tvPopularItems;
    this.tvViewAllPopularItems = tvViewAllPopularItems;
  }

  public abstract void setSliderResponseData(@Nullable SliderResponseData sliderResponseData);

  @Nullable
  public SliderResponseData getSliderResponseData() {
    return mSliderResponseData;
  }

  @NonNull
  public static ListRowMultipleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowMultipleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight through; any attaching happens in the base class.
    return ViewDataBinding.<ListRowMultipleSliderBinding>inflateInternal(inflater, R.layout.list_row_multiple_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowMultipleSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowMultipleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<ListRowMultipleSliderBinding>inflateInternal(inflater, R.layout.list_row_multiple_slider, null, false, component);
  }

  public static ListRowMultipleSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowMultipleSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from list_row_multiple_slider.
    return (ListRowMultipleSliderBinding)bind(component, view, R.layout.list_row_multiple_slider);
  }
}
