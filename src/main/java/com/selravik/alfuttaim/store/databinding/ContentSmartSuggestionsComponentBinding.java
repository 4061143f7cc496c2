/*
 * Holds three ImageButtons found inside a layout rooted at a ConstraintLayout. inflate creates the
 * tree and passes it to bind, which searches the ids in order and builds an instance only when all
 * three are found, throwing otherwise.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ContentSmartSuggestionsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addProductButton;

  @NonNull
  public final ImageButton giveSuggestionButton;

  @NonNull
  public final ImageButton roomsetCheckButton;

  private ContentSmartSuggestionsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addProductButton, @NonNull ImageButton giveSuggestionButton,
      @NonNull ImageButton roomsetCheckButton) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.giveSuggestionButton = giveSuggestionButton;
    this.roomsetCheckButton = roomsetCheckButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSmartSuggestionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSmartSuggestionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach. Attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_smart_suggestions_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSmartSuggestionsComponentBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, id still holds the id being searched, so the break leaves it pointing
    // at the first missing view.
    missingId: {
      // add_product_button also appears in another layout, but the lookup is limited to views
      // under rootView, so only this tree's view with that id is found.
      id = R.id.add_product_button;
      ImageButton addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.give_suggestion_button;
      ImageButton giveSuggestionButton = ViewBindings.findChildViewById(rootView, id);
      if (giveSuggestionButton == null) {
        break missingId;
      }

      id = R.id.roomset_check_button;
      ImageButton roomsetCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (roomsetCheckButton == null) {
        break missingId;
      }

      return new ContentSmartSuggestionsComponentBinding((ConstraintLayout) rootView,
          addProductButton, giveSuggestionButton, roomsetCheckButton);
    }
    // For example, if add_product_button is found but give_suggestion_button is not,
    // roomset_check_button is never searched and the message carries give_suggestion_button's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
