/*
 * Gives callers a typed handle on a technical information row: the text and unit views plus one
 * bindable variable, the row's view model. The subclass implements setTechnicalInformation; it
 * stores the model and schedules a rebind that copies the model's text, unit and background onto
 * the row. getTechnicalInformation returns the last model set, or null before any set. The static
 * factories inflate technical_information_item or wrap an existing view, and the overloads without
 * a component use DataBindingUtil's default one.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selravik.kompis.base.R;

/**
 * Binds technical_information_item: one technical fact, its text and unit on the row background.
 */
public abstract class TechnicalInformationItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTechnicalInformationText;

  @NonNull
  public final android.widget.TextView tvTechnicalInformationUnit;

  /**
   * Read once per rebind. The subclass observes no fields, so changes made inside the model after
   * it is set do not redraw the row.
   */
  @Bindable
  protected com.selravik.kompis.base.model.TechnicalInformationViewModel mTechnicalInformation;

  protected TechnicalInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTechnicalInformationText,
      android.widget.TextView tvTechnicalInformationUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTechnicalInformationText = tvTechnicalInformationText;
    this.tvTechnicalInformationUnit = tvTechnicalInformationUnit;
  }

  /**
   * Passing null clears the text and unit and sets background resource 0 on the next rebind.
   */
  public abstract void setTechnicalInformation(@Nullable com.selravik.kompis.base.model.TechnicalInformationViewModel technicalInformation);

  @Nullable
  public com.selravik.kompis.base.model.TechnicalInformationViewModel getTechnicalInformation() {
    return mTechnicalInformation;
  }

  @NonNull
  public static TechnicalInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TechnicalInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // row is not added to it.
    return ViewDataBinding.<TechnicalInformationItemBinding>inflateInternal(inflater, R.layout.technical_information_item, root, attachToRoot, component);
  }

  @NonNull
  public static TechnicalInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TechnicalInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TechnicalInformationItemBinding>inflateInternal(inflater, R.layout.technical_information_item, null, false, component);
  }

  public static TechnicalInformationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TechnicalInformationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TechnicalInformationItemBinding)bind(component, view, R.layout.technical_information_item);
  }
}
