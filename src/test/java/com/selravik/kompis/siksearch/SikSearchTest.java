/*
 * Drives the product search screen through the app driver and product steps, against the stub
 * server. Each test launches the main screen, reaches the search screen, types or taps, and then
 * asserts on the list of every shown text. That list is also passed as the assertion message, so a
 * failure prints what the screen held. Instant-search traffic is measured as a difference between
 * two request counts.
 */
package com.selravik.kompis.siksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.product.ProductSteps;
import com.selravik.qatar.store.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** C4: the search from the home screen, its popular searches, instant results while typing, and the product page they open. */
@RunWith(AppTestRunner.class)
public class SikSearchTest {

  @Test
  public void typingShowsInstantResultsThatOpenTheProductPage() throws Exception {
    Activity main = AppDriver.launch();
    Activity search = ProductSteps.search(main, "stack");
    List<String> texts = AppDriver.texts(search);
    assertTrue(texts.toString(), texts.contains("Bookcase, 80x28x202 cm"));
    assertTrue(texts.toString(), texts.contains("Bookcase, white, 40x28x202 cm"));
    assertFalse(texts.toString(), texts.contains("TABLETTO"));

    // tappable climbs from the title text to the view that takes taps. The texts are then read
    // from the same search activity, so the product page opens inside it rather than as a new
    // activity.
    AppDriver.click(ProductSteps.tappable(AppDriver.withText(search, "Bookcase, 80x28x202 cm")));
    texts = AppDriver.texts(search);
    // The price text is wrapped in the Unicode left-to-right embedding and pop-directional marks,
    // so the expected string must include both to match exactly.
    assertTrue(texts.toString(), texts.contains("QR \u202a249\u202c"));
    assertTrue(texts.toString(), texts.contains("In stock at Shop Doha City"));
    assertTrue(texts.toString(), texts.contains("(3)"));
  }

  @Test
  public void popularSearchesComeFirstAndTooShortOrUnknownTextShowsNoProduct() throws Exception {
    Activity main = AppDriver.launch();
    Activity search = ProductSteps.search(main, "");
    List<String> texts = AppDriver.texts(search);
    assertTrue(texts.toString(), texts.containsAll(List.of("Popular searches", "stackwell", "loungra", "tabletto")));

    // Baseline count: the launch and the empty search may already have sent requests, so only
    // growth from here is measured.
    int asked = instantSearches();
    AppDriver.type(search.findViewById(R.id.search_products_text_view), "s");
    // A single letter sends no instant-search request and shows no product row.
    assertEquals("one letter asks nothing", asked, instantSearches());
    assertTrue(AppDriver.texts(search).toString(), AppDriver.withText(search, "STACKWELL") == null);

    AppDriver.type((TextView) search.findViewById(R.id.search_products_text_view), "wardrobe");
    // A whole word adds exactly one request, and its answer still shows no STACKWELL row.
    assertEquals(asked + 1, instantSearches());
    assertTrue(AppDriver.texts(search).toString(), AppDriver.withText(search, "STACKWELL") == null);
  }

  @Test
  public void productPageStaysWhenTheSearchScreenIsRecreated() throws Exception {
    Activity main = AppDriver.launch();
    AppDriver.click(main.findViewById(R.id.search_button));
    // The search button's intent is captured rather than followed, so the activity can be built
    // under a controller that can later recreate it.
    Intent intent = Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
    AppDriver.online();
    ActivityController<SikSearchActivity> controller =
        Robolectric.buildActivity(SikSearchActivity.class, intent).setup();
    AppDriver.settle();
    AppDriver.type(controller.get().findViewById(R.id.search_products_text_view), "stack");
    AppDriver.click(ProductSteps.tappable(AppDriver.withText(controller.get(), "Bookcase, 80x28x202 cm")));

    // recreate destroys and rebuilds the activity, as a configuration change does. The stock line
    // must still show afterwards, so the opened product survives recreation.
    controller.recreate();
    AppDriver.settle();
    List<String> texts = AppDriver.texts(controller.get());
    assertTrue(texts.toString(), texts.contains("In stock at Shop Doha City"));
  }

  /**
   * Scans the whole request log and counts the paths ending in /instantSearch. Callers compare two
   * counts, so only the difference matters.
   */
  private static int instantSearches() {
    int count = 0;
    for (StubServer.Request request : StubServer.current().requests()) {
      if (request.path.endsWith("/instantSearch")) {
        count++;
      }
    }
    return count;
  }
}
