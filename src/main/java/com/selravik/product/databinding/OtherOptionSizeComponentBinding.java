/*
 * Declares the view holder for the other_option_size_component layout: a LinearLayout row with one
 * TextView, plus three bindable values (a click listener, an int position and a selection-criteria
 * value) that the subclass turns into view updates. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind, which attaches to a view that is already
 * inflated. Overloads without a component fall back to DataBindingUtil's default component.
 * Callers store values through the abstract setters, and the getters return whatever was last
 * stored.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue;
import com.selravik.product.CategoryOptionClickListener;
import com.selravik.product.R;

public abstract class OtherOptionSizeComponentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvNoInstallments;

  /**
   * Held as a field rather than copied into the view, so a tap reads whichever listener is stored
   * at that moment.
   */
  @Bindable
  protected CategoryOptionClickListener mCategoryItemClickListener;

  @Bindable
  protected int mPosition;

  @Bindable
  protected GPRCommSelectionCriteriaValue mGprCommSelectionCriteria;

  protected OtherOptionSizeComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlRoot, TextView tvNoInstallments) {
    // The base constructor must run before the view fields are assigned; it records the root view
    // and the count of observed fields passed by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvNoInstallments = tvNoInstallments;
  }

  public abstract void setCategoryItemClickListener(
      @Nullable CategoryOptionClickListener categoryItemClickListener);

  public abstract void setPosition(int position);

  public abstract void setGprCommSelectionCriteria(
      @Nullable GPRCommSelectionCriteriaValue gprCommSelectionCriteria);

  @Nullable
  public CategoryOptionClickListener getCategoryItemClickListener() {
    return mCategoryItemClickListener;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public GPRCommSelectionCriteriaValue getGprCommSelectionCriteria() {
    return mGprCommSelectionCriteria;
  }

  @NonNull
  public static OtherOptionSizeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherOptionSizeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; with attachToRoot false the root
    // only supplies layout parameters.
    return ViewDataBinding.<OtherOptionSizeComponentBinding>inflateInternal(inflater, R.layout.other_option_size_component, root, attachToRoot, component);
  }

  @NonNull
  public static OtherOptionSizeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherOptionSizeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherOptionSizeComponentBinding>inflateInternal(inflater, R.layout.other_option_size_component, null, false, component);
  }

  public static OtherOptionSizeComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherOptionSizeComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts the result to this
    // type.
    return (OtherOptionSizeComponentBinding)bind(component, view, R.layout.other_option_size_component);
  }
}
