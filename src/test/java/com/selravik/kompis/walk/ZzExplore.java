package com.selravik.kompis.walk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.StartProgram;
import com.selravik.qatar.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ZzExplore {
  interface Step { void run() throws Exception; }
  static void step(String name, Step s) {
    System.out.println("#### STEP " + name);
    try { s.run(); } catch (Throwable t) { System.out.println("#### FAILED " + name); t.printStackTrace(System.out); }
  }
  static View find(Activity a, int id) {
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing()) { View v = d.getWindow().getDecorView().findViewById(id); if (v != null && v.isShown()) return v; }
    }
    return a.findViewById(id);
  }
  static Activity main;
  @Test
  public void explore() throws Exception {
    org.robolectric.shadows.ShadowLog.stream = System.out;
    main = AppDriver.launch();
    TabLayout tabs = main.findViewById(R.id.bottom_navigation);
    step("hamburger", () -> { AppDriver.click(find(main, R.id.hamburger_header)); StartProgram.show(main, "drawer"); });
    step("category", () -> { AppDriver.click(AppDriver.withText(main, "Living room")); StartProgram.show(main, "drawer-cat"); });
    step("browse", () -> { AppDriver.click(tabs.getTabAt(1).view); StartProgram.show(main, "browse"); });
    step("cart", () -> { AppDriver.click(tabs.getTabAt(2).view); StartProgram.show(main, "cart"); });
    step("list", () -> { AppDriver.click(tabs.getTabAt(3).view); StartProgram.show(main, "list"); });
    step("more", () -> { AppDriver.click(tabs.getTabAt(4).view); StartProgram.show(main, "more"); });
    step("home", () -> { AppDriver.click(tabs.getTabAt(0).view); StartProgram.show(main, "home"); });
    step("profile", () -> { AppDriver.click(find(main, R.id.profile_header)); StartProgram.show(main, "profile"); });
  }
}
