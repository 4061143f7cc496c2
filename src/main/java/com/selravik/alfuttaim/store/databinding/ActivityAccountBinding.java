/*
 * Binds the account screen layout. inflate builds the view tree and hands its root to bind, which
 * looks up four required child views by id and stores them, with the root, in final fields. A
 * missing child stops bind with a NullPointerException naming the id, so a returned binding always
 * holds every view.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.ui.IkeaToolBar;

/**
 * The constructor is private, so instances come only from bind, and their fields never change
 * after construction.
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorForSnackbar;

  @NonNull
  public final ProgressBar progressContainer;

  @NonNull
  public final IkeaToolBar toolbar;

  private ActivityAccountBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull CoordinatorLayout coordinatorForSnackbar, @NonNull ProgressBar progressContainer,
      @NonNull IkeaToolBar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.coordinatorForSnackbar = coordinatorForSnackbar;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to supply layout params, but the root is attached by hand so that root
    // is the layout root rather than the parent, which is what bind needs. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        // Jumps past the return to the code below the block, with id still holding the failed
        // lookup.
        break missingId;
      }

      id = R.id.coordinator_for_snackbar;
      CoordinatorLayout coordinatorForSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorForSnackbar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      ProgressBar progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IkeaToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAccountBinding((RelativeLayout) rootView, content,
          coordinatorForSnackbar, progressContainer, toolbar);
    }
    // Example: if only the toolbar lookup fails, id holds R.id.toolbar and the message is "Missing
    // required view with ID: " followed by the full resource name ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
