/*
 * Gives typed access to the fragment_otp_verification layout: an OTP input with its underline and
 * error text, a submit button, and the phone-number, timer, resend and change-number texts. It
 * does this through the data binding library. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and then ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_otp_verification. The view fields are assigned once
 * in the constructor and stay fixed for the binding's lifetime.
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
 * Abstract type that callers use; a concrete subclass passes the found views to the constructor.
 */
public abstract class FragmentOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText edittextOtp;

  @NonNull
  public final TextView textViewChangeNumber;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewOtpError;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewResendOTP;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View viewLineOtp;

  /**
   * Seven TextViews share one type, so their order in the call must match this parameter list
   * exactly; swapping textViewTimer and textViewResendOTP, for instance, would compile but
   * mislabel the fields.
   */
  protected FragmentOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, EditText edittextOtp, TextView textViewChangeNumber,
      TextView textViewDescription, TextView textViewOtpError, TextView textViewPhoneNumber,
      TextView textViewResendOTP, TextView textViewTimer, TextView tvHeader, View viewLineOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.edittextOtp = edittextOtp;
    this.textViewChangeNumber = textViewChangeNumber;
    this.textViewDescription = textViewDescription;
    this.textViewOtpError = textViewOtpError;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewResendOTP = textViewResendOTP;
    this.textViewTimer = textViewTimer;
    this.tvHeader = tvHeader;
    this.viewLineOtp = viewLineOtp;
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component. If attachToRoot is true, root receives the inflated layout
    // and must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_otp_verification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument ties the result of inflateInternal to this binding class for this
    // layout id.
    return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_otp_verification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached because the parent is null and attachToRoot is false; the
    // caller must add it to a view group.
    return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, null, false, component);
  }

  public static FragmentOtpVerificationBinding bind(@NonNull View view) {
    // Binds a view tree the caller has already inflated, without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the binding that matches view.
    return (FragmentOtpVerificationBinding)bind(component, view, R.layout.fragment_otp_verification);
  }
}
