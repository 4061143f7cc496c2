/*
 * Binds the campaign_list layout, a LinearLayout root containing one ListView, campaignAllList.
 * bind either returns a binding holding both views or throws NullPointerException naming
 * campaign_all_list, the only id it checks.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class CampaignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView campaignAllList;

  private CampaignListBinding(@NonNull LinearLayout rootView, @NonNull ListView campaignAllList) {
    this.rootView = rootView;
    this.campaignAllList = campaignAllList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree, so the caller must add getRoot() to a parent before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campaign_list, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.campaign_all_list;
      ListView campaignAllList = ViewBindings.findChildViewById(rootView, id);
      if (campaignAllList == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is unchecked, so passing bind any other view type
      // throws ClassCastException here.
      return new CampaignListBinding((LinearLayout) rootView, campaignAllList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
