/*
 * Binds the main camera layout, exposing its CameraDebugView and its CameraX PreviewView. inflate
 * attaches the layout under a caller's parent and binds to that parent. bind requires both IDs,
 * checking debugView first, and throws a NullPointerException naming the first one it cannot find.
 */
package io.dorrevia.sdk.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dorrevia.sdk.camera.R;
import io.dorrevia.sdk.camera.internal.view.CameraDebugView;

public final class DorreviaCameraViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraDebugView debugView;

  @NonNull
  public final PreviewView previewView;

  private DorreviaCameraViewBinding(@NonNull View rootView, @NonNull CameraDebugView debugView,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.debugView = debugView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DorreviaCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because @NonNull is not enforced at runtime; a null parent fails before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dorrevia_camera_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DorreviaCameraViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debugView;
      CameraDebugView debugView = ViewBindings.findChildViewById(rootView, id);
      if (debugView == null) {
        break missingId;
      }

      id = R.id.previewView;
      // Reached only if debugView was found, so when both views are missing the error names
      // debugView.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new DorreviaCameraViewBinding(rootView, debugView, previewView);
    }
    // Converts the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
