/*
 * Binds the welcome-screen products pager: a RelativeLayout root holding a TabLayout indicator and
 * a pager of the LeaveVerticalScrollForParentViewPager type. Inflating the layout and binding an
 * existing view both finish in bind. bind finds the tab layout and then the pager by id, and
 * throws naming the first id it cannot find.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.view.LeaveVerticalScrollForParentViewPager;

public final class ProductsOnWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  /**
   * Declared with the specific pager class, so the view under view_pager must be that class or the
   * generic lookup in bind fails its cast.
   */
  @NonNull
  public final LeaveVerticalScrollForParentViewPager viewPager;

  private ProductsOnWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayoutIndicator,
      @NonNull LeaveVerticalScrollForParentViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsOnWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsOnWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent only supplying layout params; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.products_on_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsOnWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The tab layout is checked first, so a layout missing both children reports
    // tab_layout_indicator.
    missingId: {
      id = R.id.tab_layout_indicator;
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LeaveVerticalScrollForParentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout for the cast to
      // pass.
      return new ProductsOnWelcomeBinding((RelativeLayout) rootView, tabLayoutIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
