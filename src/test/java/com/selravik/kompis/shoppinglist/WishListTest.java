/*
 * Runs the wish-list tab end to end, checking each change against the bag request bodies the stub
 * server recorded. Two recommendations are saved, one of them twice. The list is synced by a pull,
 * and its items are moved to the cart in a sync whose bagType is the online cart. The cart tab
 * then shows both rows and their total. Signing in afterwards must send both cart items in the
 * next online-cart sync.
 */
package com.selravik.kompis.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.qatar.store.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** E2: the wish list tab, from the program's start. */
@RunWith(AppTestRunner.class)
public class WishListTest {

  /**
   * Takes the newest matching body; with none recorded, get(-1) throws.
   */
  private static JsonObject last(String method, String path) {
    List<JsonObject> bodies = CartSteps.sent(method, path);
    return bodies.get(bodies.size() - 1);
  }

  /**
   * A recommendation saved to the wish list (twice) and another (once) show on the list tab; the
   * list is synced by a pull, and its items moved to the cart with their quantities; each step
   * reaches the shop's bags. The cart tab then lists both rows, with their quantities and total.
   */
  @Test
  public void wishListKeepsItemsAndMovesThemToTheCart() throws Exception {
    Activity main = AppDriver.launch();
    CartSteps.tab(main, CartSteps.CART_TAB);
    // The wish-list icon on the first recommendation.
    AppDriver.click(CartSteps.inRow(main, R.id.rv_recommendation, 0, R.id.iv_wishlist));
    JsonObject added = last("PUT", "/shoppinglist/items");
    assertEquals("wishlist", added.get("bagType").getAsString());
    // One save sends that item with quantity 1.
    assertEquals("[10000101:1]", CartSteps.items(added));

    // Saved again: the list holds two of it (the online list shows no quantity picker).
    AppDriver.click(CartSteps.inRow(main, R.id.rv_recommendation, 0, R.id.iv_wishlist));
    // A second save sends a second PUT rather than changing the first.
    assertEquals(2, CartSteps.sent("PUT", "/shoppinglist/items").size());
    // Index 3 is the fourth recommendation, saved once.
    AppDriver.click(CartSteps.inRow(main, R.id.rv_recommendation, 3, R.id.iv_wishlist));

    CartSteps.tab(main, CartSteps.LIST_TAB);
    assertNotNull(AppDriver.texts(main).toString(), AppDriver.withText(main, "STACKWELL"));
    // No "Watch product" text means the listed items are in stock.
    assertNull("in stock: nothing to watch", AppDriver.withText(main, "Watch product"));

    CartSteps.pullToRefresh(main);
    JsonObject sync = last("POST", "/shoppinglist/sync");
    assertEquals("wishlist", sync.get("bagType").getAsString());
    // After the pull, the sync body holds both items: 2 of the one saved twice and 1 of the other.
    assertEquals("[10000101:2, 10000102:1]", CartSteps.items(sync));
    assertNotNull(AppDriver.withText(main, "STACKWELL"));

    // checkout_button on the list tab moves the list to the cart through a sync whose bagType is
    // onlineshoppingcart.
    AppDriver.click(main.findViewById(R.id.checkout_button));
    JsonObject toCart = last("POST", "/shoppinglist/sync");
    assertEquals("onlineshoppingcart", toCart.get("bagType").getAsString());
    assertEquals("[10000101:2, 10000102:1]", CartSteps.items(toCart));
    assertEquals(2, ShoppingCartManager.getInstance().getItemQuantityOfProductInCart("10000101"));

    // The cart tab (whose own sync runs as it opens) shows both rows: 2 x 249 + 179.
    CartSteps.tab(main, CartSteps.CART_TAB);
    // The texts shown on screen are the failure message if the row count is wrong.
    assertEquals(AppDriver.texts(main).toString(), 2, CartSteps.rows(main, R.id.product_cart));
    List<String> quantities = new ArrayList<>();
    for (int row = 0; row < 2; row++) {
      quantities.add(((TextView) CartSteps.inRow(main, R.id.product_cart, row, R.id.product_qty)).getText().toString());
    }
    // Sorted because the test does not fix the row order, only the quantities.
    Collections.sort(quantities);
    assertEquals("[1, 2]", quantities.toString());
    assertEquals("2 items", ((TextView) main.findViewById(R.id.total_cart_item)).getText().toString());
    // 2 × 249 + 179 = 677.
    assertTrue(((TextView) main.findViewById(R.id.total_cart_price)).getText().toString().contains("677"));

    // The tab's own sync asks for the bag with no items; the cart's next sync, at sign-in, sends both.
    int syncs = CartSteps.sent("POST", "/shoppinglist/sync").size();
    CartSteps.tab(main, 0);
    PreviousOrdersTest.signIn(main, "sara.lind@mail.example", "Sofa#2024");
    JsonObject next = CartSteps.sent("POST", "/shoppinglist/sync").stream().skip(syncs)
        .filter(body -> "onlineshoppingcart".equals(body.get("bagType").getAsString())).findFirst().get();
    assertEquals("[10000101:2, 10000102:1]", CartSteps.items(next));
  }
}
