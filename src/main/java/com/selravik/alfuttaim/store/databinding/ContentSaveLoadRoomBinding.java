/*
 * Holds six Buttons found inside a layout rooted at a ConstraintLayout. All six share one type, so
 * the fields differ only by the id each was found with. inflate creates the tree and passes it to
 * bind, which checks each id in turn and builds an instance only when none is missing. Otherwise
 * bind throws, naming the first absent id.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ContentSaveLoadRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteRoomBtn;

  @NonNull
  public final Button loadRoomBtn;

  @NonNull
  public final Button saveRoomBtn;

  @NonNull
  public final Button startSaveRoomBtn;

  @NonNull
  public final Button stopSaveRoomBtn;

  @NonNull
  public final Button updateRoomBtn;

  /**
   * All six parameters are Buttons, so the compiler cannot catch a swapped argument, and the order
   * here must match the call in bind.
   */
  private ContentSaveLoadRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteRoomBtn, @NonNull Button loadRoomBtn, @NonNull Button saveRoomBtn,
      @NonNull Button startSaveRoomBtn, @NonNull Button stopSaveRoomBtn,
      @NonNull Button updateRoomBtn) {
    this.rootView = rootView;
    this.deleteRoomBtn = deleteRoomBtn;
    this.loadRoomBtn = loadRoomBtn;
    this.saveRoomBtn = saveRoomBtn;
    this.startSaveRoomBtn = startSaveRoomBtn;
    this.stopSaveRoomBtn = stopSaveRoomBtn;
    this.updateRoomBtn = updateRoomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSaveLoadRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSaveLoadRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. The addView below attaches on
    // request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_save_load_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSaveLoadRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a missing view breaks out with id left at its value. For
    // example, with deleteRoomBtn and loadRoomBtn present but saveRoomBtn absent, the remaining
    // three are never searched.
    missingId: {
      id = R.id.deleteRoomBtn;
      Button deleteRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteRoomBtn == null) {
        break missingId;
      }

      id = R.id.loadRoomBtn;
      Button loadRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadRoomBtn == null) {
        break missingId;
      }

      id = R.id.saveRoomBtn;
      Button saveRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveRoomBtn == null) {
        break missingId;
      }

      id = R.id.startSaveRoomBtn;
      Button startSaveRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (startSaveRoomBtn == null) {
        break missingId;
      }

      id = R.id.stopSaveRoomBtn;
      Button stopSaveRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopSaveRoomBtn == null) {
        break missingId;
      }

      id = R.id.updateRoomBtn;
      Button updateRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateRoomBtn == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked, so a root of any other type throws
      // ClassCastException here, even after all six lookups succeeded.
      return new ContentSaveLoadRoomBinding((ConstraintLayout) rootView, deleteRoomBtn, loadRoomBtn,
          saveRoomBtn, startSaveRoomBtn, stopSaveRoomBtn, updateRoomBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
