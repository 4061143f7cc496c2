package com.selravik.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selravik.vision.R;

/**
 * Holds typed references to the views of the crop screen layout. inflate creates the layout and
 * passes its root to bind, which looks up each required child by id. The binding is built only
 * when all five children are found; otherwise bind throws with the resource name of the first
 * missing id.
 */
public final class ActivityCropViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cropImageBottomLayout;

  @NonNull
  public final FloatingActionButton cropImageButton;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button secondaryActionButton;

  private ActivityCropViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cropImageBottomLayout, @NonNull FloatingActionButton cropImageButton,
      @NonNull CropImageView cropImageView, @NonNull ProgressBar progress,
      @NonNull Button secondaryActionButton) {
    this.rootView = rootView;
    this.cropImageBottomLayout = cropImageBottomLayout;
    this.cropImageButton = cropImageButton;
    this.cropImageView = cropImageView;
    this.progress = progress;
    this.secondaryActionButton = secondaryActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. When attachToParent is true, addView below does it,
    // and parent must then be non-null; either way bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_crop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // exactly the view that was not found. The return inside the block is reached only when all
    // five lookups succeed.
    missingId: {
      id = R.id.crop_image_bottom_layout;
      RelativeLayout cropImageBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropImageBottomLayout == null) {
        break missingId;
      }

      id = R.id.crop_image_button;
      FloatingActionButton cropImageButton = ViewBindings.findChildViewById(rootView, id);
      if (cropImageButton == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondary_action_button;
      Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the layout's root element to be one.
      return new ActivityCropViewBinding((LinearLayout) rootView, cropImageBottomLayout,
          cropImageButton, cropImageView, progress, secondaryActionButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing progress bar is reported by the name of R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
