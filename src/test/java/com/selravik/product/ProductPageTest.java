package com.selravik.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.FreshSandboxRunner;
import com.selravik.product.stores.StoreListActivity;
import com.selravik.qatar.store.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** C1, C2: the product page reached from the search: stock by the stock rules, cart, wish list, stock per store. */
@RunWith(FreshSandboxRunner.class)
public class ProductPageTest {

  @Test
  public void addToCartAndWishListReachTheShop() throws Exception {
    Activity page = ProductSteps.productPage(AppDriver.launch(), "stack", "Bookcase, 80x28x202 cm");
    AppDriver.click(ProductSteps.tappable(page.findViewById(R.id.bt_add_to_cart)));
    assertTrue(bagWrites("onlineshoppingcart").toString(), bagWrites("onlineshoppingcart").toString().contains("\"itemNo\":\"10000101\""));

    AppDriver.click(page.findViewById(R.id.iv_wishlist));
    assertTrue(bagWrites("wishlist").toString(), bagWrites("wishlist").toString().contains("\"itemNo\":\"10000101\""));
  }

  @Test
  public void outOfStockProductShowsItAndChangeStoreListsStockPerStore() throws Exception {
    Activity page = ProductSteps.productPage(AppDriver.launch(), "table", "TABLETTO");
    List<String> texts = AppDriver.texts(page);
    assertTrue(texts.toString(), texts.contains("QR \u202a35\u202c"));
    assertTrue(texts.toString(), texts.contains("Out of stock at Shop Doha City"));

    AppDriver.click(page.findViewById(R.id.tv_change_store));
    Activity stores = AppDriver.follow();
    assertEquals(StoreListActivity.class, stores.getClass());
    texts = AppDriver.texts(stores);
    assertTrue(texts.toString(), texts.containsAll(List.of("Doha City", "Lusail Marina")));
    assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "Out of stock"));
  }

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
