/*
 * Binds the campaign_image_view_pager_layout layout, whose FrameLayout root must contain the
 * campaignHiddenTitle text view and the campaignImage image view. inflate builds the view tree and
 * hands it to bind. bind resolves the two children by id, title first, and throws
 * NullPointerException naming the missing id instead of returning a partial binding.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class CampaignImageViewPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView campaignHiddenTitle;

  @NonNull
  public final ImageView campaignImage;

  private CampaignImageViewPagerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView campaignHiddenTitle, @NonNull ImageView campaignImage) {
    this.rootView = rootView;
    this.campaignHiddenTitle = campaignHiddenTitle;
    this.campaignImage = campaignImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignImageViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignImageViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and never attaches, so root is the
    // layout's own FrameLayout, which bind and its cast need.
    View root = inflater.inflate(R.layout.campaign_image_view_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignImageViewPagerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // When both lookups would fail, only the title's id is reported, since its check runs first.
    missingId: {
      id = R.id.campaign_hidden_title;
      TextView campaignHiddenTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignHiddenTitle == null) {
        break missingId;
      }

      id = R.id.campaign_image;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; calling bind on a view of another type fails here with
      // ClassCastException.
      return new CampaignImageViewPagerLayoutBinding((FrameLayout) rootView, campaignHiddenTitle,
          campaignImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
