/*
 * Holds the two inputs and the error view of a text row of the super sign-up form, the model they
 * show, and the static ways to obtain a binding. etValue takes the entry, and etReenter takes a
 * second copy for fields that must be typed twice. Overloads without a component use
 * DataBindingUtil's default one. inflate creates the super_sign_up_text_field views, and bind
 * wraps views already made from that layout. setModel is abstract, so the subclass decides how a
 * new model reaches the views.
 */
package com.selravik.kompis.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.auth.R;
import com.selravik.kompis.auth.supersignup.SuperSignUpField;

/**
 * Binding of super_sign_up_text_field: a text input of the super sign-up form, with a second
 * input for fields typed twice and the field's error.
 */
public abstract class SuperSignUpTextFieldBinding extends ViewDataBinding {
  /**
   * Second input, shown only for fields whose model requires re-entry; it shares the first input's
   * input type.
   */
  @NonNull
  public final EditText etReenter;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected SuperSignUpField mModel;

  /**
   * _localFieldCount is the number of observable objects the subclass can watch.
   */
  protected SuperSignUpTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReenter, EditText etValue, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReenter = etReenter;
    this.etValue = etValue;
    this.tvError = tvError;
  }

  public abstract void setModel(@Nullable SuperSignUpField model);

  @Nullable
  public SuperSignUpField getModel() {
    return mModel;
  }

  @NonNull
  public static SuperSignUpTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.super_sign_up_text_field, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SuperSignUpTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperSignUpTextFieldBinding>inflateInternal(inflater, R.layout.super_sign_up_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static SuperSignUpTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.super_sign_up_text_field, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SuperSignUpTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuperSignUpTextFieldBinding>inflateInternal(inflater, R.layout.super_sign_up_text_field, null, false, component);
  }

  public static SuperSignUpTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SuperSignUpTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuperSignUpTextFieldBinding)bind(component, view, R.layout.super_sign_up_text_field);
  }
}
