/*
 * Walks the cart, the wish list and the checkout from the main screen's bottom tabs, recording
 * each screen. Recommendation rows are found through shown, which searches only visible views, so
 * the copy on the selected tab is used rather than a hidden one on another tab. The main activity
 * is returned on the home tab.
 */
package com.selravik.kompis.walk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.StartProgram;
import com.selravik.qatar.store.R;

/**
 * Part E's walk: from the main screen, the cart tab (a recommendation put into the cart), the
 * wish list tab (one saved to it), then the checkout web view; back to the main screen.
 */
public final class CartWalk {

  private CartWalk() {
  }

  /**
   * Depth-first search that returns the first shown view with the id, or null; a view that is not
   * shown ends the search of its whole subtree.
   */
  private static View shown(View view, int id) {
    if (!view.isShown()) {
      return null;
    }
    if (view.getId() == id) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = shown(((ViewGroup) view).getChildAt(i), id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The view with the id in the first row of the shown recommendations. */
  private static View firstRecommendation(Activity main, int id) {
    // The list is measured at exactly 1080 wide and at most 4000 high and then laid out, so
    // position 0 has a bound row; the call throws if no shown list exists or it is empty.
    RecyclerView list = (RecyclerView) shown(main.getWindow().getDecorView(), R.id.rv_recommendation);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    return list.getLayoutManager().findViewByPosition(0).findViewById(id);
  }

  public static Activity walk(Activity main) throws Exception {
    TabLayout tabs = main.findViewById(R.id.bottom_navigation);
    AppDriver.click(tabs.getTabAt(2).view);
    StartProgram.show(main, "cart empty");
    // The first row is looked up again for the second tap, so it does not use a row the first tap
    // may have rebound.
    AppDriver.click(firstRecommendation(main, R.id.iv_wishlist));
    AppDriver.click(firstRecommendation(main, R.id.add_parent));
    StartProgram.show(main, "cart");

    AppDriver.click(tabs.getTabAt(3).view);
    StartProgram.show(main, "wish list");

    AppDriver.click(tabs.getTabAt(2).view);
    AppDriver.click(main.findViewById(R.id.btn_checkout));
    Activity checkout = AppDriver.follow();
    // follow can return null when checkout started nothing; then only the recording and the finish
    // are skipped.
    if (checkout != null) {
      StartProgram.show(checkout, "checkout");
      checkout.finish();
    }
    AppDriver.click(tabs.getTabAt(0).view);
    return main;
  }
}
