/*
 * Binds a layout holding a nested row layout and a web view. bind finds the layout_parent subtree,
 * wraps it in a ListRowHomeSwitcherBinding, and then finds the web view. The nested binding, not
 * the raw view, is exposed as layoutParent.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ActivitySfmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Views inside the nested subtree are reached through this binding object rather than through
   * lookups here.
   */
  @NonNull
  public final ListRowHomeSwitcherBinding layoutParent;

  @NonNull
  public final WebView sfmWebview;

  private ActivitySfmBinding(@NonNull RelativeLayout rootView,
      @NonNull ListRowHomeSwitcherBinding layoutParent, @NonNull WebView sfmWebview) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.sfmWebview = sfmWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. The root is attached by hand so that root
    // stays the layout root passed to bind.
    View root = inflater.inflate(R.layout.activity_sfm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_parent;
      // Found as a plain View, because only its subtree is needed to build the nested binding.
      View layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }
      // Built as soon as the subtree is found, before the web view is searched for.
      ListRowHomeSwitcherBinding binding_layoutParent = ListRowHomeSwitcherBinding.bind(layoutParent);

      id = R.id.sfm_webview;
      WebView sfmWebview = ViewBindings.findChildViewById(rootView, id);
      if (sfmWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySfmBinding((RelativeLayout) rootView, binding_layoutParent, sfmWebview);
    }
    // Example: a missing web view reports a resource name ending in "id/sfm_webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
