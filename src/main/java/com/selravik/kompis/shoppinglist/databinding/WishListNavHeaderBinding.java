/*
 * Wraps the wish_list_nav_header layout, which exposes no child views, so the binding holds only
 * its FrameLayout root. The inflate methods create that root, and bind wraps it.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selravik.kompis.shoppinglist.R;

public final class WishListNavHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WishListNavHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishListNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishListNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; it is only dereferenced when attachToParent is true.
    View root = inflater.inflate(R.layout.wish_list_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishListNavHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation; a root
    // that is not a FrameLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WishListNavHeaderBinding((FrameLayout) rootView);
  }
}
