package com.selravik.kompis.taskrabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.FreshSandboxRunner;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** The task tile on the home screen (part H), shown for a favourite store with the task service. */
@RunWith(FreshSandboxRunner.class)
public class TaskTileTest {

  /** The home screen's shown task tile (the card that holds the "Task service" image), or null. */
  private static View tile(Activity main) {
    ArrayList<View> found = new ArrayList<>();
    main.getWindow().getDecorView().findViewsWithText(found, "Task service",
        View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    if (found.isEmpty() || !found.get(0).isShown()) {
      return null;
    }
    View view = found.get(0);
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    return view;
  }

  /** H4: the favourite store offers the task service: the tile shows and opens its page. */
  @Test
  public void taskTileOpensTheStoresTaskService() throws Exception {
    Activity main = AppDriver.launch();

    assertTrue(StubServer.current().requests().stream()
        .anyMatch(request -> request.path.equals("/taskrabbit/qa/stores/001")));
    AppDriver.click(tile(main));
    Intent page = shadowOf(main.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals("https://tasks.shop.example/qa/assembly", page.getDataString());
  }

  /** A store without the task service shows no tile. */
  @Test
  public void storeWithoutTheServiceShowsNoTile() throws Exception {
    StubServer.current().data.add("taskrabbit", new JsonArray());

    Activity main = AppDriver.launch();

    assertNull(tile(main));
    assertNotNull(AppDriver.withText(main, "Store information"));
  }
}
