/*
 * Gives typed access to the more-detail fragment layout. It holds the textDesp and textViewMore
 * text views, the nested toolbar binding, and two @Bindable variables: a
 * FragmentTransitionListener and a MoreDetailVM. Callers obtain an instance through inflate, which
 * builds from R.layout.layout_more_detail_fragment, or through bind on an existing tree. Both
 * route through ViewDataBinding to the concrete subclass, which fills the views. Each variable is
 * then supplied through its abstract setter. Each getter returns the last value stored, which is
 * null before the setter is called.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public abstract class LayoutMoreDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textDesp;

  @NonNull
  public final android.widget.TextView textViewMore;

  /**
   * Nested binding of the included toolbar, reachable here so its views can be used directly.
   */
  @NonNull
  public final com.selravik.product.databinding.ProductDetailPagesToolbarBinding toolbar;

  @Bindable
  protected com.selravik.product.ProductDetailClickListener.FragmentTransitionListener mFragmentTransitionListener;

  @Bindable
  protected com.selravik.product.model.MoreDetailVM mViewModel;

  /**
   * The views arrive already located by the subclass, so the final fields are fixed at
   * construction.
   */
  protected LayoutMoreDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textDesp, android.widget.TextView textViewMore, com.selravik.product.databinding.ProductDetailPagesToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDesp = textDesp;
    this.textViewMore = textViewMore;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how a new listener reaches the views. Null is accepted by the signature.
   */
  public abstract void setFragmentTransitionListener(@Nullable com.selravik.product.ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener);

  @Nullable
  public com.selravik.product.ProductDetailClickListener.FragmentTransitionListener getFragmentTransitionListener() {
    return mFragmentTransitionListener;
  }

  /**
   * The subclass stores the model and decides which views it updates. Null is accepted by the
   * signature.
   */
  public abstract void setViewModel(@Nullable com.selravik.product.model.MoreDetailVM viewModel);

  @Nullable
  public com.selravik.product.model.MoreDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutMoreDetailFragmentBinding>inflateInternal(inflater, R.layout.layout_more_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree that the caller attaches through getRoot().
    return ViewDataBinding.<LayoutMoreDetailFragmentBinding>inflateInternal(inflater, R.layout.layout_more_detail_fragment, null, false, component);
  }

  @NonNull
  public static LayoutMoreDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for this layout, and the result is cast to the abstract
    // type.
    return (LayoutMoreDetailFragmentBinding)bind(component, view, R.layout.layout_more_detail_fragment);
  }
}
