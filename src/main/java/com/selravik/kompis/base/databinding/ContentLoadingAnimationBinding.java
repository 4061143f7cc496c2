/*
 * Declares the data-binding type for the content_loading_animation layout and exposes its progress
 * bar, while the subclass supplies the binding behaviour. Every inflate and bind overload ends in
 * the ViewDataBinding base, which inflates or maps the layout and returns the matching binding.
 * The non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selravik.kompis.base.R;

/**
 * Binds content_loading_animation: the progress shown while content loads.
 */
public abstract class ContentLoadingAnimationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar loadingAnimation;

  protected ContentLoadingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar loadingAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
  }

  @NonNull
  public static ContentLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentLoadingAnimationBinding>inflateInternal(inflater, R.layout.content_loading_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean nothing is attached, and the returned binding owns a
    // free-standing view tree.
    return ViewDataBinding.<ContentLoadingAnimationBinding>inflateInternal(inflater, R.layout.content_loading_animation, null, false, component);
  }

  public static ContentLoadingAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLoadingAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for content_loading_animation, so the view must be that layout's root
    // for the cast to this type to hold.
    return (ContentLoadingAnimationBinding)bind(component, view, R.layout.content_loading_animation);
  }
}
