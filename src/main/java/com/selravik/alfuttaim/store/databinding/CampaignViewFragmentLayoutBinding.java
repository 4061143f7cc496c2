/*
 * Gives typed access to the seven required children of the campaign_view_fragment_layout layout:
 * four text views, one image view and two LinearLayouts, all under a LinearLayout root. Both
 * inflate overloads inflate without attaching, add the root to a parent if asked, and pass it to
 * bind. bind looks the children up in a fixed order, from campaign_details to
 * internal_links_layout. On the first miss it throws NullPointerException carrying that view's
 * resource name, so no binding is ever built with a null field.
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

public final class CampaignViewFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campaignDetails;

  @NonNull
  public final TextView campaignHeader;

  @NonNull
  public final TextView campaignHiddenTitle;

  @NonNull
  public final ImageView campaignIcon;

  @NonNull
  public final TextView campaignTitle;

  /**
   * compaignLinkLayout and internalLinksLayout are exposed as LinearLayout, so callers can add or
   * remove child views in them directly.
   */
  @NonNull
  public final LinearLayout compaignLinkLayout;

  @NonNull
  public final LinearLayout internalLinksLayout;

  private CampaignViewFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campaignDetails, @NonNull TextView campaignHeader,
      @NonNull TextView campaignHiddenTitle, @NonNull ImageView campaignIcon,
      @NonNull TextView campaignTitle, @NonNull LinearLayout compaignLinkLayout,
      @NonNull LinearLayout internalLinksLayout) {
    this.rootView = rootView;
    this.campaignDetails = campaignDetails;
    this.campaignHeader = campaignHeader;
    this.campaignHiddenTitle = campaignHiddenTitle;
    this.campaignIcon = campaignIcon;
    this.campaignTitle = campaignTitle;
    this.compaignLinkLayout = compaignLinkLayout;
    this.internalLinksLayout = internalLinksLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; with attachToParent false, the caller receives a
    // detached root and must add it to a parent.
    View root = inflater.inflate(R.layout.campaign_view_fragment_layout, parent, false);
    if (attachToParent) {
      // Runs only on request; a null parent here throws NullPointerException before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignViewFragmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Lookups stop at the first miss: if campaign_header and campaign_icon are both absent, the
    // exception names campaign_header, because it is checked second and campaign_icon fourth.
    missingId: {
      id = R.id.campaign_details;
      TextView campaignDetails = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetails == null) {
        break missingId;
      }

      id = R.id.campaign_header;
      TextView campaignHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeader == null) {
        break missingId;
      }

      id = R.id.campaign_hidden_title;
      TextView campaignHiddenTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignHiddenTitle == null) {
        break missingId;
      }

      id = R.id.campaign_icon;
      ImageView campaignIcon = ViewBindings.findChildViewById(rootView, id);
      if (campaignIcon == null) {
        break missingId;
      }

      id = R.id.campaign_title;
      TextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.compaign_link_layout;
      LinearLayout compaignLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (compaignLinkLayout == null) {
        break missingId;
      }

      id = R.id.internal_links_layout;
      LinearLayout internalLinksLayout = ViewBindings.findChildViewById(rootView, id);
      if (internalLinksLayout == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list; four of the arguments are
      // TextViews, so swapping two of them would still compile but bind the wrong views.
      return new CampaignViewFragmentLayoutBinding((LinearLayout) rootView, campaignDetails,
          campaignHeader, campaignHiddenTitle, campaignIcon, campaignTitle, compaignLinkLayout,
          internalLinksLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
