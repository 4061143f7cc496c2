/*
 * Opens a product from a web link and follows its rating to the reviews screen. The test then
 * sorts and filters there through choice dialogs. Each choice is checked by the order of the three
 * known review titles on screen, or by the empty-list text.
 */
package com.selravik.product.ratings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.product.ProductDetailsActivity;
import com.selravik.qatar.store.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** C3: a product link opens the product screen; its rating opens the reviews, sorted and filtered by stars and language. */
@RunWith(AppTestRunner.class)
public class RatingsAndReviewsTest {

  /** Opens the choice dialog of the button, taps the entry with the text and OK. */
  private static void choose(Activity screen, int button, String entry) {
    AppDriver.click(screen.findViewById(button));
    // The button opens an AlertDialog, and the latest dialog Robolectric shows is taken as that
    // one.
    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    android.widget.ListView list = dialog.getListView();
    for (int i = 0; i < list.getCount(); i++) {
      // Entries match on their string form, and every matching row is clicked before OK confirms
      // the choice.
      if (entry.equals(String.valueOf(list.getItemAtPosition(i)))) {
        list.performItemClick(list.getChildAt(i), i, i);
      }
    }
    AppDriver.click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
  }

  @Test
  public void ratingOpensReviewsThatSortAndFilter() throws Exception {
    AppDriver.launch();
    Activity product = AppDriver.start(ProductDetailsActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/p/stackwell-bookcase-10000101")));
    List<String> texts = AppDriver.texts(product);
    assertTrue(texts.toString(), texts.containsAll(List.of("STACKWELL", "QR \u202a249\u202c", "3.7", "(3)", "In stock at Shop Doha City")));

    AppDriver.click(product.findViewById(R.id.rating_layout));
    Activity reviews = AppDriver.follow();
    assertEquals(ProductRatingsAndReviewsActivity.class, reviews.getClass());
    // Reviews start newest first, so the oldest title, Sturdy, comes last.
    assertEquals("newest first", List.of("Scratches", "Good value", "Sturdy"), titles(reviews));

    choose(reviews, R.id.reviews_sort_button, "Highest rating");
    assertEquals(List.of("Sturdy", "Good value", "Scratches"), titles(reviews));
    choose(reviews, R.id.reviews_filter_stars_button, "2");
    assertEquals(List.of("Scratches"), titles(reviews));
    // No review is in this language, so the screen shows its empty text instead of titles.
    choose(reviews, R.id.reviews_filter_language, "ar_QA");
    assertTrue(AppDriver.texts(reviews).toString(), AppDriver.texts(reviews).contains("No reviews"));
  }

  /**
   * Keeps only the three known review titles, in the order their texts appear on screen, so other
   * texts cannot affect the order checks.
   */
  private static List<String> titles(Activity reviews) {
    List<String> titles = new java.util.ArrayList<>();
    for (String text : AppDriver.texts(reviews)) {
      if (List.of("Scratches", "Good value", "Sturdy").contains(text)) {
        titles.add(text);
      }
    }
    return titles;
  }
}
