package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.base.R;

/**
 * The type Webview activity detail binding.
 */
public final class WebviewActivityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Webview.
   */
  @NonNull
  public final WebView webview;

  private WebviewActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate webview activity detail binding.
   *
   * @param inflater the inflater
   * @return the webview activity detail binding
   */
  @NonNull
  public static WebviewActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate webview activity detail binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the webview activity detail binding
   */
  @NonNull
  public static WebviewActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root and not the parent. With
    // attachToParent true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.webview_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind webview activity detail binding.
   *
   * @param rootView the root view
   * @return the webview activity detail binding
   */
  @NonNull
  public static WebviewActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview;
      // The only required child. A view with this id that is not a WebView fails with
      // ClassCastException here rather than with the missing-view message.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new WebviewActivityDetailBinding((RelativeLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
