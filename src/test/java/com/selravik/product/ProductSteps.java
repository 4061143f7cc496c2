/*
 * Takes a user from the main screen to a product page through the home search field and an instant
 * result. Each step hands the activity the next one needs to AppDriver. The product page opens
 * inside the search activity, which is what productPage returns.
 */
package com.selravik.product;

import android.app.Activity;
import android.view.View;

import com.selravik.kompis.AppDriver;
import com.selravik.qatar.store.R;

/** A user's way from the main screen to a product page: the home search field, typing, a tap on an instant result. */
public final class ProductSteps {

  private ProductSteps() {
  }

  /** The view that takes a tap on the given one: itself or the nearest parent with a click listener. */
  public static View tappable(View view) {
    // Climbs while no click listener is set; the root's parent is not a View, so null comes back
    // when no ancestor listens.
    while (view != null && !view.hasOnClickListeners()) {
      view = view.getParent() instanceof View ? (View) view.getParent() : null;
    }
    return view;
  }

  /** Opens the search from the home screen's search field and types the text; returns the search screen. */
  public static Activity search(Activity main, String text) throws Exception {
    AppDriver.click(main.findViewById(R.id.search_button));
    Activity search = AppDriver.follow();
    AppDriver.type(search.findViewById(R.id.search_products_text_view), text);
    return search;
  }

  /** Searches for the text and taps the instant result that shows the product name: the product page opens in the search screen. */
  public static Activity productPage(Activity main, String text, String productName) throws Exception {
    Activity search = search(main, text);
    AppDriver.click(tappable(AppDriver.withText(search, productName)));
    // The search activity is returned, since the tapped result opens the product page inside that
    // same screen.
    return search;
  }
}
