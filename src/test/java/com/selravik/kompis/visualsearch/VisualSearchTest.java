/*
 * Drives the visual search screen from the main screen's buttons and checks both what it shows and
 * what it sent to StubServer. picture writes the JPEG that CameraDevice or a gallery result hands
 * to the app. camera sets the permission and device features that openVisualSearch needs before it
 * taps the search button. results forces a layout so that result rows exist as children. paths
 * reads every request StubServer.current() has recorded, so each expected count covers all
 * matching calls made earlier in the same test.
 */
package com.selravik.kompis.visualsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.visualsearch.presentation.ui.VisualSearchActivity;
import com.selravik.qatar.store.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.dorrevia.sdk.camera.CameraDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Visual search (part G): from the main screen's camera button, a photo of the camera (an image
 * file) is matched by the stub's image matching, a result is tapped; gallery pick; barcode mode;
 * adding a result to the cart and the wish list.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VisualSearchTest {

  /** A picture of one coloured box on a white wall, as the camera or the gallery holds it. */
  public static File picture(int colour) throws Exception {
    // The bitmap is 400 by 600 pixels, and the box runs from (100,200) to (300,450), so it is 200
    // by 250 on white; only its colour differs between calls, so the tests tell pictures apart by
    // colour alone.
    Bitmap bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    Paint paint = new Paint();
    paint.setColor(colour);
    canvas.drawRect(100, 200, 300, 450, paint);
    // createTempFile picks a fresh name on every call, so two pictures in one test never overwrite
    // each other; try-with-resources closes the stream before the file is returned, so the JPEG
    // (quality 90) is complete when read.
    File file = File.createTempFile("picture", ".jpg");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    return file;
  }

  /** The device has a back camera with a flash, and the user allowed the camera. */
  public static void camera(Activity main) {
    // Robolectric's package manager reports system features as absent until they are set, so both
    // the camera and the flash are declared here along with the granted runtime permission.
    shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
  }

  /** From the main screen, the search bar's camera button. */
  static Activity openVisualSearch(Activity main) throws Exception {
    // camera must run before the click so the permission and features are already in place when
    // the search screen starts; the instanceof check fails early if a different screen opened.
    camera(main);
    AppDriver.click(main.findViewById(R.id.visual_search));
    Activity search = AppDriver.follow();
    assertTrue(search instanceof VisualSearchActivity);
    return search;
  }

  /**
   * Keeps the whole path of each recorded request that contains part, in recorded order; the
   * result is an empty list, never null, when nothing matches.
   */
  static List<String> paths(String part) {
    List<String> out = new ArrayList<>();
    for (StubServer.Request request : StubServer.current().requests()) {
      if (request.path.contains(part)) {
        out.add(request.path);
      }
    }
    return out;
  }

  /**
   * Returns null when the screen has no rv_products view, and the gallery test relies on that to
   * show no result sheet was built; otherwise an exact 720 by 1280 measure and layout makes the
   * RecyclerView bind rows that getChildAt can return.
   */
  static RecyclerView results(Activity search) {
    RecyclerView list = search.findViewById(R.id.rv_products);
    if (list != null) {
      list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 720, 1280);
    }
    return list;
  }

  /** G1, G2: photo, the detected object offered for cropping, search, tap a result: the product goes back to search. */
  @Test
  public void photoIsMatchedAndTappedResultIsReturned() throws Exception {
    Activity search = openVisualSearch(AppDriver.launch());
    CameraDevice.setImageFile(picture(Color.rgb(200, 40, 40)));
    AppDriver.click(search.findViewById(R.id.fabCapture));
    // Capture sends the picture for region detection exactly once, and the cropper must be visible
    // before validation is tapped.
    assertEquals(1, paths("/v1/regions").size());
    assertEquals(View.VISIBLE, search.findViewById(R.id.imageViewCropper).getVisibility());
    AppDriver.click(search.findViewById(R.id.fabValidate));
    assertEquals(1, paths("/v1/match").size());
    List<String> texts = AppDriver.texts(search);
    // The red box matches the red side table first, then the brown bookcase; not the blue sofa.
    assertTrue(texts.indexOf("TABLETTO") >= 0 && texts.indexOf("TABLETTO") < texts.indexOf("STACKWELL"));
    assertTrue(!texts.contains("LOUNGRA"));

    // Row 0 is the best match; tapping it finishes the screen with RESULT_CODE_OPEN_PLP and the
    // product id under PRODUCT_ID, which the shadow's result intent exposes.
    AppDriver.click(results(search).getChildAt(0));
    assertTrue(search.isFinishing());
    assertEquals(VisualSearchActivity.RESULT_CODE_OPEN_PLP, shadowOf(search).getResultCode());
    assertEquals("10000201", shadowOf(search).getResultIntent().getStringExtra(VisualSearchActivity.PRODUCT_ID));
  }

  /** G2: a gallery picture is matched; a picture like no product gives no result sheet. */
  @Test
  public void galleryPictureIsMatchedAndUnlikePictureFindsNothing() throws Exception {
    Activity search = openVisualSearch(AppDriver.launch());
    AppDriver.click(search.findViewById(R.id.buttonGallery));
    // The gallery button starts a GET_CONTENT picker for a result; receiveResult answers that same
    // intent with a file Uri as a user's pick would, and settle lets the app load it before
    // validation.
    Intent pick = shadowOf(search).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    shadowOf(search).receiveResult(pick, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(picture(Color.rgb(47, 79, 143)))));
    AppDriver.settle();
    AppDriver.click(search.findViewById(R.id.fabValidate));
    assertTrue(AppDriver.texts(search).contains("LOUNGRA"));

    // buttonImage returns to photo mode before a second capture; the count of 2 covers the gallery
    // validation and this one, and null from results means no result list exists for the green
    // box.
    AppDriver.click(search.findViewById(R.id.buttonImage));
    CameraDevice.setImageFile(picture(Color.rgb(20, 200, 20)));
    AppDriver.click(search.findViewById(R.id.fabCapture));
    AppDriver.click(search.findViewById(R.id.fabValidate));
    assertEquals(2, paths("/v1/match").size());
    assertNull(results(search));
  }

  /** G3: a scanned article number in the local range opens its product page; flash; close. An unknown one is not found. */
  @Test
  public void barcodeOpensProductAndUnknownOneIsNotFound() throws Exception {
    Activity main = AppDriver.launch();
    Activity search = openVisualSearch(main);
    // The barcode is set before barcode mode is chosen, so the scan reads it at once; the local
    // range request must carry the store 001 path segment.
    CameraDevice.setBarcode("100.002.01");
    AppDriver.click(search.findViewById(R.id.buttonBarcode));
    assertTrue(paths("/localrange").get(0).contains("/stores/001/"));
    // The product page is started through the application, so it is taken from the application's
    // shadow rather than the search activity's.
    Intent product = shadowOf(main.getApplication()).getNextStartedActivity();
    assertEquals("com.selravik.product.ProductDetailsActivity", product.getComponent().getClassName());

    // Each click toggles the flash button's activated state: the first turns it on, the second
    // off.
    View flash = search.findViewById(R.id.fabFlash);
    AppDriver.click(flash);
    assertTrue(flash.isActivated());
    AppDriver.click(flash);
    assertTrue(!flash.isActivated());

    // Switching to image mode and back to barcode mode makes a new scan with the unknown code,
    // which brings up the not-found message whose Search product button finishes the screen.
    CameraDevice.setBarcode("99999999");
    AppDriver.click(search.findViewById(R.id.buttonImage));
    AppDriver.click(search.findViewById(R.id.buttonBarcode));
    assertNotNull(AppDriver.withText(search, "PRODUCT NOT FOUND"));
    AppDriver.click(AppDriver.withText(search, "Search product"));
    assertTrue(search.isFinishing());
  }

  /** G3: the home screen's scan button opens the barcode screen, which the visual search holds. */
  @Test
  public void scanButtonOpensTheBarcodeScreen() throws Exception {
    // Where the store has scan-and-shop, the button scans for it instead.
    StubServer.current().data.getAsJsonObject("scanandshop").getAsJsonObject("stores")
        .getAsJsonObject("001").addProperty("enabled", false);
    // The launch comes after the data change, so the app reads the store with scan-and-shop
    // disabled.
    Activity main = AppDriver.launch();
    camera(main);
    AppDriver.click(main.findViewById(R.id.scan_product));
    assertTrue(AppDriver.follow() instanceof VisualSearchActivity);
  }

  /** G4: from the results, the first product goes into the cart and onto the wish list on the server. */
  @Test
  public void resultGoesToCartAndWishList() throws Exception {
    Activity search = openVisualSearch(AppDriver.launch());
    CameraDevice.setImageFile(picture(Color.rgb(200, 40, 40)));
    AppDriver.click(search.findViewById(R.id.fabCapture));
    AppDriver.click(search.findViewById(R.id.fabValidate));
    // Both the add control and the wish-list control are tapped on the same first row, the product
    // 10000201.
    View row = results(search).getChildAt(0);
    AppDriver.click(row.findViewById(R.id.add_parent));
    AppDriver.click(row.findViewById(R.id.iv_wishlist));
    // Each shoppinglist request is flattened to "METHOD path body" so one string test can check
    // method, list name and product id together; the cart request may use any method, but the
    // wish-list request must be a PUT.
    List<String> sent = new ArrayList<>();
    for (StubServer.Request request : StubServer.current().requests()) {
      if (request.path.contains("shoppinglist")) {
        sent.add(request.method + " " + request.path + " " + request.body);
      }
    }
    assertTrue(sent.stream().anyMatch(s -> s.contains("\"onlineshoppingcart\"") && s.contains("\"10000201\"")));
    assertTrue(sent.stream().anyMatch(s -> s.startsWith("PUT") && s.contains("\"wishlist\"") && s.contains("\"10000201\"")));
  }
}
