/*
 * Wraps the view inflated from R.layout.watch_product_button and returns it through getRoot. Both
 * inflate overloads end in bind, which checks for null and casts to Button, so the layout's root
 * view must be a Button. bind can also wrap a button that was inflated elsewhere.
 */
package com.selravik.kompis.instocksubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selravik.kompis.instocksubscription.R;

public final class WatchProductButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private WatchProductButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchProductButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchProductButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is a separate step, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.watch_product_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchProductButtonBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime for Java callers, so a null view is rejected here with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new WatchProductButtonBinding((Button) rootView);
  }
}
