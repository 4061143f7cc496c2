/*
 * Base binding for fragment_super_sign_up. It holds the root frame, the container the sign-up
 * fields are added to, the progress bar and the form error text, plus the SuperSignUpModel last
 * set. Instances come from inflate or bind, which resolve through the data binding library to the
 * subclass for this layout. That subclass's setSignUpModel observes the model and drives the error
 * view.
 */
package com.selravik.kompis.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.auth.R;
import com.selravik.kompis.auth.supersignup.SuperSignUpModel;

/**
 * Binding of fragment_super_sign_up: the form's error over the container that the form's
 * fields are added to, and a progress bar.
 */
public abstract class FragmentSuperSignUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the layout's root view, so it is also the view that getRoot returns.
   */
  @NonNull
  public final FrameLayout superSignUpRoot;

  @NonNull
  public final TextView tvFormError;

  /**
   * Null until setSignUpModel is called. The subclass observes this model, so changes to its error
   * and valid properties reach the views.
   */
  @Bindable
  protected SuperSignUpModel mSignUpModel;

  protected FragmentSuperSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldsContainer, ProgressBar progressBar, FrameLayout superSignUpRoot,
      TextView tvFormError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldsContainer = fieldsContainer;
    this.progressBar = progressBar;
    this.superSignUpRoot = superSignUpRoot;
    this.tvFormError = tvFormError;
  }

  public abstract void setSignUpModel(@Nullable SuperSignUpModel signUpModel);

  @Nullable
  public SuperSignUpModel getSignUpModel() {
    return mSignUpModel;
  }

  @NonNull
  public static FragmentSuperSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_super_sign_up, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuperSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself, as a fragment's onCreateView does.
    return ViewDataBinding.<FragmentSuperSignUpBinding>inflateInternal(inflater, R.layout.fragment_super_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_super_sign_up, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuperSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the root take effect only once the
    // view is added to a container.
    return ViewDataBinding.<FragmentSuperSignUpBinding>inflateInternal(inflater, R.layout.fragment_super_sign_up, null, false, component);
  }

  public static FragmentSuperSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSuperSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind chooses the binding class by the fragment_super_sign_up layout
    // id. view should be the root inflated from that layout.
    return (FragmentSuperSignUpBinding)bind(component, view, R.layout.fragment_super_sign_up);
  }
}
