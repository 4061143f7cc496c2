/*
 * Gives typed access to the views of the fragment_login_with_email layout through the Android data
 * binding library. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Each path then ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_login_with_email.
 * The view fields are final: the constructor sets each one once from views that were already
 * found, and nothing here reassigns them.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

/**
 * Abstract because callers never construct it directly; FragmentLoginWithEmailBindingImpl supplies
 * the constructor that finds the views, and callers read the public fields through this type.
 */
public abstract class FragmentLoginWithEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final EditText edittextEmail;

  @NonNull
  public final EditText edittextPassword;

  @NonNull
  public final TextView textViewEmailError;

  @NonNull
  public final TextView textViewPasswordError;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLoginWithPhone;

  @NonNull
  public final View viewLineEmail;

  @NonNull
  public final View viewLinePassword;

  /**
   * Views must arrive in exactly this parameter order. Two Buttons, two EditTexts, five TextViews
   * and two Views share types, so passing two of them in swapped places would still compile but
   * fill the wrong fields.
   */
  protected FragmentLoginWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin, Button buttonSignUp, EditText edittextEmail, EditText edittextPassword,
      TextView textViewEmailError, TextView textViewPasswordError, TextView tvForgot,
      TextView tvHeader, TextView tvLoginWithPhone, View viewLineEmail, View viewLinePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.textViewEmailError = textViewEmailError;
    this.textViewPasswordError = textViewPasswordError;
    this.tvForgot = tvForgot;
    this.tvHeader = tvHeader;
    this.tvLoginWithPhone = tvLoginWithPhone;
    this.viewLineEmail = viewLineEmail;
    this.viewLinePassword = viewLinePassword;
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated layout is added to root, as
    // with LayoutInflater, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login_with_email, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the binding class returned for this layout id, so the layout and
    // this class must stay paired.
    return ViewDataBinding.<FragmentLoginWithEmailBinding>inflateInternal(inflater, R.layout.fragment_login_with_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login_with_email, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<FragmentLoginWithEmailBinding>inflateInternal(inflater, R.layout.fragment_login_with_email, null, false, component);
  }

  public static FragmentLoginWithEmailBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLoginWithEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build for the given view.
    return (FragmentLoginWithEmailBinding)bind(component, view, R.layout.fragment_login_with_email);
  }
}
