/*
 * Declares the view holder for the product_detail_fragment_toolbar layout: a Toolbar holding back,
 * share and wishlist ImageViews and a title TextView. It also holds three bindable values: a
 * ProductDetailClickListener, an Integer position and a PipModel. The subclass routes taps on the
 * three icons to the listener, using the model for the wishlist action. Instances come from the
 * static inflate overloads or from bind on an inflated view. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.ProductDetailClickListener;
import com.selravik.product.R;
import com.selravik.product.model.PipModel;

public abstract class ProductDetailFragmentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final Toolbar toolbar;

  /**
   * None of the bindable values is written into this view by the binding.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ProductDetailClickListener mClickListener;

  /**
   * A boxed Integer, so it stays null until set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PipModel mViewModel;

  protected ProductDetailFragmentToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icBack, ImageView icShare, ImageView ivWishlist,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icShare = icShare;
    this.ivWishlist = ivWishlist;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which decides whether a change marks a dirty bit and schedules a
   * rebind.
   */
  public abstract void setClickListener(@Nullable ProductDetailClickListener clickListener);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable PipModel viewModel);

  @Nullable
  public ProductDetailClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public PipModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProductDetailFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the toolbar layout and returns its binding; with attachToRoot false the root only
    // supplies layout parameters.
    return ViewDataBinding.<ProductDetailFragmentToolbarBinding>inflateInternal(inflater, R.layout.product_detail_fragment_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductDetailFragmentToolbarBinding>inflateInternal(inflater, R.layout.product_detail_fragment_toolbar, null, false, component);
  }

  public static ProductDetailFragmentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailFragmentToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (ProductDetailFragmentToolbarBinding)bind(component, view, R.layout.product_detail_fragment_toolbar);
  }
}
