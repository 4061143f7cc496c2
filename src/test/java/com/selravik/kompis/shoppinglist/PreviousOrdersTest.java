/*
 * Drives a signed-in user from the profile to the previous-orders screen. A listed order line is
 * then added to the cart and to the wish list, and its product page is opened. tap and signIn are
 * shared steps that other tests reuse. signIn only clicks the sign-in button and returns, so
 * callers check the result themselves. Each action is checked against ShoppingCartManager,
 * UserService or the requests the stub server recorded.
 */
package com.selravik.kompis.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.previousOrder.PreviousOrderActivity;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.product.ProductInformationPageFragment;
import com.selravik.qatar.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/** E4: previous orders of a signed-in user, from the program's start. */
@RunWith(AppTestRunner.class)
public class PreviousOrdersTest {

  static void tap(Activity activity, String text) {
    // Finds a view by its shown text. A missing text fails with every shown text listed, to help
    // locate what was on screen.
    View view = AppDriver.withText(activity, text);
    if (view == null) {
      throw new AssertionError("No \"" + text + "\" shown: " + AppDriver.texts(activity));
    }
    // A text label is often inside a clickable row, so the search climbs parents until it reaches
    // a clickable view or runs out of View parents.
    while (!view.isClickable() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    AppDriver.click(view);
  }

  /** The user signs in from the profile with e-mail and password. */
  static void signIn(Activity main, String email, String password) throws Exception {
    AppDriver.click(main.findViewById(R.id.profile_header));
    tap(main, "Login");
    // The login screen is the activity started by the "Login" tap.
    Activity login = AppDriver.follow();
    AppDriver.type(((TextInputLayout) login.findViewById(R.id.til_email)).getEditText(), email);
    AppDriver.type(((TextInputLayout) login.findViewById(io.dorrevia.ui.R.id.til_password)).getEditText(), password);
    // No settle or check follows; callers assert the signed-in state themselves.
    AppDriver.click(login.findViewById(R.id.email_sign_in_button));
  }

  /** The signed-in user's orders are listed; a line goes back into the cart and the wish list, and opens its product. */
  @Test
  public void ordersListedAndALineGoesBackToTheCart() throws Exception {
    Activity main = AppDriver.launch();
    signIn(main, "sara.lind@mail.example", "Sofa#2024");
    assertTrue(com.selravik.kompis.base.user.service.UserService.getInstance().getUser().isLoggedIn());
    // Back on the main screen, the profile is opened again from the home tab.
    CartSteps.tab(main, 0);
    AppDriver.click(main.findViewById(R.id.profile_header));
    // The previous-orders entry must be shown on the profile once the user is signed in.
    View previousOrders = main.findViewById(R.id.previous_orders);
    assertTrue(AppDriver.texts(main).toString(), previousOrders.isShown());
    AppDriver.click(previousOrders);
    Activity orders = AppDriver.follow();
    assertTrue(orders instanceof PreviousOrderActivity);
    // Exactly one purchase-history GET for the user's e-mail path was sent on opening.
    assertTrue(CartSteps.sent("GET", "/getPurchaseHistory/sara.lind@mail.example").size() == 1);
    assertNotNull(AppDriver.texts(orders).toString(), AppDriver.withText(orders, "TABLETTO"));

    // inList returns the add-to-cart button of the first laid-out order line.
    AppDriver.click(CartSteps.inList(orders, R.id.productRV, R.id.product_add_to_cart));
    assertEquals(1, ShoppingCartManager.getInstance().getTotalProductInCart());

    // The same line saved to the wish list, then its product page opened.
    AppDriver.click(CartSteps.inList(orders, R.id.productRV, R.id.product_add_to_wishlist));
    // The wish-list save is a PUT to the bag items whose bagType is "wishlist".
    assertTrue(CartSteps.sent("PUT", "/shoppinglist/items").stream()
        .anyMatch(body -> "wishlist".equals(body.get("bagType").getAsString())));
    // productll opens the product page as a fragment inside the orders screen.
    AppDriver.click(CartSteps.inList(orders, R.id.productRV, R.id.productll));
    assertTrue(((AppCompatActivity) orders).getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof ProductInformationPageFragment));
  }
}
