/*
 * Declares the single text view and the bindable variables of the other_option_category_component
 * layout, together with static helpers that inflate that layout or attach to a view already
 * inflated from it. Both helper paths hand the layout id to ViewDataBinding and cast the result.
 * The setters are left abstract for the concrete binding, which decides when changes reach the
 * view, and the getters return the last stored values.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.products.model.GPRCommSelectionCriteria;
import com.selravik.product.CategoryOptionClickListener;
import com.selravik.product.R;

public abstract class OtherOptionCategoryComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  @Bindable
  protected CategoryOptionClickListener mCategoryItemClickListener;

  /**
   * Starts at 0 until a position is set.
   */
  @Bindable
  protected int mPosition;

  /**
   * Holds a GPRCommSelectionCriteria, which is a different type from the one used by the image
   * component binding.
   */
  @Bindable
  protected GPRCommSelectionCriteria mGprCommSelectionCriteria;

  /**
   * The subclass finds the text view and passes it in; it stays the same object for the life of
   * the binding.
   */
  protected OtherOptionCategoryComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public abstract void setCategoryItemClickListener(@Nullable CategoryOptionClickListener categoryItemClickListener);

  public CategoryOptionClickListener getCategoryItemClickListener() {
    return mCategoryItemClickListener;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setGprCommSelectionCriteria(@Nullable GPRCommSelectionCriteria gprCommSelectionCriteria);

  public GPRCommSelectionCriteria getGprCommSelectionCriteria() {
    return mGprCommSelectionCriteria;
  }

  @NonNull
  public static OtherOptionCategoryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false the caller must add the
    // returned root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherOptionCategoryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherOptionCategoryComponentBinding>inflateInternal(inflater, R.layout.other_option_category_component, root, attachToRoot, component);
  }

  @NonNull
  public static OtherOptionCategoryComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherOptionCategoryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters.
    return ViewDataBinding.<OtherOptionCategoryComponentBinding>inflateInternal(inflater, R.layout.other_option_category_component, null, false, component);
  }

  @NonNull
  public static OtherOptionCategoryComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherOptionCategoryComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout, because the result is cast to this type.
    return (OtherOptionCategoryComponentBinding)bind(component, view, R.layout.other_option_category_component);
  }
}
