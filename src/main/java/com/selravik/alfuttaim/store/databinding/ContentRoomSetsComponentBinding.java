/*
 * Holds four ImageButtons found inside a layout rooted at a ConstraintLayout. inflate creates the
 * tree and delegates to bind, and bind searches the required ids in order. The private constructor
 * runs only once all four are found, so a returned instance has no null fields.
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

public final class ContentRoomSetsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton roomsetCheckButton;

  @NonNull
  public final ImageButton roomsetStartButton;

  @NonNull
  public final ImageButton shuffleButton;

  private ContentRoomSetsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageButton roomsetCheckButton,
      @NonNull ImageButton roomsetStartButton, @NonNull ImageButton shuffleButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.roomsetCheckButton = roomsetCheckButton;
    this.roomsetStartButton = roomsetStartButton;
    this.shuffleButton = shuffleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRoomSetsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRoomSetsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that match it, while false keeps the inflater
    // from attaching. The addView below attaches when asked, and then it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_room_sets_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRoomSetsComponentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the failing id. For example, if close_button
    // and roomset_check_button are found but roomset_start_button is not, shuffle_button is never
    // searched and the error names roomset_start_button.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The search covers only views under rootView, so an id that another layout also uses, as it
      // does roomset_check_button, cannot pick up a view from outside this tree.
      id = R.id.roomset_check_button;
      ImageButton roomsetCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (roomsetCheckButton == null) {
        break missingId;
      }

      id = R.id.roomset_start_button;
      ImageButton roomsetStartButton = ViewBindings.findChildViewById(rootView, id);
      if (roomsetStartButton == null) {
        break missingId;
      }

      id = R.id.shuffle_button;
      ImageButton shuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (shuffleButton == null) {
        break missingId;
      }

      return new ContentRoomSetsComponentBinding((ConstraintLayout) rootView, closeButton,
          roomsetCheckButton, roomsetStartButton, shuffleButton);
    }
    // Reached only after a break, where the id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
