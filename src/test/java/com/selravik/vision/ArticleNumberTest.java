/*
 * Checks the scan rules without a camera. It checks how ArticleNumber sorts codes into kinds, and
 * how ScannerResult maps those kinds and strips dots for the search. It also checks where the crop
 * window rectangles start when normalize runs with and without detected objects.
 */
package com.selravik.vision;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import com.selravik.kompis.AppTestRunner;

import io.dorrevia.sdk.ObjectList;
import io.dorrevia.sdk.Region;
import io.dorrevia.ui.ExtensionsKt;
import io.dorrevia.ui.models.ImageSize;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The rules a scan rests on: what kind of code was read, how it is searched, and where the crop window starts. */
@RunWith(AppTestRunner.class)
public class ArticleNumberTest {

  /**
   * Wraps a code as a scanned object and a non-scanner-side result, the way a scan delivers one.
   */
  private static ScannerResult scanned(String code) {
    return new ScannerResult(new ScannedObject(new ArticleNumber(code), 0), false);
  }

  @Test
  public void codeKindsAndTheirSearchValues() {
    // Surrounding spaces do not stop a link from being read as a URL.
    assertEquals(ArticleNumber.CodeType.URL, new ArticleNumber(" https://www.shop.example/p/1 ").getCodeType());
    assertEquals(ArticleNumber.CodeType.REGULAR, new ArticleNumber("100.002.01").getCodeType());
    assertEquals(ArticleNumber.CodeType.REGULAR, new ArticleNumber("S19000301").getCodeType());
    assertEquals(ArticleNumber.CodeType.LARGE, new ArticleNumber("123456789012").getCodeType());
    assertEquals(ArticleNumber.CodeType.P_TAG, new ArticleNumber("P12345").getCodeType());
    assertEquals(ArticleNumber.CodeType.INVALID, new ArticleNumber("12.34").getCodeType());

    assertEquals(ScannerResult.URL, scanned("https://www.shop.example/p/1").getType());
    assertEquals(ScannerResult.P_TAG, scanned("P12345").getType());
    // An unreadable code is still searched as a product.
    assertEquals(ScannerResult.PRODUCT_ID, scanned("12.34").getType());
    // Only product ids lose their dots.
    assertEquals("10000201", scanned("100.002.01").getResult(true));
    assertEquals("100.002.01", scanned("100.002.01").getResult(false));
    assertEquals("https://www.shop.example/p.1", scanned("https://www.shop.example/p.1").getResult(true));
  }

  @Test
  public void cropWindowStartsOnTheDefaultMarkerThenTheDetectedObjects() {
    // With no detected objects, the one rectangle is an 830 by 830 square centred in the 1080 by
    // 1920 frame: (125 + 955) / 2 = 540 and (545 + 1375) / 2 = 960.
    List<Rect> none = ExtensionsKt.normalize(new ObjectList(Collections.emptyList()), 1080, 1920, new ImageSize(1080, 1920));
    assertEquals(Collections.singletonList(new Rect(125, 545, 955, 1375)), none);
    List<Rect> one = ExtensionsKt.normalize(new ObjectList(Arrays.asList(
        new ObjectList.DetectedObject(new Region(0f, 0f, 540f, 960f)))), 1080, 1920, new ImageSize(1080, 1920));
    assertEquals(2, one.size());
    assertEquals(new Rect(0, 0, 540, 960), one.get(1));
  }
}
