/*
 * Walks the main screen's tabs, drawer, product list, menus, inbox and settings the way a user's
 * taps would. tap dispatches real touch events at a view's centre, and drawn repeatedly draws the
 * window while the clock runs so that animations finish. tab selects bottom tabs by tag, and menu
 * pauses the choreographer, which the walk must unpause after closing the menu. The main activity
 * is returned on the home tab.
 */
package com.selravik.kompis.walk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.StartProgram;
import com.selravik.kompis.welcomescreen.WelcomeActivity;
import com.selravik.qatar.store.R;

import java.time.Duration;

import org.robolectric.shadows.ShadowChoreographer;

/**
 * Part B's walk: from the main screen through its tabs, the category drawer, a product list with a
 * filter, the More menu, the inbox, the store information and the profile with its settings, as a
 * user would, back to the main screen.
 */
public final class MainScreenWalk {

  private MainScreenWalk() {
  }

  public static Activity walk(Activity main) throws Exception {
    StartProgram.show(main, "home");

    tap(main, main.findViewById(R.id.hamburger_header));
    StartProgram.show(main, "category drawer");
    tap(main, AppDriver.withText(main, "Living room"));
    StartProgram.show(main, "category drawer living room");
    tap(main, AppDriver.withText(main, "Bookcases"));
    StartProgram.show(main, "product list");
    tap(main, AppDriver.withText(main, "Sort"));
    StartProgram.show(main, "filter and sort");
    // Back closes the filter and sort screen, and drawn lets the screen finish animating before
    // the tabs are used.
    main.onBackPressed();
    drawn(main);

    tab(main, WelcomeActivity.TAB_BROWSE_PRODUCT);
    StartProgram.show(main, "browse");
    tab(main, WelcomeActivity.TAB_SHOPPING_CART);
    StartProgram.show(main, "cart");
    tab(main, WelcomeActivity.TAB_SHOPPING_LIST);
    StartProgram.show(main, "wish list");
    menu(main);
    StartProgram.show(main, "more menu");
    ((DialogFragment) fragments(main).findFragmentByTag("Bottom")).getDialog().cancel();
    AppDriver.settle();
    ShadowChoreographer.setPaused(false);
    tab(main, WelcomeActivity.TAB_HOME);
    tap(main, main.findViewById(R.id.notification_rel));
    StartProgram.show(main, "inbox");
    // The inbox is the dialog fragment tagged "inboxapp", closed through its cross view.
    DialogFragment inbox = (DialogFragment) fragments(main).findFragmentByTag("inboxapp");
    AppDriver.click(inbox.getDialog().findViewById(R.id.cross));

    tap(main, main.findViewById(R.id.profile_header));
    StartProgram.show(main, "profile");
    AppDriver.click(main.findViewById(R.id.settings));
    Activity settings = AppDriver.follow();
    StartProgram.show(settings, "country settings");
    AppDriver.click(settings.findViewById(R.id.store_layout));
    Activity picker = AppDriver.follow();
    StartProgram.show(picker, "store picker");
    // The picker is finished before settings, in the reverse of the order they opened, and settle
    // returns the main screen to the front before the home tab is chosen.
    picker.finish();
    settings.finish();
    AppDriver.settle();
    tab(main, WelcomeActivity.TAB_HOME);
    return main;
  }

  /**
   * Opens the More menu. Its sheet sets its own height on every layout pass, so each frame asks
   * for the next one at once; Robolectric's running choreographer would run those frames without
   * end inside one idle, so frames are paced by the clock (as a device's display does) until the
   * caller calls ShadowChoreographer.setPaused(false) after closing the menu.
   */
  public static void menu(Activity main) {
    // Pausing must come before the tab is selected, because selecting it is what lays out the
    // sheet.
    ShadowChoreographer.setPaused(true);
    tab(main, WelcomeActivity.TAB_MENU_OPTION);
    drawn(main);
  }

  /**
   * The cast fails unless main is a FragmentActivity.
   */
  private static FragmentManager fragments(Activity main) {
    return ((FragmentActivity) main).getSupportFragmentManager();
  }

  /** Selects the main screen's tab with the tag, as a tap on it would. */
  public static void tab(Activity main, String tag) {
    // Tabs are matched by tag, not position; an unknown tag throws an AssertionError naming it.
    TabLayout tabs = main.findViewById(R.id.bottom_navigation);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if (tag.equals(tabs.getTabAt(i).getTag())) {
        AppDriver.click(tabs.getTabAt(i).view);
        return;
      }
    }
    throw new AssertionError("no tab " + tag);
  }

  /** Touches the screen at the middle of the view (the view on top there takes the tap) and settles. */
  public static void tap(Activity activity, View view) {
    if (view == null) {
      throw new AssertionError("nothing to tap");
    }
    // getLocationInWindow gives the view's top-left corner, and half its size is added: a 200 by
    // 60 view at (40,100) is touched at (140,130). Because both events go to the root, whatever
    // view is on top at that point gets them.
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    View root = view.getRootView();
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    // The up event is stamped 50 ms after the down; both are recycled only after dispatch.
    MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
    root.dispatchTouchEvent(down);
    root.dispatchTouchEvent(up);
    down.recycle();
    up.recycle();
    AppDriver.settle();
    drawn(activity);
  }

  /**
   * Draws the window a few times while the device's time runs: a drawer slides (and a sheet
   * settles) as it is drawn, and Robolectric's frames do not draw.
   */
  public static void drawn(Activity activity) {
    // Math.max keeps the bitmap at least 1 by 1 when the root has not been laid out, since
    // createBitmap rejects zero sizes; 20 draws with 50 ms idles advance the clock by 1000 ms.
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    for (int i = 0; i < 20; i++) {
      root.draw(new Canvas(bitmap));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
    AppDriver.settle();
  }
}
