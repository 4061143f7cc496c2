/*
 * Data-binding type for the animated_rounded_button layout. It exposes the views that have ids as
 * final fields: the outer buttonView, a ViewSwitcher, and primary and secondary sets of
 * LinearLayout, ImageView and TextView. It declares no bindable variables. Static factories
 * inflate the layout or bind an existing view, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public abstract class AnimatedRoundedButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final ImageView ivPrimary;

  @NonNull
  public final ImageView ivSecondary;

  @NonNull
  public final LinearLayout llPrimary;

  @NonNull
  public final LinearLayout llSecondary;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * The views arrive already looked up by the concrete binding; _localFieldCount is the number of
   * observable sources it tracks.
   */
  protected AnimatedRoundedButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonView, ImageView ivPrimary, ImageView ivSecondary,
      LinearLayout llPrimary, LinearLayout llSecondary, TextView tvPrimary, TextView tvSecondary,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.ivPrimary = ivPrimary;
    this.ivSecondary = ivSecondary;
    this.llPrimary = llPrimary;
    this.llSecondary = llSecondary;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Inflates under root with the default component; with attachToRoot the view is added to root.
   */
  @NonNull
  public static AnimatedRoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimatedRoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.animated_rounded_button and returns the binding created
    // for it.
    return ViewDataBinding.<AnimatedRoundedButtonBinding>inflateInternal(inflater, R.layout.animated_rounded_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static AnimatedRoundedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimatedRoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnimatedRoundedButtonBinding>inflateInternal(inflater, R.layout.animated_rounded_button, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AnimatedRoundedButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimatedRoundedButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AnimatedRoundedButtonBinding)bind(component, view, R.layout.animated_rounded_button);
  }
}
