/*
 * Declares the data-binding contract for the product detail pages toolbar: three view fields and
 * three bindable variables, a click listener, a position and a PipModel. The static inflate and
 * bind methods go through ViewDataBinding with R.layout.product_detail_pages_toolbar, which yields
 * a concrete subclass. The setters are left abstract for that subclass, while the getters read the
 * protected fields it writes.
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

public abstract class ProductDetailPagesToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The getters return whatever a setter last stored, and null before any setter has run.
   */
  @Bindable
  protected ProductDetailClickListener mClickListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PipModel mViewModel;

  /**
   * Only stores the view references. _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected ProductDetailPagesToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable ProductDetailClickListener clickListener);

  @Nullable
  public ProductDetailClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable PipModel viewModel);

  @Nullable
  public PipModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProductDetailPagesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailPagesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal, so attaching happens during
    // inflation.
    return ViewDataBinding.<ProductDetailPagesToolbarBinding>inflateInternal(inflater, R.layout.product_detail_pages_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailPagesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailPagesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root.
    return ViewDataBinding.<ProductDetailPagesToolbarBinding>inflateInternal(inflater, R.layout.product_detail_pages_toolbar, null, false, component);
  }

  @NonNull
  public static ProductDetailPagesToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailPagesToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from product_detail_pages_toolbar; bind is resolved through that
    // layout ID.
    return (ProductDetailPagesToolbarBinding)bind(component, view, R.layout.product_detail_pages_toolbar);
  }
}
