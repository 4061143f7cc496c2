/*
 * Holds the views of the tab_with_badge layout: a root RelativeLayout with a navigation icon and a
 * BadgeTextView badge. inflate builds the layout and passes its root to bind, which finds both
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.view.BadgeTextView;

public final class TabWithBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final BadgeTextView tabBadge;

  private TabWithBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView navIcon,
      @NonNull BadgeTextView tabBadge) {
    this.rootView = rootView;
    this.navIcon = navIcon;
    this.tabBadge = tabBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind sees the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWithBadgeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the child being looked up so the message after a break names it; nav_icon is
    // checked before tab_badge.
    missingId: {
      id = R.id.nav_icon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.tab_badge;
      BadgeTextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new TabWithBadgeBinding((RelativeLayout) rootView, navIcon, tabBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
