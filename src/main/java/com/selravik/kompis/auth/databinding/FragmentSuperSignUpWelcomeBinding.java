/*
 * Base binding for fragment_super_sign_up_welcome. It exposes the continue button and the welcome
 * text view and stores two plain variables: the user's first name and a click listener. The
 * subclass for this layout turns the name into the welcome text and puts the listener on the
 * button. The static inflate and bind methods reach that subclass through the data binding
 * library.
 */
package com.selravik.kompis.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.auth.R;

/**
 * Binding of fragment_super_sign_up_welcome: the welcome shown once the account is created.
 */
public abstract class FragmentSuperSignUpWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Neither variable is observed, so a new value takes effect only through its setter and the pass
   * that follows.
   */
  @Bindable
  protected String mUserFirstName;

  /**
   * This is the View.OnClickListener imported above, not the callback class of the same name.
   */
  @Bindable
  protected OnClickListener mListener;

  protected FragmentSuperSignUpWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setUserFirstName(@Nullable String userFirstName);

  @Nullable
  public String getUserFirstName() {
    return mUserFirstName;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentSuperSignUpWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless it was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_super_sign_up_welcome, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuperSignUpWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the layout by id and builds its binding. When attachToRoot is true the view is
    // added to root; when false root only lends its layout params.
    return ViewDataBinding.<FragmentSuperSignUpWelcomeBinding>inflateInternal(inflater, R.layout.fragment_super_sign_up_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperSignUpWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_super_sign_up_welcome, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuperSignUpWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the view to a container.
    return ViewDataBinding.<FragmentSuperSignUpWelcomeBinding>inflateInternal(inflater, R.layout.fragment_super_sign_up_welcome, null, false, component);
  }

  public static FragmentSuperSignUpWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSuperSignUpWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding class is chosen by this layout id. Pass the root of a
    // view inflated from it.
    return (FragmentSuperSignUpWelcomeBinding)bind(component, view, R.layout.fragment_super_sign_up_welcome);
  }
}
