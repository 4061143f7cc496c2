package com.selravik.kompis.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.qatar.store.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** E2: the wish list tab, from the program's start. */
@RunWith(AppTestRunner.class)
public class WishListTest {

  private static JsonObject last(String method, String path) {
    List<JsonObject> bodies = CartSteps.sent(method, path);
    return bodies.get(bodies.size() - 1);
  }

  /**
   * A recommendation saved to the wish list (twice) shows on the list tab; the list is synced by
   * a pull, and its items moved to the cart with their quantity; each step reaches the shop's bags.
   */
  @Test
  public void wishListKeepsItemsAndMovesThemToTheCart() throws Exception {
    Activity main = AppDriver.launch();
    CartSteps.tab(main, CartSteps.CART_TAB);
    AppDriver.click(CartSteps.inRow(main, R.id.rv_recommendation, 0, R.id.iv_wishlist));
    JsonObject added = last("PUT", "/shoppinglist/items");
    assertEquals("wishlist", added.get("bagType").getAsString());
    assertEquals("[10000101:1]", CartSteps.items(added));

    // Saved again: the list holds two of it (the online list shows no quantity picker).
    AppDriver.click(CartSteps.inRow(main, R.id.rv_recommendation, 0, R.id.iv_wishlist));
    assertEquals(2, CartSteps.sent("PUT", "/shoppinglist/items").size());

    CartSteps.tab(main, CartSteps.LIST_TAB);
    assertNotNull(AppDriver.texts(main).toString(), AppDriver.withText(main, "STACKWELL"));
    assertNull("in stock: nothing to watch", AppDriver.withText(main, "Watch product"));

    CartSteps.pullToRefresh(main);
    JsonObject sync = last("POST", "/shoppinglist/sync");
    assertEquals("wishlist", sync.get("bagType").getAsString());
    assertEquals("[10000101:2]", CartSteps.items(sync));
    assertNotNull(AppDriver.withText(main, "STACKWELL"));

    AppDriver.click(main.findViewById(R.id.checkout_button));
    JsonObject toCart = last("POST", "/shoppinglist/sync");
    assertEquals("onlineshoppingcart", toCart.get("bagType").getAsString());
    assertEquals("[10000101:2]", CartSteps.items(toCart));
    assertEquals(2, ShoppingCartManager.getInstance().getItemQuantityOfProductInCart("10000101"));
  }
}
