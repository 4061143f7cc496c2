package com.selravik.kompis.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.FreshSandboxRunner;
import com.selravik.qatar.store.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** E1: the cart tab, from the program's start. */
@RunWith(FreshSandboxRunner.class)
public class CartTest {

  private static String text(Activity main, int id) {
    return ((TextView) main.findViewById(id)).getText().toString();
  }

  /**
   * The empty cart recommends products; one is added to the cart, its quantity changed, the cart
   * refreshed by a pull, and the item removed; each change reaches the shop's bag.
   */
  @Test
  public void cartAddChangeRefreshRemove() throws Exception {
    Activity main = AppDriver.launch();
    CartSteps.tab(main, CartSteps.CART_TAB);
    assertNotNull(AppDriver.withText(main, "Recommended for you"));

    // The first recommendation (a bookcase at 249) goes into the cart.
    AppDriver.click(CartSteps.inRow(main, R.id.rv_recommendation, 0, R.id.add_parent));
    assertEquals(1, CartSteps.rows(main, R.id.product_cart));
    assertNotNull(AppDriver.withText(main, "STACKWELL"));
    assertTrue(text(main, R.id.total_cart_price), text(main, R.id.total_cart_price).contains("249"));

    // Its quantity is set to 3 with the picker: sent to the bag, the total follows.
    AppDriver.click(CartSteps.inRow(main, R.id.product_cart, 0, R.id.product_qty));
    Dialog picker = CartSteps.dialog();
    ((NumberPicker) picker.findViewById(R.id.dialog_number_picker)).setValue(3);
    AppDriver.click(((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE));
    List<JsonObject> updates = CartSteps.sent("POST", "/shoppinglist/items");
    assertEquals("[10000101:3]", CartSteps.items(updates.get(updates.size() - 1)));
    assertTrue(text(main, R.id.total_cart_price), text(main, R.id.total_cart_price).contains("747"));

    // A pull to refresh takes the bag as the shop keeps it.
    CartSteps.pullToRefresh(main);
    assertEquals("3", ((TextView) CartSteps.inRow(main, R.id.product_cart, 0, R.id.product_qty)).getText().toString());
    assertTrue(text(main, R.id.total_cart_price).contains("747"));

    // Removing asks first; "Yes" removes it from the bag, and the recommendations come back.
    AppDriver.click(CartSteps.inRow(main, R.id.product_cart, 0, R.id.iv_remove));
    AppDriver.click(AppDriver.withText(main, "Yes"));
    assertEquals(1, CartSteps.sent("DELETE", "/shoppinglist/items").size());
    assertEquals(0, CartSteps.rows(main, R.id.product_cart));
    assertNotNull(AppDriver.withText(main, "Recommended for you"));
  }
}
