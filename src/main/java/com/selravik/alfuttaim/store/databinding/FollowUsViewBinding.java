/*
 * View binding for the follow-us layout: a CardView root holding one RecyclerView. bind finds the
 * list by id and throws NullPointerException naming that id if it is absent.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class FollowUsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView socialRecyclerView;

  private FollowUsViewBinding(@NonNull CardView rootView,
      @NonNull RecyclerView socialRecyclerView) {
    this.rootView = rootView;
    this.socialRecyclerView = socialRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.follow_us_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.social_recycler_view;
      // This is the layout's only required view, so a failure here always reports
      // social_recycler_view.
      RecyclerView socialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CardView.
      return new FollowUsViewBinding((CardView) rootView, socialRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
