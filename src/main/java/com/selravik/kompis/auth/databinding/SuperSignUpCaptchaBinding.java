/*
 * Holds the three views of the captcha row of the super sign-up form, the model they show, and the
 * static ways to obtain a binding for them. Each inflate overload without a component fills in
 * DataBindingUtil's default component and passes on to the overload that takes one. That overload
 * inflates super_sign_up_captcha through ViewDataBinding. The bind overloads instead wrap a view
 * already inflated from that layout. setModel is abstract, so the subclass decides how a new model
 * reaches the views, while getModel only returns the stored field.
 */
package com.selravik.kompis.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.auth.R;
import com.selravik.kompis.auth.supersignup.SuperSignUpField;

/**
 * Binding of super_sign_up_captcha: the captcha image of the super sign-up form and the text
 * typed from it.
 */
public abstract class SuperSignUpCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected SuperSignUpField mModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass can watch at
   * once.
   */
  protected SuperSignUpCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue, ImageView ivCaptcha, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.ivCaptcha = ivCaptcha;
    this.tvError = tvError;
  }

  public abstract void setModel(@Nullable SuperSignUpField model);

  @Nullable
  public SuperSignUpField getModel() {
    return mModel;
  }

  @NonNull
  public static SuperSignUpCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.super_sign_up_captcha, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SuperSignUpCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperSignUpCaptchaBinding>inflateInternal(inflater, R.layout.super_sign_up_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static SuperSignUpCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.super_sign_up_captcha, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SuperSignUpCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuperSignUpCaptchaBinding>inflateInternal(inflater, R.layout.super_sign_up_captcha, null, false, component);
  }

  public static SuperSignUpCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SuperSignUpCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding be built for this layout's views.
    return (SuperSignUpCaptchaBinding)bind(component, view, R.layout.super_sign_up_captcha);
  }
}
