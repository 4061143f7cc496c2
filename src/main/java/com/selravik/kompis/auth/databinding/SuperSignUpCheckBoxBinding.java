/*
 * Holds the check box and error views of a consent row of the super sign-up form, plus the model
 * they show, and the static ways to obtain a binding for them. Overloads without a component use
 * DataBindingUtil's default one. inflate creates the super_sign_up_check_box views, and bind wraps
 * views already created from that layout. How a model reaches the views is left to the subclass
 * through the abstract setModel.
 */
package com.selravik.kompis.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.auth.R;
import com.selravik.kompis.auth.supersignup.SuperSignUpField;

/**
 * Binding of super_sign_up_check_box: a consent of the super sign-up form.
 */
public abstract class SuperSignUpCheckBoxBinding extends ViewDataBinding {
  /**
   * Shows both the consent text and its checked state.
   */
  @NonNull
  public final CheckBox cbValue;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected SuperSignUpField mModel;

  /**
   * _localFieldCount is the number of observable objects the subclass can watch.
   */
  protected SuperSignUpCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbValue, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbValue = cbValue;
    this.tvError = tvError;
  }

  public abstract void setModel(@Nullable SuperSignUpField model);

  @Nullable
  public SuperSignUpField getModel() {
    return mModel;
  }

  @NonNull
  public static SuperSignUpCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.super_sign_up_check_box, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SuperSignUpCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperSignUpCheckBoxBinding>inflateInternal(inflater, R.layout.super_sign_up_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static SuperSignUpCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.super_sign_up_check_box, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SuperSignUpCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuperSignUpCheckBoxBinding>inflateInternal(inflater, R.layout.super_sign_up_check_box, null, false, component);
  }

  public static SuperSignUpCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SuperSignUpCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (SuperSignUpCheckBoxBinding)bind(component, view, R.layout.super_sign_up_check_box);
  }
}
