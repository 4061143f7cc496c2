/*
 * Declares the data-binding type for the activity_other_option_product layout. It holds the views
 * that have ids as final fields and the two bindable variables, a view model and a category click
 * listener. Static factories inflate the layout or bind an existing view. The setters are abstract
 * so the concrete binding can mark its dirty bits and request a rebind, while the getters read the
 * protected fields directly. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.product.CategoryOptionClickListener;
import com.selravik.product.R;
import com.selravik.product.model.OtherOptionsProductVM;

public abstract class ActivityOtherOptionProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnDone;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategoryDetail;

  /**
   * Binding of the included toolbar layout rather than a plain view; the concrete class rebinds it
   * together with this one.
   */
  @NonNull
  public final CrossIconToolbarWithGreyBorderBinding toolbarOtherOption;

  /**
   * An ImageView, which the concrete binding fills with the product image from the view model.
   */
  @NonNull
  public final ImageView viewPager;

  /**
   * Written only by the concrete setViewModel, which also flags the rebind; assigning the field
   * directly would not refresh the views.
   */
  @Bindable
  protected OtherOptionsProductVM mViewModel;

  @Bindable
  protected CategoryOptionClickListener mCategoryItemClickListener;

  /**
   * _localFieldCount is how many observable sources the binding can register; the concrete class
   * passes 6.
   */
  protected ActivityOtherOptionProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnDone, ImageView ivBall, ProgressBar progressBar,
      RelativeLayout rlRoot, RecyclerView rvCategory, RecyclerView rvCategoryDetail,
      CrossIconToolbarWithGreyBorderBinding toolbarOtherOption, ImageView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivBall = ivBall;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.rvCategory = rvCategory;
    this.rvCategoryDetail = rvCategoryDetail;
    this.toolbarOtherOption = toolbarOtherOption;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable OtherOptionsProductVM viewModel);

  @Nullable
  public OtherOptionsProductVM getViewModel() {
    return mViewModel;
  }

  public abstract void setCategoryItemClickListener(
      @Nullable CategoryOptionClickListener categoryItemClickListener);

  @Nullable
  public CategoryOptionClickListener getCategoryItemClickListener() {
    return mCategoryItemClickListener;
  }

  /**
   * Inflates the layout under root with the default binding component; with attachToRoot the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityOtherOptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherOptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_other_option_product and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityOtherOptionProductBinding>inflateInternal(inflater, R.layout.activity_other_option_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherOptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherOptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherOptionProductBinding>inflateInternal(inflater, R.layout.activity_other_option_product, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityOtherOptionProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherOptionProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOtherOptionProductBinding)bind(component, view, R.layout.activity_other_option_product);
  }
}
