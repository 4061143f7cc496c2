/*
 * Gives callers a typed handle on the countdown layout: the web view and the root LinearLayout are
 * exposed as final fields, and static factories either inflate the layout or wrap a view that
 * already holds it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * keyed by R.layout.layout_countdowntimer. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills both fields through the
 * protected constructor.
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
 * Binds layout_countdowntimer: the countdown banner, a web view inside a clickable frame.
 */
public abstract class LayoutCountdowntimerBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView countdowntimerWebview;

  @NonNull
  public final android.widget.LinearLayout layoutCountdowntimer;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0
   * because nothing in this layout is observed.
   */
  protected LayoutCountdowntimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView countdowntimerWebview,
      android.widget.LinearLayout layoutCountdowntimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdowntimerWebview = countdowntimerWebview;
    this.layoutCountdowntimer = layoutCountdowntimer;
  }

  @NonNull
  public static LayoutCountdowntimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountdowntimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountdowntimerBinding>inflateInternal(inflater, R.layout.layout_countdowntimer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountdowntimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root and false to inflateInternal means the XML root's layout params are not
   * applied until the view is added to a parent.
   */
  @NonNull
  @Deprecated
  public static LayoutCountdowntimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountdowntimerBinding>inflateInternal(inflater, R.layout.layout_countdowntimer, null, false, component);
  }

  public static LayoutCountdowntimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountdowntimerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a binding from the view and this layout id; the cast holds only when the view
    // was inflated from layout_countdowntimer.
    return (LayoutCountdowntimerBinding)bind(component, view, R.layout.layout_countdowntimer);
  }
}
