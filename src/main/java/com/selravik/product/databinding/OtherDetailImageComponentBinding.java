/*
 * Declares the views and bindable variables of the other_detail_image_component layout, plus the
 * static entry points that create or attach a binding for it. Callers either inflate a new view
 * tree or bind an existing one; both paths pass the layout id to ViewDataBinding and cast the
 * result to this type. The setters are abstract, so the concrete binding decides how each variable
 * change reaches the views, while the getters return whatever was last stored in the protected
 * fields.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue;
import com.selravik.product.CategoryOptionClickListener;
import com.selravik.product.R;

public abstract class OtherDetailImageComponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  /**
   * Held so callers can reach this view; no variable feeds it in
   * OtherDetailImageComponentBindingImpl.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearProduct;

  @Bindable
  protected CategoryOptionClickListener mCategoryItemClickListener;

  /**
   * Primitive int, so it reads 0 until a position is set.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected GPRCommSelectionCriteriaValue mGprCommSelectionCriteria;

  /**
   * Subclasses look up the three views and pass them here; they become final public fields, so a
   * binding always refers to the same view objects.
   */
  protected OtherDetailImageComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, View line, LinearLayout linearProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.line = line;
    this.linearProduct = linearProduct;
  }

  public abstract void setCategoryItemClickListener(@Nullable CategoryOptionClickListener categoryItemClickListener);

  public CategoryOptionClickListener getCategoryItemClickListener() {
    return mCategoryItemClickListener;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setGprCommSelectionCriteria(@Nullable GPRCommSelectionCriteriaValue gprCommSelectionCriteria);

  public GPRCommSelectionCriteriaValue getGprCommSelectionCriteria() {
    return mGprCommSelectionCriteria;
  }

  @NonNull
  public static OtherDetailImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the root only supplies layout
    // parameters, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherDetailImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherDetailImageComponentBinding>inflateInternal(inflater, R.layout.other_detail_image_component, root, attachToRoot, component);
  }

  @NonNull
  public static OtherDetailImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherDetailImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<OtherDetailImageComponentBinding>inflateInternal(inflater, R.layout.other_detail_image_component, null, false, component);
  }

  @NonNull
  public static OtherDetailImageComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherDetailImageComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, because the result of the base bind is
    // cast to this type.
    return (OtherDetailImageComponentBinding)bind(component, view, R.layout.other_detail_image_component);
  }
}
