/*
 * Binds a layout whose root is itself the FrameLayout container, so getRoot and familyContainer
 * return the same view. inflate creates the view without attaching it, adds it to parent only when
 * asked, and then calls bind, which checks for null and casts the root.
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

public final class FragmentFamilyBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout familyContainer;

  private FragmentFamilyBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout familyContainer) {
    this.rootView = rootView;
    this.familyContainer = familyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the view is not attached; if attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_family_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    FrameLayout familyContainer = (FrameLayout) rootView;

    return new FragmentFamilyBaseBinding((FrameLayout) rootView, familyContainer);
  }
}
