/*
 * Drives the app from launch through the search to one product page with ProductSteps.productPage,
 * then checks what the page and the screens it opens show or send. Cart and wish-list taps are
 * checked against the request bodies the stub server has recorded, which bagWrites filters by bag
 * type. To test recreation, the rotation tests take the intent the page started and build that
 * screen themselves with Robolectric. The options test instead drives the page's stop, restart and
 * result delivery by hand, so the result reaches a page in the state Android would leave it.
 */
package com.selravik.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.test.platform.app.InstrumentationRegistry;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.product.stores.StoreListActivity;
import com.selravik.qatar.store.R;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** C1, C2: the product page reached from the search: stock by the stock rules, cart, wish list, stock per store, other options, documents, the call bar. */
@RunWith(AppTestRunner.class)
public class ProductPageTest {

  @Test
  public void addToCartAndWishListReachTheShop() throws Exception {
    Activity page = ProductSteps.productPage(AppDriver.launch(), "stack", "Bookcase, 80x28x202 cm");
    AppDriver.click(ProductSteps.tappable(page.findViewById(R.id.bt_add_to_cart)));
    // The cart tap passes only if the stub server has recorded a shopping-list write for this bag
    // type whose body holds this item number as a JSON string; the bodies found serve as the
    // failure message.
    assertTrue(bagWrites("onlineshoppingcart").toString(), bagWrites("onlineshoppingcart").toString().contains("\"itemNo\":\"10000101\""));

    AppDriver.click(page.findViewById(R.id.iv_wishlist));
    assertTrue(bagWrites("wishlist").toString(), bagWrites("wishlist").toString().contains("\"itemNo\":\"10000101\""));
  }

