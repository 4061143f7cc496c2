/*
 * Binds the carousel_placeholder_layout layout, a FrameLayout root with one text view,
 * carouselPlaceholderText. Callers either inflate the layout or bind an existing view. bind fails
 * with NullPointerException naming carousel_placeholder_text when that child cannot be found below
 * the root.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class CarouselPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView carouselPlaceholderText;

  private CarouselPlaceholderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView carouselPlaceholderText) {
    this.rootView = rootView;
    this.carouselPlaceholderText = carouselPlaceholderText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes become layout parameters
    // suited to it; root still refers to the FrameLayout, not to the parent.
    View root = inflater.inflate(R.layout.carousel_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // With one required child, this block either returns or breaks with id equal to
    // carousel_placeholder_text.
    missingId: {
      id = R.id.carousel_placeholder_text;
      TextView carouselPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (carouselPlaceholderText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout causes ClassCastException here.
      return new CarouselPlaceholderLayoutBinding((FrameLayout) rootView, carouselPlaceholderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
