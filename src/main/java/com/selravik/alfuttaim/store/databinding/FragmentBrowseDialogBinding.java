/*
 * Binds the fragment_browse_dialog layout, a LinearLayout root holding a TabLayout, a FrameLayout
 * container and an ImageView, by plain view lookup with no data expressions. Both inflate
 * overloads end in bind, which looks up each child view by id and fails fast when one is absent.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selravik.alfuttaim.store.R;

public final class FragmentBrowseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout browseSheetTabs;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivDown;

  private FragmentBrowseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout browseSheetTabs, @NonNull FrameLayout frameContainer,
      @NonNull ImageView ivDown) {
    this.rootView = rootView;
    this.browseSheetTabs = browseSheetTabs;
    this.frameContainer = frameContainer;
    this.ivDown = ivDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterward. When attachToParent
    // is true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_browse_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor and falls through to
    // the error path below.
    missingId: {
      id = R.id.browse_sheet_tabs;
      TabLayout browseSheetTabs = ViewBindings.findChildViewById(rootView, id);
      if (browseSheetTabs == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBrowseDialogBinding((LinearLayout) rootView, browseSheetTabs,
          frameContainer, ivDown);
    }
    // Turns the numeric id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
