/*
 * Walks the search, the product page, the store stock and a product link's page with its reviews,
 * recording each screen. Each screen opened is finished and settled before the next part, so the
 * main activity that is returned is in front again.
 */
package com.selravik.kompis.walk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.StartProgram;
import com.selravik.product.ProductDetailsActivity;
import com.selravik.product.ProductSteps;
import com.selravik.qatar.store.R;

/**
 * Part C's screens: the search from the home screen with its instant results, the product page,
 * the stock per store, a product link's product screen and its ratings and reviews.
 */
public final class ProductWalk {

  private ProductWalk() {
  }

  public static Activity walk(Activity main) throws Exception {
    // An empty query opens the search screen, and typing "stack" then brings up the instant
    // results.
    Activity search = ProductSteps.search(main, "");
    StartProgram.show(search, "search");
    AppDriver.type(search.findViewById(R.id.search_products_text_view), "stack");
    StartProgram.show(search, "instant search");
    AppDriver.click(ProductSteps.tappable(AppDriver.withText(search, "Bookcase, 80x28x202 cm")));
    StartProgram.show(search, "product page");
    AppDriver.click(search.findViewById(R.id.tv_change_store));
    Activity stores = AppDriver.follow();
    StartProgram.show(stores, "stock per store");
    // Stores is finished before search, and settle then brings the main screen back before the
    // product link.
    stores.finish();
    search.finish();
    AppDriver.settle();

    // The product link is a VIEW intent started directly on ProductDetailsActivity, the way an
    // opened web link would arrive.
    Activity product = AppDriver.start(ProductDetailsActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/p/stackwell-bookcase-10000101")));
    StartProgram.show(product, "product link");
    AppDriver.click(product.findViewById(R.id.rating_layout));
    Activity reviews = AppDriver.follow();
    StartProgram.show(reviews, "ratings and reviews");
    reviews.finish();
    product.finish();
    AppDriver.settle();
    return main;
  }
}
