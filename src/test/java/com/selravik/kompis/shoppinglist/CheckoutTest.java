/*
 * Checkout tests that open the checkout web view from the cart and end the order on its success
 * page. pageLoaded stands in for a page load by calling the shadowed client's start and finish
 * callbacks directly. One test checks that a guest's session id is in the cookies for the
 * configured domain. Another rebuilds the checkout through an ActivityController so it can be
 * recreated. A third signs in first and checks that the session request reaches the stub server
 * with the user's session key before the checkout starts. Each test reads the cart count from
 * ShoppingCartManager.
 */
package com.selravik.kompis.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.CheckoutActivity;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.product.ProductInformationPageFragment;
import com.selravik.qatar.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** E1/E3: checkout from the cart, in the checkout web view with the session's cookies. */
@RunWith(AppTestRunner.class)
public class CheckoutTest {

  /** The web view finishes loading a page of the checkout site (no pages load under Robolectric). */
  static void pageLoaded(WebView view, String url) {
    // Calls onPageStarted before onPageFinished, the order of a real load, then settles so any
    // work the client posts has run before assertions.
    WebViewClient client = shadowOf(view).getWebViewClient();
    client.onPageStarted(view, url, null);
    client.onPageFinished(view, url);
    AppDriver.settle();
  }

  /**
   * A guest's checkout opens the checkout site with the guest session in its cookies; the order's
   * success page empties the cart.
   */
  @Test
  public void guestCheckoutWithCookiesAndSuccessEmptiesTheCart() throws Exception {
    Activity main = AppDriver.launch();
    CartSteps.tab(main, CartSteps.CART_TAB);
    // Index 2 is the third recommendation.
    AppDriver.click(CartSteps.inRow(main, R.id.rv_recommendation, 2, R.id.add_parent));
    assertEquals(1, ShoppingCartManager.getInstance().getTotalProductInCart());

    AppDriver.click(main.findViewById(R.id.btn_checkout));
    Activity checkout = AppDriver.follow();
    assertTrue(checkout instanceof CheckoutActivity);
    WebView web = checkout.findViewById(io.dorrevia.ui.R.id.webview);
    // The checkout loads exactly the configured checkout URL, with nothing appended.
    assertEquals(AppRemoteConfig.getInstance().getANDROID_CHECKOUT_URL(), shadowOf(web).getLastLoadedUrl());
    // The cookies for the configured domain must contain the guest session id, so the checkout
    // site gets the guest's session.
    String cookies = CookieManager.getInstance().getCookie(AppRemoteConfig.getInstance().getANDROID_IKEA_DOMAIN());
    assertTrue(cookies, cookies.contains(UserService.getInstance().getGuestSessionId()));

    // The success page is the checkout URL followed by "orderdetails/success".
    pageLoaded(web, AppRemoteConfig.getInstance().getANDROID_CHECKOUT_URL() + "orderdetails/success");
    assertEquals(0, ShoppingCartManager.getInstance().getTotalProductInCart());
  }

  /** The checkout is rotated (recreated from its saved state); the order's success page still empties the cart. */
  @Test
  public void rotatedCheckoutStillEmptiesTheCartOnSuccess() throws Exception {
    Activity main = AppDriver.launch();
    CartSteps.tab(main, CartSteps.CART_TAB);
    AppDriver.click(CartSteps.inRow(main, R.id.rv_recommendation, 2, R.id.add_parent));
    AppDriver.click(main.findViewById(R.id.btn_checkout));
    // Takes the started intent from the application's queue and builds the activity with
    // Robolectric's controller, because recreate needs an ActivityController.
    Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
    ActivityController<CheckoutActivity> checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup();
    AppDriver.settle();

    // recreate destroys the activity and rebuilds it from its saved state. The web view is looked
    // up on the new instance, since the old one belonged to the destroyed activity.
    checkout.recreate();
    AppDriver.settle();
    WebView web = checkout.get().findViewById(io.dorrevia.ui.R.id.webview);
    pageLoaded(web, AppRemoteConfig.getInstance().getANDROID_CHECKOUT_URL() + "orderdetails/success");
    assertEquals(0, ShoppingCartManager.getInstance().getTotalProductInCart());
  }

  /**
   * A signed-in user opens a cart item's product page, comes back, and checks out: the session
   * is checked with the shop first, then the checkout opens.
   */
  @Test
  public void signedInCheckoutChecksTheSessionFirst() throws Exception {
    Activity main = AppDriver.launch();
    // Uses the sign-in steps from PreviousOrdersTest.
    PreviousOrdersTest.signIn(main, "omar.haddad@mail.example", "Table#2024");
    CartSteps.tab(main, CartSteps.CART_TAB);
    AppDriver.click(CartSteps.inRow(main, R.id.rv_recommendation, 0, R.id.add_parent));

    // product_view_click on the cart row opens the product page as a fragment inside the main
    // screen.
    AppDriver.click(CartSteps.inRow(main, R.id.product_cart, 0, R.id.product_view_click));
    assertTrue(((AppCompatActivity) main).getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof ProductInformationPageFragment && f.isVisible()));
    // Back closes the product page. Switching to the home tab and back then shows the cart tab
    // again.
    main.onBackPressed();
    AppDriver.settle();
    CartSteps.tab(main, 0);
    CartSteps.tab(main, CartSteps.CART_TAB);

    AppDriver.click(main.findViewById(R.id.btn_checkout));
    StubServer.Request session = null;
    // The loop keeps the last matching request, so the newest session check is tested. If none was
    // sent, session stays null and header() throws.
    for (StubServer.Request request : StubServer.current().requests()) {
      if (request.path.equals("/customer/v1/qa/en/session")) {
        session = request;
      }
    }
    // The session request carries the signed-in user's session key as its Cookie header.
    assertEquals(UserService.getInstance().getUser().getSessionKey(), session.header("Cookie"));
    assertTrue(AppDriver.follow() instanceof CheckoutActivity);
  }
}
