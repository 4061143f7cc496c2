/*
 * Opens each web page of the main screen's menu by calling its handler directly. It then checks
 * that the started activity has the expected class and that its web view last loaded the URL from
 * AppRemoteConfig. Pages are opened one after another from the same main screen, and opened
 * follows each start in turn. The virtual store's page is used last: an item link given to its web
 * view client puts two of that item into the cart.
 */
package com.selravik.kompis.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.CommonWebView;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.giftcard.GiftCard;
import com.selravik.kompis.giftwallet.GiftWallet;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.trackorder.TrackOrder;
import com.selravik.kompis.virtualstore.VirtualStoreWebView;
import com.selravik.kompis.welcomescreen.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * E5: the web pages the main screen's menu and banners open, each with its configured URL; the
 * virtual store's item links put the item into the cart.
 */
@RunWith(AppTestRunner.class)
public class WebPagesTest {

  /**
   * Depth-first search that returns the first WebView in child order. Unlike CartSteps.shown it
   * ignores visibility, and it returns null when there is none.
   */
  static WebView webView(View view) {
    if (view instanceof WebView) {
      return (WebView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView found = webView(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The menu's sheet as the menu passes it to the main screen (it is closed after the choice). */
  private static final DialogInterface SHEET = new DialogInterface() {
    @Override
    public void cancel() {
    }

    @Override
    public void dismiss() {
    }
  };

  /**
   * follow gives the activity just started. Its class and the URL its web view last loaded must
   * both match.
   */
  private static Activity opened(Class<?> type, String url) throws Exception {
    Activity page = AppDriver.follow();
    assertEquals(type, page.getClass());
    assertEquals(url, shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    return page;
  }

  @Test
  public void webPagesOpenTheirUrlsAndTheVirtualStoreAddsToTheCart() throws Exception {
    WelcomeActivity main = (WelcomeActivity) AppDriver.launch();
    AppRemoteConfig config = AppRemoteConfig.getInstance();

    // Each menu route opens its own activity with its own configured URL.
    main.menuOptionAction("afgikea://trackorder", SHEET, "Track order");
    opened(TrackOrder.class, config.getTrackOrderURL());
    main.menuOptionAction("afgikea://giftcard", SHEET, "Gift card");
    opened(GiftCard.class, config.getGiftCardURL());
    main.menuOptionAction("afgikea://giftwallet", SHEET, "Gift wallet");
    opened(GiftWallet.class, config.getGiftWalletURL());
    main.menuOptionAction("afgikea://selfserve", SHEET, "Self serve");
    opened(CommonWebView.class, config.getSelfServeURL());
    main.menuOptionAction("afgikea://virtualstore", SHEET, "Virtual store");
    Activity store = opened(VirtualStoreWebView.class, config.getVirtualStoreURL());

    // An item link of the store's page: two side tables go into the cart.
    WebView web = webView(store.getWindow().getDecorView());
    // A true return means the client took the link over instead of letting the web view load it.
    assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
        config.getVirtualStoreURL() + "?itemNumber=10000201&quantity=2"));
    AppDriver.settle();
    // The link's quantity of 2 is the item's quantity in the cart.
    assertEquals(2, ShoppingCartManager.getInstance().getItemQuantityOfProductInCart("10000201"));
  }
}
