/*
 * Holds the modal loading layout's root frame and its progress bar. inflate builds
 * content_loading_animation_modal and passes the root to bind. bind finds the progress bar by id
 * and throws, naming the id, when it is absent. The root must be a FrameLayout for the cast to
 * hold.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.base.R;

/**
 * Binds content_loading_animation_modal: a loading indicator over a frame that blocks the screen
 * below it.
 */
public final class ContentLoadingAnimationModalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar contentLoadingProgress;

  private ContentLoadingAnimationModalBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar contentLoadingProgress) {
    this.rootView = rootView;
    this.contentLoadingProgress = contentLoadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoadingAnimationModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoadingAnimationModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here. Attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_loading_animation_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoadingAnimationModalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that the message after the block can name the view that was
    // not found.
    missingId: {
      id = R.id.content_loading_progress;
      ProgressBar contentLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgress == null) {
        break missingId;
      }

      return new ContentLoadingAnimationModalBinding((FrameLayout) rootView, contentLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
