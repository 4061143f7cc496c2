/*
 * Walks the vision screens: photo search and its results, barcode mode, a picture shared into the
 * app, an article number typed by hand, and scan and shop with its checkout. It reuses
 * VisualSearchTest's picture and camera helpers, so the matching behaves as it does in those
 * tests. The intents queued along the way are cleared at the end, and the main activity is
 * returned on the home tab.
 */
package com.selravik.kompis.walk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.StartProgram;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.visualsearch.VisualSearchTest;
import com.selravik.kompis.visualsearch.presentation.ui.VisualSearchActivity;
import com.selravik.qatar.store.R;
import com.selravik.vision.scan.ManuallyEnterSearchActivity;
import com.selravik.vision.scan.ReceiveImageActivity;

import io.dorrevia.sdk.camera.CameraDevice;

/**
 * Part G's screens: visual search by photo (the camera's picture is an image file), its results,
 * barcode mode, a picture shared into the app and cropped, an article number typed by hand,
 * scan and shop with its checkout.
 */
public final class VisionWalk {

  private VisionWalk() {
  }

  public static Activity walk(Activity main) throws Exception {
    // The permission and camera features must be set before the search screen starts.
    VisualSearchTest.camera(main);
    AppDriver.click(main.findViewById(R.id.visual_search));
    Activity search = AppDriver.follow();
    StartProgram.show(search, "visual search");
    CameraDevice.setImageFile(VisualSearchTest.picture(Color.rgb(200, 40, 40)));
    AppDriver.click(search.findViewById(R.id.fabCapture));
    StartProgram.show(search, "visual search crop");
    AppDriver.click(search.findViewById(R.id.fabValidate));
    StartProgram.show(search, "visual search results");
    AppDriver.click(search.findViewById(R.id.buttonBarcode));
    StartProgram.show(search, "barcode mode");
    AppDriver.click(search.findViewById(R.id.fabClose));

    // A SEND intent carrying a file Uri in EXTRA_STREAM imitates a share from another app; follow
    // takes the crop screen, and its permission requests are answered as granted.
    Activity receive = AppDriver.start(ReceiveImageActivity.class, new Intent(Intent.ACTION_SEND)
        .setClass(main, ReceiveImageActivity.class).setType("image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(VisualSearchTest.picture(Color.rgb(47, 79, 143)))));
    Activity crop = AppDriver.follow();
    AppDriver.answerPermissions(crop, true);
    StartProgram.show(crop, "shared picture crop");
    crop.finish();
    receive.finish();

    Activity manual = AppDriver.start(ManuallyEnterSearchActivity.class,
        new Intent(main, ManuallyEnterSearchActivity.class));
    AppDriver.type(manual.findViewById(R.id.search_field), "900.000.17");
    StartProgram.show(manual, "article number");
    AppDriver.click(manual.findViewById(R.id.search_button));
    // follow can return null when the search started no screen, and then the recording is skipped.
    Activity local = AppDriver.follow();
    if (local != null) {
      StartProgram.show(local, "local products");
      local.finish();
    }
    manual.finish();

    // The scanner is started in SCAN_COLLECT mode; the barcode is set after the start, and settle
    // lets the scanner read it.
    Activity scanner = AppDriver.start(VisualSearchActivity.class,
        ApiHelper.VisionApi.getVisualSearchStartIntent(main, "SCAN_COLLECT"));
    CameraDevice.setBarcode("10000101");
    AppDriver.settle();
    StartProgram.show(scanner, "scan and shop scanner");
    AppDriver.click(scanner.findViewById(R.id.fabClose));
    AppDriver.click(main.findViewById(R.id.scan_product));
    StartProgram.show(main, "scan and shop list");
    // The checkout button may be absent or hidden, and then the checkout screens are skipped.
    View checkoutButton = main.findViewById(R.id.scan_shop_checkout_button);
    if (checkoutButton != null && checkoutButton.isShown()) {
      AppDriver.click(checkoutButton);
      Activity checkout = AppDriver.follow();
      StartProgram.show(checkout, "checkout help");
      AppDriver.click(checkout.findViewById(R.id.checkout_help_done_button));
      StartProgram.show(checkout, "checkout code");
      checkout.finish();
    }
    // Intents still queued are cleared, so a later follow does not pick up one started here.
    shadowOf(main.getApplication()).clearNextStartedActivities();
    // Back to the home tab.
    AppDriver.click(((TabLayout) main.findViewById(R.id.bottom_navigation)).getTabAt(0).view);
    return main;
  }
}
