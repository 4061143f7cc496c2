/*
 * Binds the search screen layout, whose root is a DrawerLayout holding a content frame, a snackbar
 * coordinator, a right-hand container and a navigation view. bind looks up the four children below
 * the root in order and reuses the root itself as drawerLayout. It returns a full binding or
 * throws with the first missing id.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.selravik.alfuttaim.store.R;

public final class ActivitySikSearchBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorForSnackbar;

  /**
   * Refers to the same object as the root; the root is stored under both fields.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout rightNavContainer;

  @NonNull
  public final NavigationView sideNavView;

  private ActivitySikSearchBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout content,
      @NonNull CoordinatorLayout coordinatorForSnackbar, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout rightNavContainer, @NonNull NavigationView sideNavView) {
    this.rootView = rootView;
    this.content = content;
    this.coordinatorForSnackbar = coordinatorForSnackbar;
    this.drawerLayout = drawerLayout;
    this.rightNavContainer = rightNavContainer;
    this.sideNavView = sideNavView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySikSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySikSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. The manual addView keeps root as the inflated
    // DrawerLayout for bind.
    View root = inflater.inflate(R.layout.activity_sik_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySikSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinator_for_snackbar;
      CoordinatorLayout coordinatorForSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorForSnackbar == null) {
        break missingId;
      }

      // The drawer is the root, and the child search skips the root, so it is taken by cast
      // instead of by lookup. id is not updated because nothing can go missing here. A root of
      // another type causes a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.right_nav_container;
      FrameLayout rightNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightNavContainer == null) {
        break missingId;
      }

      // Looked up last, so when both side containers are absent the error names
      // right_nav_container.
      id = R.id.side_nav_view;
      NavigationView sideNavView = ViewBindings.findChildViewById(rootView, id);
      if (sideNavView == null) {
        break missingId;
      }

      return new ActivitySikSearchBinding((DrawerLayout) rootView, content, coordinatorForSnackbar,
          drawerLayout, rightNavContainer, sideNavView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with content missing, the first lookup breaks and the message ends in "id/content",
    // even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
