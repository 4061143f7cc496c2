/*
 * Runs the whole app once to print and picture it, not to check it. walk launches to the main
 * screen, then hands the main activity through each part's walk in turn, and each walk returns the
 * main screen for the next. show counts screens in a static counter, prints each screen's trimmed
 * texts, and writes a PNG named after the count and the screen's name. Native graphics and a fixed
 * 360×640 dp xhdpi screen make the PNGs real images, all of one size.
 */
package com.selravik.kompis;

import android.app.Activity;

import java.io.File;
import java.util.List;

import com.selravik.kompis.walk.AccountWalk;
import com.selravik.kompis.walk.CartWalk;
import com.selravik.kompis.walk.MainScreenWalk;
import com.selravik.kompis.walk.MapWalk;
import com.selravik.kompis.walk.ProductWalk;
import com.selravik.kompis.walk.StartWalk;
import com.selravik.kompis.walk.VisionWalk;
import com.selravik.kompis.walk.VoiceCallWalk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the program as Android does (the manifest's application,
 * then its launcher activity) with the stub server running, walks on from the launcher as a user
 * would, and for each screen that opens prints its visible texts and saves a PNG of it under
 * target/screens. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

  /**
   * Shared by every show call in the run, so the numbers follow the order in which screens were
   * visited.
   */
  private static int screens;

  @Test
  public void walk() throws Exception {
    Activity main = AppDriver.launch();
    show(main, "main screen");
    // Each part's walk goes from the main screen through its screens and back
    // (src/test/java/com/selravik/kompis/walk).
    main = StartWalk.walk(main);
    main = MainScreenWalk.walk(main);
    main = ProductWalk.walk(main);
    main = CartWalk.walk(main);
    main = AccountWalk.walk(main);
    main = VisionWalk.walk(main);
    main = MapWalk.walk(main);
    // Last: the agent's screen share keeps re-laying itself out while frames run.
    main = VoiceCallWalk.walk(main);
  }

  /** Prints the texts that the screen shows and saves a PNG of it under target/screens. */
  public static void show(Activity activity, String name) throws Exception {
    screens++;
    List<String> texts = AppDriver.texts(activity);
    System.out.println("== " + screens + ". " + name + " (" + activity.getClass().getSimpleName() + ")");
    for (String text : texts) {
      // Line breaks inside a text become spaces, so each text prints on one line.
      System.out.println("   " + text.replace('\n', ' '));
    }
    // %02d pads the count to two digits and spaces become dashes; for example, screen 1 named
    // "main screen" gives 01-main-screen.png, and names sort in visit order up to 99.
    File png = AppDriver.screenshot(activity,
        new File("target/screens", String.format("%02d-%s.png", screens, name.replace(' ', '-'))));
    System.out.println("   [" + png.getPath() + "]");
  }
}
