/*
 * Wraps the activity_visual_search layout in a view binding: both inflate overloads create the
 * layout's root and pass it to bind, which looks up the single child it needs by id and either
 * builds the binding or throws. The root FrameLayout fills both rootView and visionBackground, so
 * those two fields hold the same view.
 */
package com.selravik.kompis.visualsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.visualsearch.R;

@SuppressWarnings("unchecked")
public final class ActivityVisualSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Not looked up by id: bind stores the root view itself here.
   */
  @NonNull
  public final FrameLayout visionBackground;

  private ActivityVisualSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull FrameLayout visionBackground) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.visionBackground = visionBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisualSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root rather than the parent;
    // the root is added by hand below, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_visual_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisualSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;missingId: {
      id = R.id.frag_container;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // missing-view error.
      FrameLayout visionBackground = (FrameLayout) rootView;

      return new ActivityVisualSearchBinding((FrameLayout) rootView, fragContainer,
          visionBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
