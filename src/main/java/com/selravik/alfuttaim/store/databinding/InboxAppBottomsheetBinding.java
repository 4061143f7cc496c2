/*
 * Gives typed access to five views of the inbox_app_bottomsheet layout: cross, noInbox,
 * recyclerView, rel and tabLayout. It holds no bindable values, so callers use it only to reach
 * these views. Every inflate overload and both bind methods resolve to this layout id. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selravik.alfuttaim.store.R;

public abstract class InboxAppBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final AppCompatTextView noInbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A subclass that has located the views supplies them, and each final field is set once here.
   */
  protected InboxAppBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cross, AppCompatTextView noInbox, RecyclerView recyclerView,
      RelativeLayout rel, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.noInbox = noInbox;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static InboxAppBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxAppBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<InboxAppBottomsheetBinding>inflateInternal(inflater, R.layout.inbox_app_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static InboxAppBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxAppBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root view is unattached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<InboxAppBottomsheetBinding>inflateInternal(inflater, R.layout.inbox_app_bottomsheet, null, false, component);
  }

  public static InboxAppBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxAppBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inbox_app_bottomsheet layout, because the result is cast to
    // this type.
    return (InboxAppBottomsheetBinding)bind(component, view, R.layout.inbox_app_bottomsheet);
  }
}
