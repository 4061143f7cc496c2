/*
 * Scans a product in collect mode, reads it back behind the main screen's scan button and checks
 * out. The camera comes from VisualSearchTest.camera with a barcode set on CameraDevice. Checkout
 * is checked through the code on screen and the last checkout request recorded by StubServer. A
 * second test rebuilds the checkout screen directly to check that the code survives a rotation.
 */
package com.selravik.storeapp.scanandshop;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.visualsearch.VisualSearchTest;
import com.selravik.kompis.visualsearch.presentation.ui.VisualSearchActivity;
import com.selravik.qatar.store.R;

import io.dorrevia.sdk.camera.CameraDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Scan and shop (G6): products scanned in the store are kept, listed behind the main screen's
 * scan button, and checked out: the checkout help, then the checkout code the server gave.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScanAndShopTest {

  @Test
  public void scannedProductsAreKeptAndCheckedOut() throws Exception {
    Activity main = AppDriver.launch();
    VisualSearchTest.camera(main);
    Activity scanner = AppDriver.start(VisualSearchActivity.class,
        ApiHelper.VisionApi.getVisualSearchStartIntent(main, "SCAN_COLLECT"));
    CameraDevice.setBarcode("10000101");
    // The barcode set on the camera is read on the next settle, which adds the scanned product
    // before the scanner is closed.
    AppDriver.settle();
    AppDriver.click(scanner.findViewById(R.id.fabClose));

    AppDriver.click(main.findViewById(R.id.scan_product));
    assertTrue(AppDriver.texts(main).contains("STACKWELL"));
    AppDriver.click(main.findViewById(R.id.scan_shop_checkout_button));
    Activity checkout = AppDriver.follow();
    assertTrue(checkout instanceof ScanCheckoutActivity);
    AppDriver.click(checkout.findViewById(R.id.checkout_help_done_button));
    assertTrue(AppDriver.texts(checkout).contains("0010000001"));
    StubServer.Request sent = null;
    // The last request to the store's checkout path is kept; its body must list the scanned item
    // number.
    for (StubServer.Request request : StubServer.current().requests()) {
      if (request.path.endsWith("/stores/001/checkout")) {
        sent = request;
      }
    }
    assertTrue(sent.body.contains("10000101"));
  }

  /** Turning the device on the checkout code keeps the code shown, not the help before it. */
  @Test
  public void checkoutCodeStaysAfterRotation() throws Exception {
    Activity main = AppDriver.launch();
    ActivityController<ScanCheckoutActivity> checkout = Robolectric.buildActivity(ScanCheckoutActivity.class,
        ScanCheckoutActivity.getStartIntent(main, "0010000001")).setup();
    AppDriver.settle();
    AppDriver.click(checkout.get().findViewById(R.id.checkout_help_done_button));
    // recreate runs a rotation's destroy and rebuild after the help was dismissed; the code must
    // still show, not the help.
    checkout.recreate();
    AppDriver.settle();
    assertTrue(AppDriver.texts(checkout.get()).toString(), AppDriver.texts(checkout.get()).contains("0010000001"));
  }
}
