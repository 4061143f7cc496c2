/*
 * Checks, under Robolectric on a fixed phone screen size, that a picture sent or viewed into
 * ReceiveImageActivity reaches CropActivity and then the search result screen, and that a typed
 * article number is looked up in the local range. Each test starts from the activity
 * AppDriver.launch returns and moves through the screens with AppDriver. Screens the app starts on
 * its own are read back as intents from the application's shadow. Lookups go to StubServer, and
 * last() picks out a recorded request so a test can check what the app asked for. The picture is a
 * file that VisualSearchTest.picture makes from an RGB colour.
 */
package com.selravik.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.visualsearch.VisualSearchTest;
import com.selravik.qatar.store.R;
import com.selravik.vision.scan.CropActivity;
import com.selravik.vision.scan.ManuallyEnterSearchActivity;
import com.selravik.vision.scan.ReceiveImageActivity;
import com.selravik.vision.scan.VisionSearchResultActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * A picture shared into the app from another app, cropped and searched (G5); an article number
 * typed by hand, looked up in the favourite store's local range.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VisionTest {

  /** G5: share -> crop -> the cropped picture goes to the main screen's visual-search product list. */
  @Test
  public void sharedPictureIsCroppedAndSearched() throws Exception {
    Activity main = AppDriver.launch();
    File picture = VisualSearchTest.picture(Color.rgb(200, 40, 40));
    // The picture travels as a file Uri in the stream extra, as a send from another app would
    // carry it. The class is set directly, so the intent needs no resolving.
    Intent share = new Intent(Intent.ACTION_SEND).setClass(main, ReceiveImageActivity.class)
        .setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture));
    Activity receive = AppDriver.start(ReceiveImageActivity.class, share);
    Activity crop = AppDriver.follow();
    assertTrue(crop instanceof CropActivity);
    // Grants the permissions the crop screen asks for before any of its buttons is used.
    AppDriver.answerPermissions(crop, true);
    assertNotNull(AppDriver.withText(crop, "Cancel"));
    AppDriver.click(crop.findViewById(R.id.crop_image_button));
    assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
    // The cropped file is accepted in either the files or the cache directory.
    assertTrue(new File(main.getFilesDir(), "vision_cropped_tmp.jpg").exists()
        || new File(main.getCacheDir(), "vision_cropped_tmp.jpg").exists());

    // Hands the crop screen's result back to the receiving screen by hand, with the crop's own
    // intent as the request. That result is what makes the receiving screen start the search
    // result screen checked next.
    shadowOf(receive).receiveResult(crop.getIntent(), Activity.RESULT_OK, shadowOf(crop).getResultIntent());
    Intent result = shadowOf(main.getApplication()).getNextStartedActivity();
    assertEquals(VisionSearchResultActivity.class.getName(), result.getComponent().getClassName());
    Activity searching = AppDriver.start(VisionSearchResultActivity.class, result);
    // Just starting the result screen starts another screen at once, and that screen's intent
    // carries the visual-search flag.
    Intent welcome = shadowOf(main.getApplication()).getNextStartedActivity();
    assertTrue(welcome.getBooleanExtra("IS_FROM_VISUAL_SEARCH", false));
    // The result screen stays open after it hands off.
    assertFalse(searching.isFinishing());
  }

  /** A picture opened in the app from another app (a view action, the picture in the intent's data) goes to the crop screen. */
  @Test
  public void viewedPictureIsCropped() throws Exception {
    Activity main = AppDriver.launch();
    File picture = VisualSearchTest.picture(Color.rgb(200, 40, 40));
    Intent view = new Intent(Intent.ACTION_VIEW).setClass(main, ReceiveImageActivity.class)
        .setDataAndType(Uri.fromFile(picture), "image/jpeg");
    Activity receive = AppDriver.start(ReceiveImageActivity.class, view);
    // A view action is accepted as well as a send: the receiving screen stays open and goes on to
    // crop.
    assertFalse(receive.isFinishing());
    assertTrue(AppDriver.follow() instanceof CropActivity);
  }

  /** A store combination typed by hand opens its local products; an unknown number finds nothing; a short one is not searchable. */
  @Test
  public void typedArticleNumberIsLookedUp() throws Exception {
    Activity main = AppDriver.launch();
    Activity manual = AppDriver.start(ManuallyEnterSearchActivity.class, new Intent(main, ManuallyEnterSearchActivity.class));
    TextView field = manual.findViewById(R.id.search_field);
    TextView search = manual.findViewById(R.id.search_button);
    // With only five digits typed the button stays off; the eight digits below turn it on.
    AppDriver.type(field, "12345");
    assertFalse(search.isEnabled());

    // The dots are dropped before the query, so 900.000.17 is sent as codes=90000017.
    AppDriver.type(field, "900.000.17");
    AppDriver.click(search);
    assertEquals("90000017", last("/localrange").query("codes"));
    Activity local = AppDriver.follow();
    assertEquals("com.selravik.storeapp.scanandshop.LocalProductDetailsActivity", local.getClass().getName());
    assertTrue(AppDriver.texts(local).contains("TABLETTO"));

    // A new search screen is started for the unknown number instead of reusing the first one.
    Activity unknown = AppDriver.start(ManuallyEnterSearchActivity.class, new Intent(main, ManuallyEnterSearchActivity.class));
    AppDriver.type(unknown.findViewById(R.id.search_field), "123.456.78");
    AppDriver.click(unknown.findViewById(R.id.search_button));
    assertNotNull(AppDriver.withText(unknown, "No result"));
  }

  /**
   * Returns the latest recorded request whose path contains part, because each later match
   * overwrites the earlier one. With no match it gives null, and a caller's query() on that result
   * then throws a NullPointerException.
   */
  static StubServer.Request last(String part) {
    StubServer.Request found = null;
    for (StubServer.Request request : StubServer.current().requests()) {
      if (request.path.contains(part)) {
        found = request;
      }
    }
    return found;
  }
}
