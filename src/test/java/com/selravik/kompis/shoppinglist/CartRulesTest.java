/*
 * Checks two cart limits by driving the launched app. A recommendation the shop refuses for online
 * sale leaves the cart empty and shows a toast. The virtual store's item links raise a product's
 * quantity to 999 but no further. Links are fed straight to the store web view's client through
 * its Robolectric shadow, and AppDriver.settle lets the resulting work finish before the cart
 * manager is read. The refused link is also checked by counting the stub server's bag requests
 * before and after it, so a refusal that still contacted the shop fails the test.
 */
package com.selravik.kompis.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.welcomescreen.WelcomeActivity;
import com.selravik.qatar.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The cart's rules: what can't be sold online stays out, and no item passes 999. */
@RunWith(AppTestRunner.class)
public class CartRulesTest {

  /**
   * Reads the latest toast's text from its toast_text view, so it only works for toasts whose view
   * holds that id; with no toast shown, getLatestToast gives null and this throws.
   */
  private static String toast() {
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
  }

  @Test
  public void outOfStockOnlineStaysOutAndQuantityIsCappedAt999() throws Exception {
    WelcomeActivity main = (WelcomeActivity) AppDriver.launch();

    // The armchair (second recommendation) can't be bought online: the shop's bag answers with
    // error 10001 and the cart stays empty.
    CartSteps.tab(main, CartSteps.CART_TAB);
    // Row index 1 is the second recommendation; inRow lays the list out first, so the row's view
    // exists before it is clicked.
    AppDriver.click(CartSteps.inRow(main, R.id.rv_recommendation, 1, R.id.add_parent));
    assertEquals(main.getString(R.string.error_message_out_of_stock), toast());
    // The error toast together with a product count of zero shows that the refusal left nothing
    // behind in the cart.
    assertEquals(0, ShoppingCartManager.getInstance().getTotalProductInCart());

    // The virtual store's links: 999 side tables fit, one more is refused before any request.
    Activity store = virtualStore(main);
    WebView web = WebPagesTest.webView(store.getWindow().getDecorView());
    String url = AppRemoteConfig.getInstance().getVirtualStoreURL();
    // The link asks for exactly the cap: 999 of an item not yet in the cart is accepted.
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "?itemNumber=10000201&quantity=999");
    AppDriver.settle();
    assertEquals(999, ShoppingCartManager.getInstance().getItemQuantityOfProductInCart("10000201"));
    // The bag requests are counted after the accepted link, so the next step can show that the
    // refused one sent nothing.
    int sent = StubServerCount.bags();
    // 999 already in the cart plus 1 makes 1000, which is over the cap, so this link must be
    // refused.
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "?itemNumber=10000201&quantity=1");
    AppDriver.settle();
    assertEquals(store.getString(R.string.quantity_max_msg_cart), toast());
    // An unchanged count means the refusal happened inside the app, before any request reached the
    // stub server.
    assertEquals(sent, StubServerCount.bags());
    assertEquals(999, ShoppingCartManager.getInstance().getItemQuantityOfProductInCart("10000201"));
  }

  /** A virtual store link whose quantity is followed by further parameters adds that quantity. */
  @Test
  public void virtualStoreLinkWithMoreParametersAddsItsQuantity() throws Exception {
    WelcomeActivity main = (WelcomeActivity) AppDriver.launch();
    WebView web = WebPagesTest.webView(virtualStore(main).getWindow().getDecorView());
    String url = AppRemoteConfig.getInstance().getVirtualStoreURL();
    // The trailing source parameter after quantity must not change the quantity that is read: 2 is
    // expected, not a parse failure.
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "?itemNumber=10000201&quantity=2&source=banner");
    AppDriver.settle();
    assertEquals(2, ShoppingCartManager.getInstance().getItemQuantityOfProductInCart("10000201"));
  }

  /** Opens the virtual store from the menu, as its entry does, and gives its screen. */
  private static Activity virtualStore(WelcomeActivity main) throws Exception {
    // Calls the menu handler directly, as the menu entry would, with a DialogInterface whose
    // cancel and dismiss do nothing because no real sheet is open.
    main.menuOptionAction("afgikea://virtualstore", new DialogInterface() {
      @Override
      public void cancel() {
      }

      @Override
      public void dismiss() {
      }
    }, "Virtual store");
    // follow gives the activity that the menu action started, here the virtual store screen.
    return AppDriver.follow();
  }

  /** How many bag requests the stub server has had. */
  private static final class StubServerCount {
    static int bags() {
      // Counts every request of any method whose path contains "/shoppinglist/", so adds, updates
      // and syncs all count toward the total.
      return (int) stubserver.StubServer.current().requests().stream()
          .filter(r -> r.path.contains("/shoppinglist/")).count();
    }
  }
}
