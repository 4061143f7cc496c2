/*
 * Declares typed access to the forgotten-password screen's six views and the ways to get a binding
 * for it. The constructor stores each view as passed. Every inflate or bind overload ends in
 * ViewDataBinding with R.layout.fragment_forgot_password, and the shorter ones first add
 * DataBindingUtil's default component.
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
 * Abstract data binding for fragment_forgot_password. Each final field holds one view from that
 * layout, and the concrete subclass supplies all of them through the constructor.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText edittextForgotEmail;

  @NonNull
  public final TextView textViewEmailError;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLoginWithEmail;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLineEmail;

  /**
   * Views arrive in the order buttonSubmit, edittextForgotEmail, textViewEmailError, tvHeader,
   * tvLoginWithEmail, viewLineEmail. A caller must keep this order, since nothing beyond the
   * declared types checks which view lands in which field.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, EditText edittextForgotEmail, TextView textViewEmailError,
      TextView tvHeader, TextView tvLoginWithEmail, View viewLineEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.edittextForgotEmail = edittextForgotEmail;
    this.textViewEmailError = textViewEmailError;
    this.tvHeader = tvHeader;
    this.tvLoginWithEmail = tvLoginWithEmail;
    this.viewLineEmail = viewLineEmail;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short overloads defer to their deprecated counterparts, so inflation is decided in one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root with false returns it
    // detached.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the view and this layout id. The cast assumes the view was
    // inflated from fragment_forgot_password.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
