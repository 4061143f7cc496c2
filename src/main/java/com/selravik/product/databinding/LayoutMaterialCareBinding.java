/*
 * Gives typed access to the material-care screen layout. It holds the toolbar's own nested binding
 * and a @Bindable MaterialCareVM that the subclass turns into view state. inflate creates the tree
 * from R.layout.layout_material_care, and bind wraps an existing one. Both go through
 * ViewDataBinding, which supplies the concrete instance. Callers set the view model through the
 * abstract setViewModel. getViewModel reads back the last value stored, which is null until a
 * model is set.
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

public abstract class LayoutMaterialCareBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, exposed so callers can reach its views directly.
   */
  @NonNull
  public final com.selravik.product.databinding.ProductDetailPagesToolbarBinding toolbar;

  @Bindable
  protected com.selravik.product.model.MaterialCareVM mViewModel;

  protected LayoutMaterialCareBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selravik.product.databinding.ProductDetailPagesToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Null is accepted
   * and leaves the screen's views unchanged on the next pass.
   */
  public abstract void setViewModel(@Nullable com.selravik.product.model.MaterialCareVM viewModel);

  @Nullable
  public com.selravik.product.model.MaterialCareVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMaterialCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutMaterialCareBinding>inflateInternal(inflater, R.layout.layout_material_care, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaterialCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller must add binding.getRoot() to a parent.
    return ViewDataBinding.<LayoutMaterialCareBinding>inflateInternal(inflater, R.layout.layout_material_care, null, false, component);
  }

  @NonNull
  public static LayoutMaterialCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout, and the result is cast to the abstract
    // type.
    return (LayoutMaterialCareBinding)bind(component, view, R.layout.layout_material_care);
  }
}
