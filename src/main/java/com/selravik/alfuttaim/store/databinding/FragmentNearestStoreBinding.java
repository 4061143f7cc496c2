/*
 * Binds the fragment_nearest_store layout with the view binding library, which has no variables or
 * dirty tracking. Both inflate overloads inflate the layout without attaching it, attach the root
 * by hand when asked, and pass the root to bind. bind looks up each child by id and throws on the
 * first required view that is missing. The fixed_part child is wrapped in its own
 * FirstUserExpFixedPartBinding. gps_off_explaination and mainimg are optional and are stored as
 * null when absent; the other fields are non-null once bind returns.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class FragmentNearestStoreBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind casts the view it receives to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseAnotherStore;

  /**
   * Holds a nested binding built from the fixed_part view, not the view itself.
   */
  @NonNull
  public final FirstUserExpFixedPartBinding fixedPart;

  /**
   * Null when the inflated layout has no gps_off_explaination view.
   */
  @Nullable
  public final TextView gpsOffExplaination;

  @NonNull
  public final LinearLayout gpsOffLayout;

  @NonNull
  public final LinearLayout gpsOnLayout;

  /**
   * Null when the layout has no mainimg view.
   */
  @Nullable
  public final ImageView mainimg;

  @NonNull
  public final Button selectAStore;

  @NonNull
  public final Button selectThisStore;

  @NonNull
  public final ProgressBar storeProgress;

  private FragmentNearestStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseAnotherStore, @NonNull FirstUserExpFixedPartBinding fixedPart,
      @Nullable TextView gpsOffExplaination, @NonNull LinearLayout gpsOffLayout,
      @NonNull LinearLayout gpsOnLayout, @Nullable ImageView mainimg, @NonNull Button selectAStore,
      @NonNull Button selectThisStore, @NonNull ProgressBar storeProgress) {
    this.rootView = rootView;
    this.chooseAnotherStore = chooseAnotherStore;
    this.fixedPart = fixedPart;
    this.gpsOffExplaination = gpsOffExplaination;
    this.gpsOffLayout = gpsOffLayout;
    this.gpsOnLayout = gpsOnLayout;
    this.mainimg = mainimg;
    this.selectAStore = selectAStore;
    this.selectThisStore = selectThisStore;
    this.storeProgress = storeProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearestStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the root view itself comes back and is passed to bind. When
    // attachToParent is true it is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_nearest_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearestStoreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name whichever view
    // was missing.
    int id;
    // Each failed required lookup breaks out of this labeled block, and only the return inside it
    // avoids the exception below.
    missingId: {
      id = R.id.choose_another_store;
      TextView chooseAnotherStore = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnotherStore == null) {
        break missingId;
      }

      id = R.id.fixed_part;
      View fixedPart = ViewBindings.findChildViewById(rootView, id);
      if (fixedPart == null) {
        break missingId;
      }
      // The child is wrapped in its own binding before the remaining lookups run.
      FirstUserExpFixedPartBinding binding_fixedPart = FirstUserExpFixedPartBinding.bind(fixedPart);

      // Optional view, may be absent from some layout variants
      TextView gpsOffExplaination = ViewBindings.findChildViewById(rootView, R.id.gps_off_explaination);

      // The optional lookups never assign id, so the error message always names a required view.
      id = R.id.gps_off_layout;
      LinearLayout gpsOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsOffLayout == null) {
        break missingId;
      }

      id = R.id.gps_on_layout;
      LinearLayout gpsOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsOnLayout == null) {
        break missingId;
      }

      // Optional view, may be absent from some layout variants
      ImageView mainimg = ViewBindings.findChildViewById(rootView, R.id.mainimg);

      id = R.id.select_a_store;
      Button selectAStore = ViewBindings.findChildViewById(rootView, id);
      if (selectAStore == null) {
        break missingId;
      }

      id = R.id.select_this_store;
      Button selectThisStore = ViewBindings.findChildViewById(rootView, id);
      if (selectThisStore == null) {
        break missingId;
      }

      id = R.id.store_progress;
      ProgressBar storeProgress = ViewBindings.findChildViewById(rootView, id);
      if (storeProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNearestStoreBinding((RelativeLayout) rootView, chooseAnotherStore,
          binding_fixedPart, gpsOffExplaination, gpsOffLayout, gpsOnLayout, mainimg,
          selectAStore, selectThisStore, storeProgress);
    }
    // For example, if select_this_store is missing, id still holds R.id.select_this_store, and the
    // message carries its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
