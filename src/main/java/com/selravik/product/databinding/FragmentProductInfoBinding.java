package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.ProductDetailClickListener;
import com.selravik.product.R;
import com.selravik.product.model.ProductInfoVM;

/**
 * Binding for R.layout.fragment_product_info. The view fields are fixed at construction, and
 * toolbar is the binding of the included toolbar layout.
 */
public abstract class FragmentProductInfoBinding extends ViewDataBinding {

   public final LinearLayout llInfo;

   public final LinearLayout llRoot;

   public final ProductDetailPagesToolbarBinding toolbar;

   public final View view;

   @Bindable
   protected ProductDetailClickListener.FragmentTransitionListener mFragmentTransitionListener;

   @Bindable
   protected ProductInfoVM mViewModel;

   /**
    * _localFieldCount is the number of observable slots the concrete binding watches. The view
    * arguments come from that layout's mapped views.
    */
   protected FragmentProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll_info, LinearLayout ll_root, ProductDetailPagesToolbarBinding toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
  this.llInfo = ll_info;
  this.llRoot = ll_root;
  this.toolbar = toolbar;
  this.view = view;
}

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the view
   * @param parent The parent ViewGroup which the xml resource is inflated into
   * @param attachToParent true if the inflated view should also be added to the parent, else false
   * @return The inflated binding. This will always be a new object
   */
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the view
   * @param parent The parent ViewGroup which the xml resource is inflated into
   * @param attachToParent true if the inflated view should also be added to the parent, else false
   * @param component The binding component to use with this binding.
   */
  @Deprecated
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds because inflateInternal is given this layout, which produces this binding
    // type.
    return (FragmentProductInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout params from a
    // container.
    return (FragmentProductInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_info, null, false, component);
  }

  public static FragmentProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_product_info hierarchy for the cast to succeed.
    return (FragmentProductInfoBinding)bind(component, view, R.layout.fragment_product_info);
  }

  /**
   * Abstract so the concrete binding can decide whether setting the value marks anything dirty and
   * schedules a rebind.
   */
  public abstract void setFragmentTransitionListener(
      @Nullable ProductDetailClickListener.FragmentTransitionListener fragmentTransitionListener);

  @Nullable
  public ProductDetailClickListener.FragmentTransitionListener getFragmentTransitionListener() {
    return mFragmentTransitionListener;
  }

  /**
   * The concrete setter marks the binding dirty and schedules a rebind, so views follow the new
   * model.
   */
  public abstract void setViewModel(@Nullable ProductInfoVM viewModel);

  @Nullable
  public ProductInfoVM getViewModel() {
    return mViewModel;
  }
}
