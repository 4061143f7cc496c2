/*
 * View binding for a progress-bar layout whose RelativeLayout root is also its only bound view.
 * bind therefore makes no child lookups and cannot fail on a missing id.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selravik.alfuttaim.store.R;

public final class LoginProgressbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressBarContainer;

  private LoginProgressbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBarContainer) {
    this.rootView = rootView;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to the parent when asked. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.login_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginProgressbarBinding bind(@NonNull View rootView) {
    // No lookup runs before this point, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. The cast throws ClassCastException for a root of any
    // other view type.
    RelativeLayout progressBarContainer = (RelativeLayout) rootView;

    return new LoginProgressbarBinding((RelativeLayout) rootView, progressBarContainer);
  }
}
