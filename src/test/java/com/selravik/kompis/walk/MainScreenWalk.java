package com.selravik.kompis.walk;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.StartProgram;
import com.selravik.kompis.welcomescreen.WelcomeActivity;
import com.selravik.qatar.store.R;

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

    tab(main, WelcomeActivity.TAB_BROWSE_PRODUCT);
    StartProgram.show(main, "browse");
    tab(main, WelcomeActivity.TAB_SHOPPING_CART);
    StartProgram.show(main, "cart");
    tab(main, WelcomeActivity.TAB_SHOPPING_LIST);
    StartProgram.show(main, "wish list");
    tab(main, WelcomeActivity.TAB_HOME);
    tap(main, main.findViewById(R.id.notification_rel));
    StartProgram.show(main, "inbox");
    androidx.fragment.app.DialogFragment inbox = (androidx.fragment.app.DialogFragment)
        ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("inboxapp");
    AppDriver.click(inbox.getDialog().findViewById(R.id.cross));

    tap(main, main.findViewById(R.id.profile_header));
    StartProgram.show(main, "profile");
    AppDriver.click(main.findViewById(R.id.settings));
    Activity settings = AppDriver.follow();
    StartProgram.show(settings, "country settings");
    AppDriver.click(settings.findViewById(R.id.store_layout));
    Activity picker = AppDriver.follow();
    StartProgram.show(picker, "store picker");
    picker.finish();
    settings.finish();
    AppDriver.settle();
    tab(main, WelcomeActivity.TAB_HOME);
    return main;
  }

  /** Selects the main screen's tab with the tag, as a tap on it would. */
  public static void tab(Activity main, String tag) {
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
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    View root = view.getRootView();
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
    root.dispatchTouchEvent(down);
    root.dispatchTouchEvent(up);
    down.recycle();
    up.recycle();
    AppDriver.settle();
  }
}