  @Test
  public void outOfStockProductShowsItAndChangeStoreListsStockPerStore() throws Exception {
    Activity page = ProductSteps.productPage(AppDriver.launch(), "table", "TABLETTO");
    List<String> texts = AppDriver.texts(page);
    // The price text is wrapped in U+202A and U+202C, the Unicode left-to-right embedding and pop
    // marks, so the expected string must carry both around the amount.
    assertTrue(texts.toString(), texts.contains("QR \u202a35\u202c"));
    assertTrue(texts.toString(), texts.contains("Out of stock at Shop Doha City"));

    AppDriver.click(page.findViewById(R.id.tv_change_store));
    Activity stores = AppDriver.follow();
    assertEquals(StoreListActivity.class, stores.getClass());
    texts = AppDriver.texts(stores);
    assertTrue(texts.toString(), texts.containsAll(List.of("Doha City", "Lusail Marina")));
    // The count is exact: three "Out of stock" texts fail the test, and so does one.
    assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "Out of stock"));
  }

  /** The store list, turned with the device, still lists the stores with their stock. */
  @Test
  public void storeListSurvivesRotation() throws Exception {
    Activity page = ProductSteps.productPage(AppDriver.launch(), "table", "TABLETTO");
    AppDriver.click(page.findViewById(R.id.tv_change_store));
    // The started intent is taken from the application shadow rather than followed. The test then
    // builds the store list itself and holds its ActivityController, which recreate() needs.
    Intent intent = shadowOf(page.getApplication()).getNextStartedActivity();
    ActivityController<StoreListActivity> stores = Robolectric.buildActivity(StoreListActivity.class, intent).setup();
    AppDriver.settle();
    // recreate() destroys the activity and builds a new one as a configuration change does;
    // stores.get() below returns that new instance, so the texts come from the rebuilt screen.
    stores.recreate();
    AppDriver.settle();
    List<String> texts = AppDriver.texts(stores.get());
    assertTrue(texts.toString(), texts.containsAll(List.of("Doha City", "Lusail Marina")));
    assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "Out of stock"));
  }

  /**
   * The other options list the sizes and the one picked becomes the page; its more-details screen
   * lists its assembly instruction, which downloads from the shop (Robolectric's download manager
   * only records the request: the test fetches it as Android's would). The call bar sits between
   * the page and the cart bar with its title and call button, which asks for the call as the More
   * menu's row does.
   */
  @Test
  public void otherOptionsDocumentsAndCallBar() throws Exception {
    Activity page = ProductSteps.productPage(AppDriver.launch(), "stack", "Bookcase, 80x28x202 cm");
    // The page's lifecycle calls below go through Instrumentation so that they run in Android's
    // order.
    Instrumentation device = InstrumentationRegistry.getInstrumentation();
    AppDriver.click(AppDriver.withText(page, "Other options"));
    // The options screen covers the page: Android stops it meanwhile (Robolectric would not).
    device.callActivityOnPause(page);
    device.callActivityOnStop(page);
    Activity options = AppDriver.follow();
    assertTrue(AppDriver.texts(options).toString(), AppDriver.texts(options).containsAll(List.of("Size", "80x28x202 cm", "40x28x202 cm")));
    AppDriver.click(ProductSteps.tappable(AppDriver.withText(options, "40x28x202 cm")));
    AppDriver.click(AppDriver.withText(options, "Done"));
    // The options screen must finish on Done, because its result is handed to the page by hand
    // below rather than by the framework.
    assertTrue(options.isFinishing());
    device.callActivityOnRestart(page);
    device.callActivityOnStart(page);
    // The options' own intent stands for the request, with the result code and intent the options
    // set before finishing. Delivery comes before onResume, as on Android, where onActivityResult
    // arrives before the activity resumes.
    shadowOf(page).receiveResult(options.getIntent(), shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
    device.callActivityOnResume(page);
    AppDriver.settle();
    // The page now shows the picked option's price, in the same direction marks as above.
    assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).contains("QR \u202a179\u202c"));

    AppDriver.click(ProductSteps.tappable(AppDriver.withText(page, "More information")));
    AppDriver.click(ProductSteps.tappable(AppDriver.withText(page, "Assembly and documents")));
    AppDriver.click(AppDriver.withText(page, "STACKWELL Bookcase, white (PDF)"));
    // Request 0 is the first download enqueued on this page's download manager during the test.
    DownloadManager.Request download = shadowOf(page.getSystemService(DownloadManager.class)).getRequest(0);
    String url = shadowOf(download).getUri().toString();
    // try-with-resources closes the response and its body. The body must begin with "%PDF-", the
    // header a PDF file starts with.
    try (Response pdf = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
      assertTrue(url, url.endsWith("/stackwell-40-assembly.pdf") && pdf.body().string().startsWith("%PDF-"));
    }
    page.onBackPressed();
    page.onBackPressed();
    AppDriver.settle();

    View scroll = page.findViewById(R.id.sv_main_layout);
    View bar = page.findViewById(R.id.ikea_call_layout);
    View connect = page.findViewById(R.id.connect_agent);
    assertTrue(AppDriver.texts(page).contains("Talk to a sales agent"));
    // isShown() holds only when the view and each ancestor are visible. Width above zero means
    // layout gave it room, and a non-null drawable means its icon is set.
    assertTrue(connect.isShown() && connect.getWidth() > 0 && ((ImageButton) connect).getDrawable() != null);
    // The bottom of each view must not pass the top of the next, so the scroll area, the call bar
    // and the cart bar stand one above the other without overlap.
    assertTrue(scroll.getBottom() <= bar.getTop() && bar.getBottom() <= page.findViewById(R.id.add_to_cart_bottom_layout).getTop());
    AppDriver.click(connect);
    AppDriver.click(AppDriver.withText(page, "Allow"));
    // The call button and its Allow step must end in a runtime permission request with this
    // request code.
    assertEquals(10015, shadowOf(page).getLastRequestedPermission().requestCode);
  }

  /** The other options screen, turned with the device, still lists the sizes. */
  @Test
  public void otherOptionsSurviveRotation() throws Exception {
    Activity page = ProductSteps.productPage(AppDriver.launch(), "stack", "Bookcase, 80x28x202 cm");
    AppDriver.click(AppDriver.withText(page, "Other options"));
    // As in the store-list test, the intent is taken rather than followed, so the test owns the
    // options screen's controller and can recreate it.
    Intent intent = shadowOf(page.getApplication()).getNextStartedActivity();
    ActivityController<OtherOptionsProductActivity> options = Robolectric.buildActivity(OtherOptionsProductActivity.class, intent).setup();
    AppDriver.settle();
    options.recreate();
    AppDriver.settle();
    assertTrue(AppDriver.texts(options.get()).toString(), AppDriver.texts(options.get()).containsAll(List.of("Size", "80x28x202 cm", "40x28x202 cm")));
  }

  /**
   * Scans every request the current stub server has recorded, in order. It keeps the bodies of
   * those sent to a /shoppinglist/ path that contain the bag type as the exact text
   * "bagType":"<type>", with no space after the colon, and returns an empty list when none match.
   */
  private static List<String> bagWrites(String bagType) {
    List<String> bodies = new java.util.ArrayList<>();
    for (StubServer.Request request : StubServer.current().requests()) {
      if (request.path.contains("/shoppinglist/") && request.body.contains("\"bagType\":\"" + bagType + "\"")) {
        bodies.add(request.body);
      }
    }
    return bodies;
  }
}
