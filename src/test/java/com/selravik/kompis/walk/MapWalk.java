/*
 * Walks the in-store map screens from a main-screen map link, recording each screen and printing
 * the texts its Compose views show. MapSteps.follow returns an ActivityController for each started
 * screen, so the walk tears down the search and map screens itself through pause, stop and
 * destroy. The main activity is returned unchanged.
 */
package com.selravik.kompis.walk;

import android.app.Activity;

import com.selravik.kompis.StartProgram;
import com.selravik.kompis.lanleza.MapSteps;
import com.selravik.kompis.lanleza.ui.map.MapPositioningActivity;

import org.robolectric.android.controller.ActivityController;

/**
 * The in-store map's screens (part F) as a user goes through them from the main screen: a map link
 * with a category opens the location-permission screen, skipped to the store's map, which pins
 * the department; the user changes floor, walks with positioning on, and searches on the map.
 */
public final class MapWalk {

  private MapWalk() {
  }

  /** The start program's print and picture of the screen, then the texts its Compose views show. */
  private static void show(Activity activity, String name) throws Exception {
    StartProgram.show(activity, name);
    for (String text : MapSteps.texts(activity)) {
      // Line breaks inside a text are replaced with spaces, so each text prints on one indented
      // line.
      System.out.println("   " + text.replace('\n', ' '));
    }
  }

  public static Activity walk(Activity main) throws Exception {
    MapSteps.tapMapLink(main, "kitchen");
    ActivityController<? extends Activity> permission = MapSteps.follow();
    show(permission.get(), "location permission");
    MapSteps.tap(permission.get(), "Skip");
    ActivityController<? extends Activity> controller = MapSteps.follow();
    MapPositioningActivity map = (MapPositioningActivity) controller.get();
    show(map, "store map");
    // Tapping the text "1" changes the floor; walk(16) then moves with positioning on.
    MapSteps.tap(map, "1");
    show(map, "store map first floor");
    MapSteps.walk(16);
    show(map, "store map after the walk");
    MapSteps.tap(map, "Search");
    ActivityController<? extends Activity> search = MapSteps.follow();
    MapSteps.type(search.get(), "armchair");
    show(search.get(), "search on the map");
    // The search screen opened last, so it is destroyed before the map screen.
    search.pause().stop().destroy();
    controller.pause().stop().destroy();
    return main;
  }
}
