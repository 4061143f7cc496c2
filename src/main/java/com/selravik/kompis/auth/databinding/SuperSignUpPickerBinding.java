/*
 * Holds the value and error views of a picker row of the super sign-up form, the model they show,
 * a click listener for the value, and the static ways to obtain a binding. Overloads without a
 * component use DataBindingUtil's default one. inflate creates the super_sign_up_picker views, and
 * bind wraps views already made from that layout. Both setters are abstract, so the subclass
 * decides when a new model or listener reaches the views.
 */
package com.selravik.kompis.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.auth.R;
import com.selravik.kompis.auth.supersignup.SuperSignUpField;

/**
 * Binding of super_sign_up_picker: the picked option of a list field of the super sign-up
 * form; tapping it calls listener.
 */
public abstract class SuperSignUpPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvError;

  /**
   * Shows the picked option and receives the listener's taps.
   */
  @NonNull
  public final TextView tvValue;

  @Bindable
  protected SuperSignUpField mModel;

  @Bindable
  protected OnClickListener mListener;

  protected SuperSignUpPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvError, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
    this.tvValue = tvValue;
  }

  public abstract void setModel(@Nullable SuperSignUpField model);

  @Nullable
  public SuperSignUpField getModel() {
    return mModel;
  }

  /**
   * The implementation stores the listener and applies it on the next pass; it is not watched for
   * changes.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SuperSignUpPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.super_sign_up_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SuperSignUpPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperSignUpPickerBinding>inflateInternal(inflater, R.layout.super_sign_up_picker, root, attachToRoot, component);
  }

  @NonNull
  public static SuperSignUpPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.super_sign_up_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SuperSignUpPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuperSignUpPickerBinding>inflateInternal(inflater, R.layout.super_sign_up_picker, null, false, component);
  }

  public static SuperSignUpPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SuperSignUpPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (SuperSignUpPickerBinding)bind(component, view, R.layout.super_sign_up_picker);
  }
}
