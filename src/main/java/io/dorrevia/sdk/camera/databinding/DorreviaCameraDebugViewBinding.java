/*
 * Holds typed references to the fourteen views of the camera debug layout: TextViews for values
 * such as barcode, camera state, capture mode and time, focus, torch, preview size and compression
 * settings, plus two ImageViews with their size labels and a RelativeLayout container. inflate
 * adds the layout to a given parent and then binds against that parent. bind looks each required
 * view up by ID under an existing root. Binding either finds all fourteen views or throws, so
 * every public field is non-null once an instance exists.
 */
package io.dorrevia.sdk.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dorrevia.sdk.camera.R;

public final class DorreviaCameraDebugViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dBarcode;

  @NonNull
  public final TextView dCameraState;

  @NonNull
  public final TextView dCaptureMode;

  @NonNull
  public final TextView dCaptureTime;

  @NonNull
  public final ImageView dCapturedOptimizedImage;

  @NonNull
  public final TextView dCapturedOptimizedImageSize;

  @NonNull
  public final ImageView dCapturedOriginalImage;

  @NonNull
  public final TextView dCapturedOriginalImageSize;

  @NonNull
  public final TextView dCompressionFormat;

  @NonNull
  public final TextView dCompressionQuality;

  @NonNull
  public final TextView dFocusMode;

  @NonNull
  public final RelativeLayout dImageContainer;

  @NonNull
  public final TextView dPreviewSize;

  @NonNull
  public final TextView dTorch;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private DorreviaCameraDebugViewBinding(@NonNull View rootView, @NonNull TextView dBarcode,
      @NonNull TextView dCameraState, @NonNull TextView dCaptureMode, @NonNull TextView dCaptureTime,
      @NonNull ImageView dCapturedOptimizedImage, @NonNull TextView dCapturedOptimizedImageSize,
      @NonNull ImageView dCapturedOriginalImage, @NonNull TextView dCapturedOriginalImageSize,
      @NonNull TextView dCompressionFormat, @NonNull TextView dCompressionQuality,
      @NonNull TextView dFocusMode, @NonNull RelativeLayout dImageContainer,
      @NonNull TextView dPreviewSize, @NonNull TextView dTorch) {
    this.rootView = rootView;
    this.dBarcode = dBarcode;
    this.dCameraState = dCameraState;
    this.dCaptureMode = dCaptureMode;
    this.dCaptureTime = dCaptureTime;
    this.dCapturedOptimizedImage = dCapturedOptimizedImage;
    this.dCapturedOptimizedImageSize = dCapturedOptimizedImageSize;
    this.dCapturedOriginalImage = dCapturedOriginalImage;
    this.dCapturedOriginalImageSize = dCapturedOriginalImageSize;
    this.dCompressionFormat = dCompressionFormat;
    this.dCompressionQuality = dCompressionQuality;
    this.dFocusMode = dFocusMode;
    this.dImageContainer = dImageContainer;
    this.dPreviewSize = dPreviewSize;
    this.dTorch = dTorch;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root given to bind, so after inflate this is the same parent the caller
    // supplied.
    return rootView;
  }

  @NonNull
  public static DorreviaCameraDebugViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here, with the message
    // "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the layout's views to parent, which is
    // why bind is then run on parent itself.
    inflater.inflate(R.layout.dorrevia_camera_debug_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DorreviaCameraDebugViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labelled block: any missing view breaks out to the error code below instead of reaching the
    // return. Lookups stop at the first missing view in the order listed, so at most one absence
    // is reported per call.
    missingId: {
      id = R.id.dBarcode;
      // findChildViewById searches the views under rootView for the ID and yields null when none
      // matches, which triggers the break.
      TextView dBarcode = ViewBindings.findChildViewById(rootView, id);
      if (dBarcode == null) {
        break missingId;
      }

      id = R.id.dCameraState;
      TextView dCameraState = ViewBindings.findChildViewById(rootView, id);
      if (dCameraState == null) {
        break missingId;
      }

      id = R.id.dCaptureMode;
      TextView dCaptureMode = ViewBindings.findChildViewById(rootView, id);
      if (dCaptureMode == null) {
        break missingId;
      }

      id = R.id.dCaptureTime;
      TextView dCaptureTime = ViewBindings.findChildViewById(rootView, id);
      if (dCaptureTime == null) {
        break missingId;
      }

      id = R.id.dCapturedOptimizedImage;
      ImageView dCapturedOptimizedImage = ViewBindings.findChildViewById(rootView, id);
      if (dCapturedOptimizedImage == null) {
        break missingId;
      }

      id = R.id.dCapturedOptimizedImageSize;
      TextView dCapturedOptimizedImageSize = ViewBindings.findChildViewById(rootView, id);
      if (dCapturedOptimizedImageSize == null) {
        break missingId;
      }

      id = R.id.dCapturedOriginalImage;
      ImageView dCapturedOriginalImage = ViewBindings.findChildViewById(rootView, id);
      if (dCapturedOriginalImage == null) {
        break missingId;
      }

      id = R.id.dCapturedOriginalImageSize;
      TextView dCapturedOriginalImageSize = ViewBindings.findChildViewById(rootView, id);
      if (dCapturedOriginalImageSize == null) {
        break missingId;
      }

      id = R.id.dCompressionFormat;
      TextView dCompressionFormat = ViewBindings.findChildViewById(rootView, id);
      if (dCompressionFormat == null) {
        break missingId;
      }

      id = R.id.dCompressionQuality;
      TextView dCompressionQuality = ViewBindings.findChildViewById(rootView, id);
      if (dCompressionQuality == null) {
        break missingId;
      }

      id = R.id.dFocusMode;
      TextView dFocusMode = ViewBindings.findChildViewById(rootView, id);
      if (dFocusMode == null) {
        break missingId;
      }

      id = R.id.dImageContainer;
      RelativeLayout dImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (dImageContainer == null) {
        break missingId;
      }

      id = R.id.dPreviewSize;
      TextView dPreviewSize = ViewBindings.findChildViewById(rootView, id);
      if (dPreviewSize == null) {
        break missingId;
      }

      id = R.id.dTorch;
      TextView dTorch = ViewBindings.findChildViewById(rootView, id);
      if (dTorch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so the constructor never receives null.
      return new DorreviaCameraDebugViewBinding(rootView, dBarcode, dCameraState, dCaptureMode,
          dCaptureTime, dCapturedOptimizedImage, dCapturedOptimizedImageSize,
          dCapturedOriginalImage, dCapturedOriginalImageSize, dCompressionFormat,
          dCompressionQuality, dFocusMode, dImageContainer, dPreviewSize, dTorch);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if only the
    // torch view is absent, the name ends in id/dTorch, telling the maintainer which view the
    // inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
