/*
 * Binds the camera focus layout, which holds a FrameLayout and two ImageViews for fill and
 * outline. inflate attaches the layout to a caller's parent and binds against that parent. bind
 * checks the three IDs in order and either returns an instance holding all three or throws, naming
 * the first absent one.
 */
package io.dorrevia.sdk.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dorrevia.sdk.camera.R;

public final class DorreviaCameraFocusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout focus;

  @NonNull
  public final ImageView imFill;

  @NonNull
  public final ImageView imOutline;

  /**
   * Private so that only bind constructs instances, and only with views it has already checked.
   */
  private DorreviaCameraFocusViewBinding(@NonNull View rootView, @NonNull FrameLayout focus,
      @NonNull ImageView imFill, @NonNull ImageView imOutline) {
    this.rootView = rootView;
    this.focus = focus;
    this.imFill = imFill;
    this.imOutline = imOutline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DorreviaCameraFocusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so parent becomes the root that bind receives and getRoot
    // returns.
    inflater.inflate(R.layout.dorrevia_camera_focus_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DorreviaCameraFocusViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup. A break leaves it on the missing view; for example,
    // if focus exists but imFill does not, it is R.id.imFill and imOutline is never checked.
    missingId: {
      id = R.id.focus;
      FrameLayout focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.imFill;
      ImageView imFill = ViewBindings.findChildViewById(rootView, id);
      if (imFill == null) {
        break missingId;
      }

      id = R.id.imOutline;
      ImageView imOutline = ViewBindings.findChildViewById(rootView, id);
      if (imOutline == null) {
        break missingId;
      }

      return new DorreviaCameraFocusViewBinding(rootView, focus, imFill, imOutline);
    }
    // Converts the recorded ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
