/*
 * Binds the carousel_with_header layout, whose root is a CardView wrapping a FrameLayout,
 * carouselContent. bind requires that FrameLayout among the root's descendants and throws
 * NullPointerException naming carousel_content if it is missing.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class CarouselWithHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Exposed as a FrameLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final FrameLayout carouselContent;

  private CarouselWithHeaderBinding(@NonNull CardView rootView,
      @NonNull FrameLayout carouselContent) {
    this.rootView = rootView;
    this.carouselContent = carouselContent;
  }

  /**
   * Narrows the return type to CardView, so callers can reach card properties without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps root as the CardView; asking the inflater to attach
    // would return the parent instead.
    View root = inflater.inflate(R.layout.carousel_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselWithHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.carousel_content;
      FrameLayout carouselContent = ViewBindings.findChildViewById(rootView, id);
      if (carouselContent == null) {
        break missingId;
      }

      // Casts rootView to CardView, so binding a view of any other type throws ClassCastException.
      return new CarouselWithHeaderBinding((CardView) rootView, carouselContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
