package com.selravik.kompis.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.FreshSandboxRunner;
import com.selravik.kompis.CheckoutActivity;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.qatar.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/** E1/E3: checkout from the cart, in the checkout web view with the session's cookies. */
@RunWith(FreshSandboxRunner.class)
public class CheckoutTest {

  /** The web view finishes loading a page of the checkout site (no pages load under Robolectric). */
  static void pageLoaded(WebView view, String url) {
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
    AppDriver.click(CartSteps.inRow(main, R.id.rv_recommendation, 2, R.id.add_parent));
    assertEquals(1, ShoppingCartManager.getInstance().getTotalProductInCart());

    AppDriver.click(main.findViewById(R.id.btn_checkout));
    Activity checkout = AppDriver.follow();
    assertTrue(checkout instanceof CheckoutActivity);
    WebView web = checkout.findViewById(io.dorrevia.ui.R.id.webview);
    assertEquals(AppRemoteConfig.getInstance().getANDROID_CHECKOUT_URL(), shadowOf(web).getLastLoadedUrl());
    String cookies = CookieManager.getInstance().getCookie(AppRemoteConfig.getInstance().getANDROID_IKEA_DOMAIN());
    assertTrue(cookies, cookies.contains(UserService.getInstance().getGuestSessionId()));

    pageLoaded(web, AppRemoteConfig.getInstance().getANDROID_CHECKOUT_URL() + "orderdetails/success");
    assertEquals(0, ShoppingCartManager.getInstance().getTotalProductInCart());
  }
}
