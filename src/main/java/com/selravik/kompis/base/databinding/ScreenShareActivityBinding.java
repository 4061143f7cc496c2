/*
 * Binds the screen_share_activity layout: a ConstraintLayout root with two ImageButtons, a title
 * TextView, a Twilio VideoView and two more ConstraintLayouts found by id. inflate builds the tree
 * and forwards its root to bind. bind either returns a complete binding or throws, naming the
 * first missing id.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.base.R;
import com.twilio.video.VideoView;

public final class ScreenShareActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton fullscreen;

  /**
   * mainCL refers to the root itself, not a separate child, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final VideoView twilioVideoView;

  @NonNull
  public final ConstraintLayout twilioVideoViewCL;

  private ScreenShareActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageButton fullscreen,
      @NonNull ConstraintLayout mainCL, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull VideoView twilioVideoView,
      @NonNull ConstraintLayout twilioVideoViewCL) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fullscreen = fullscreen;
    this.mainCL = mainCL;
    this.title = title;
    this.toolbar = toolbar;
    this.twilioVideoView = twilioVideoView;
    this.twilioVideoViewCL = twilioVideoViewCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ScreenShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenShareActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // The root is reused as mainCL by casting instead of searching, so id is not updated and no
      // null check is needed; a root of another type throws ClassCastException here, before the
      // title lookup.
      ConstraintLayout mainCL = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The view under this id must be the Twilio VideoView class, since the generic lookup is
      // cast to that type on assignment.
      id = R.id.twilioVideoView;
      VideoView twilioVideoView = ViewBindings.findChildViewById(rootView, id);
      if (twilioVideoView == null) {
        break missingId;
      }

      id = R.id.twilioVideoViewCL;
      ConstraintLayout twilioVideoViewCL = ViewBindings.findChildViewById(rootView, id);
      if (twilioVideoViewCL == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView is passed twice, once as the root and
      // once as mainCL.
      return new ScreenShareActivityBinding((ConstraintLayout) rootView, closeButton, fullscreen,
          mainCL, title, toolbar, twilioVideoView, twilioVideoViewCL);
    }
    // Reports the first missing id among the six searched, such as toolbar when close_button,
    // fullscreen and title were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
