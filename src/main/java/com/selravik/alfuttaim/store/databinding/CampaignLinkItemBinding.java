/*
 * Wraps the campaign_link_item layout, a LinearLayout with an arrow image view and a title text
 * view, and gives callers fields typed to each. Construction always passes through bind, which
 * checks select_arrow before title and throws NullPointerException for the first one that is
 * absent.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class CampaignLinkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectArrow;

  @NonNull
  public final TextView title;

  private CampaignLinkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectArrow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.selectArrow = selectArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters; attaching happens on the next line
    // when asked, so bind receives the row itself.
    View root = inflater.inflate(R.layout.campaign_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignLinkItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.select_arrow;
      ImageView selectArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectArrow == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, so title must sit below the root
      // rather than be the root itself.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new CampaignLinkItemBinding((LinearLayout) rootView, selectArrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
