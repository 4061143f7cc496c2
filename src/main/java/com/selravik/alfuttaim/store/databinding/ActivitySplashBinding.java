/*
 * Binds the splash layout: a RelativeLayout root with one image view child. bind finds the image
 * below the root and reuses the root as rlParent, so rootView and rlParent are the same object.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ikeaIcon;

  @NonNull
  public final RelativeLayout rlParent;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ikeaIcon,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ikeaIcon = ikeaIcon;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it. Attaching
    // after inflation keeps root as the layout root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ikea_icon;
      ImageView ikeaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ikeaIcon == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since the child lookup does not
      // consider the root. The cast throws ClassCastException for a root of another type.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, ikeaIcon, rlParent);
    }
    // Only the image lookup can fail, so the reported name is always that of the image view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
