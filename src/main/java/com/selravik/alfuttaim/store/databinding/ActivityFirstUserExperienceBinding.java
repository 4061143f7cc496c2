/*
 * Binds the first user experience layout, whose root is itself the single exposed view. bind casts
 * the root to FrameLayout and stores it twice, as rootView and as firstUserExperience, so both
 * fields refer to the same object.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selravik.alfuttaim.store.R;

public final class ActivityFirstUserExperienceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout firstUserExperience;

  private ActivityFirstUserExperienceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout firstUserExperience) {
    this.rootView = rootView;
    this.firstUserExperience = firstUserExperience;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_user_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstUserExperienceBinding bind(@NonNull View rootView) {
    // A null root is rejected here with an exception whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as this view, so no child lookup runs. The cast throws
    // ClassCastException for a root of any other type.
    FrameLayout firstUserExperience = (FrameLayout) rootView;

    return new ActivityFirstUserExperienceBinding((FrameLayout) rootView, firstUserExperience);
  }
}
