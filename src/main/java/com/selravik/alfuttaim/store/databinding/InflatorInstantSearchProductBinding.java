/*
 * Binds the inflator_instant_search_product layout: its views are exposed as final fields, and two
 * bindable values drive it, the InstantSearchData item shown and the InstantSearchListener told
 * about clicks. The setters are abstract; the concrete binding writes the protected fields and
 * schedules a rebind. The getters return the last value written and are null before a setter has
 * run. Instances come only from the static inflate and bind methods, and each of them passes this
 * layout id to the library.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.siksearch.adapter.InstantSearchAdapter;
import com.selravik.kompis.lanleza.ui.search.InstantSearchData;

public abstract class InflatorInstantSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerViewEnd;

  @NonNull
  public final AppCompatImageView ivProductImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProductName;

  /**
   * The concrete binding reads this on every refresh and again at click time, when it looks up the
   * product id.
   */
  @Bindable
  protected InstantSearchData mInstantsearchproduct;

  /**
   * Consulted only when the row is clicked, so changing it alters no view.
   */
  @Bindable
  protected InstantSearchAdapter.InstantSearchListener mListener;

  /**
   * A subclass that has already located the views passes them in; the field order here must match
   * the order it supplies them in.
   */
  protected InflatorInstantSearchProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, View dividerViewEnd, AppCompatImageView ivProductImg,
      LinearLayout linearLayout, TextView tvDescription, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.dividerViewEnd = dividerViewEnd;
    this.ivProductImg = ivProductImg;
    this.linearLayout = linearLayout;
    this.tvDescription = tvDescription;
    this.tvProductName = tvProductName;
  }

  public abstract void setInstantsearchproduct(@Nullable InstantSearchData instantsearchproduct);

  @Nullable
  public InstantSearchData getInstantsearchproduct() {
    return mInstantsearchproduct;
  }

  public abstract void setListener(@Nullable InstantSearchAdapter.InstantSearchListener listener);

  @Nullable
  public InstantSearchAdapter.InstantSearchListener getListener() {
    return mListener;
  }

  @NonNull
  public static InflatorInstantSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflatorInstantSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<InflatorInstantSearchProductBinding>inflateInternal(inflater, R.layout.inflator_instant_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static InflatorInstantSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflatorInstantSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned view is unattached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<InflatorInstantSearchProductBinding>inflateInternal(inflater, R.layout.inflator_instant_search_product, null, false, component);
  }

  public static InflatorInstantSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatorInstantSearchProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflator_instant_search_product layout, because the result
    // is cast to this type.
    return (InflatorInstantSearchProductBinding)bind(component, view, R.layout.inflator_instant_search_product);
  }
}
