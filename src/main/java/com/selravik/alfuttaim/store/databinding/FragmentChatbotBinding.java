/*
 * Provides typed access to the fragment_chatbot layout: one Button and seven TextViews, held in
 * public final fields. Callers create an instance through the static inflate or bind methods.
 * These pass the layout's resource id, with either the default component or one the caller
 * supplies, to ViewDataBinding, which builds the concrete binding and sends the views to the
 * protected constructor.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public abstract class FragmentChatbotBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvAwesome;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvLetsDoIt;

  @NonNull
  public final TextView tvMyview;

  @NonNull
  public final TextView tvScanSurface;

  @NonNull
  public final TextView tvVirtuallyPlace;

  /**
   * Views are assigned in parameter order, starting with btn and ending with tvVirtuallyPlace, so
   * a subclass must pass them in that order.
   */
  protected FragmentChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextView tvAwesome, TextView tvGotIt, TextView tvHi, TextView tvLetsDoIt,
      TextView tvMyview, TextView tvScanSurface, TextView tvVirtuallyPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvAwesome = tvAwesome;
    this.tvGotIt = tvGotIt;
    this.tvHi = tvHi;
    this.tvLetsDoIt = tvLetsDoIt;
    this.tvMyview = tvMyview;
    this.tvScanSurface = tvScanSurface;
    this.tvVirtuallyPlace = tvVirtuallyPlace;
  }

  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, the same one the one-argument overloads
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatbotBinding>inflateInternal(inflater, R.layout.fragment_chatbot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the returned root detached from any container.
    return ViewDataBinding.<FragmentChatbotBinding>inflateInternal(inflater, R.layout.fragment_chatbot, null, false, component);
  }

  public static FragmentChatbotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatbotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_chatbot, the layout id the
    // runtime uses to choose the binding class.
    return (FragmentChatbotBinding)bind(component, view, R.layout.fragment_chatbot);
  }
}
