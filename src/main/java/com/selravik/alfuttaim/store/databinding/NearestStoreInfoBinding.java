/*
 * Holds typed references to the nearest_store_info layout: a LinearLayout root with a store-name
 * text, a progress bar and a second text. Both inflate overloads inflate the layout detached, add
 * it to the parent only when asked, and then hand the root to bind. bind looks up each child by id
 * and either builds the binding or throws an exception naming the first id it could not find. The
 * only constructor is private and is called only from bind, so every field of a returned binding
 * is non-null.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class NearestStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nearestStoreName;

  @NonNull
  public final ProgressBar nearestStoreProgress;

  @NonNull
  public final TextView nearestStoreText;

  private NearestStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nearestStoreName, @NonNull ProgressBar nearestStoreProgress,
      @NonNull TextView nearestStoreText) {
    this.rootView = rootView;
    this.nearestStoreName = nearestStoreName;
    this.nearestStoreProgress = nearestStoreProgress;
    this.nearestStoreText = nearestStoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearestStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the view is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearestStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so root stays the
    // inflated layout rather than the parent. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nearest_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearestStoreInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the missing
    // view. For example, if nearest_store_progress is absent, that id is reported and
    // nearest_store_text is never looked up.
    missingId: {
      id = R.id.nearest_store_name;
      TextView nearestStoreName = ViewBindings.findChildViewById(rootView, id);
      if (nearestStoreName == null) {
        break missingId;
      }

      id = R.id.nearest_store_progress;
      ProgressBar nearestStoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (nearestStoreProgress == null) {
        break missingId;
      }

      id = R.id.nearest_store_text;
      TextView nearestStoreText = ViewBindings.findChildViewById(rootView, id);
      if (nearestStoreText == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NearestStoreInfoBinding((LinearLayout) rootView, nearestStoreName,
          nearestStoreProgress, nearestStoreText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
