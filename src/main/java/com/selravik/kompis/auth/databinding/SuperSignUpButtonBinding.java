/*
 * Base binding for super_sign_up_button. It exposes the sign-up button and stores the click
 * listener last given to setListener. The static inflate and bind methods obtain the subclass
 * built for this layout, which puts that listener on the button during its binding pass.
 */
package com.selravik.kompis.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.auth.R;

/**
 * Binding of super_sign_up_button: the button that sends the super sign-up form.
 */
public abstract class SuperSignUpButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignUp;

  /**
   * A plain variable, not observed. The subclass applies it in its next binding pass.
   */
  @Bindable
  protected OnClickListener mListener;

  protected SuperSignUpButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SuperSignUpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.super_sign_up_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SuperSignUpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the button's layout is added to root; when false root only
    // supplies layout params.
    return ViewDataBinding.<SuperSignUpButtonBinding>inflateInternal(inflater, R.layout.super_sign_up_button, root, attachToRoot, component);
  }

  @NonNull
  public static SuperSignUpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.super_sign_up_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SuperSignUpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view to a container.
    return ViewDataBinding.<SuperSignUpButtonBinding>inflateInternal(inflater, R.layout.super_sign_up_button, null, false, component);
  }

  public static SuperSignUpButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SuperSignUpButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated super_sign_up_button. The binding class is picked by
    // that layout id, so the cast holds.
    return (SuperSignUpButtonBinding)bind(component, view, R.layout.super_sign_up_button);
  }
}
