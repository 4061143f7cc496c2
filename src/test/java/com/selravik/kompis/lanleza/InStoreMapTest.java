package com.selravik.kompis.lanleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.EdgeCallback;
import com.adobe.marketing.mobile.ExperienceEvent;
import com.google.android.material.textfield.TextInputLayout;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.lanleza.di.Di;
import com.selravik.kompis.lanleza.managers.PositioningManager;
import com.selravik.kompis.lanleza.model.FloorTransition;
import com.selravik.kompis.lanleza.model.Route;
import com.selravik.kompis.lanleza.ui.map.LanlezaMapViewModel;
import com.selravik.kompis.lanleza.ui.map.LanlezaMapViewModelImpl;
import com.selravik.kompis.lanleza.ui.map.UiFloor;
import com.selravik.kompis.lanleza.ui.map.MapPositioningActivity;
import com.selravik.kompis.lanleza.ui.search.ItemSearchActivity;
import com.selravik.kompis.walk.MainScreenWalk;
import com.selravik.qatar.store.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

/** The in-store map (part F), each job from the program's start. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InStoreMapTest {

  /**
   * F1, F2, F3: positioning login and the store's building at start; the More menu's store row,
   * the permission screen, then the map.
   */
  @Test
  public void storeBuildingIsFetchedAndTheMapOpensOnceLocationIsAllowed() throws Exception {
    Activity main = AppDriver.launch();
    assertEquals("building-doha", Di.INSTANCE.getBuildingManager().getCurrentBuilding().getValue().getBuildingId());
    assertEquals(0, Di.INSTANCE.getBuildingManager().getCurrentFloor().getValue().getOrder());

    // The More menu's in-store row names the store's building and opens the permission screen.
    MainScreenWalk.menu(main);
    TextView store = AppDriver.withText(main, "Doha Store");
    AppDriver.click((View) store.getParent());
    ((DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("Bottom")).getDialog().cancel();
    AppDriver.settle();
    ShadowChoreographer.setPaused(false);
    ActivityController<? extends Activity> permission = MapSteps.follow();
    assertTrue(MapSteps.texts(permission.get()).contains("Allow location access"));
    MapSteps.tap(permission.get(), "Open Settings");
    Intent settings = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
        .getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    MapSteps.grantLocation();
    permission.pause().resume();
    AppDriver.settle();

    MapPositioningActivity map = (MapPositioningActivity) MapSteps.follow().get();
    assertEquals(480, map.viewModel.getCurrentMap().getValue().getMap().getImage().getWidth());
    assertTrue(MapSteps.texts(map).containsAll(List.of("0", "1", "Current location")));
  }

  /** F3: a floor change shows the other floor's map; re-centre brings the focus back to the user. */
  @Test
  public void floorChangeShowsTheOtherFloorAndReCentreFollowsTheUser() throws Exception {
    MapPositioningActivity map = MapSteps.openMap(AppDriver.launch(), "").get();
    LanlezaMapViewModel model = map.viewModel;
    MapSteps.tap(map, "1");
    assertEquals(1, Di.INSTANCE.getBuildingManager().getCurrentFloor().getValue().getOrder());
    assertEquals("floor-1", model.getAvailableFloors().getValue().stream()
        .filter(f -> f.isSelected()).findFirst().get().getAppFloor().getId());
    assertEquals(false, Di.INSTANCE.getMapFocusManager().isAutoFocusEnabled().getValue());

    MapSteps.tap(map, "Current location");
    assertEquals(true, Di.INSTANCE.getMapFocusManager().isAutoFocusEnabled().getValue());
  }

  /**
   * F4: positioning starts with the map and shows the user, on the floor the user walks to; the
   * calibration dialog shows while the engine asks for the gesture; the walk-to-lock loader shows
   * from 10 % until the position locks, only for the building shown.
   */
  @Test
  public void positioningShowsTheUserAndTheLockLoaderUntilLocked() throws Exception {
    MapPositioningActivity map = MapSteps.openMap(AppDriver.launch(), "").get();
    MapSteps.walk(10);
    PositioningManager positioning = Di.INSTANCE.getPositioningManager();
    assertEquals(PositioningManager.PositioningState.POSITIONING, positioning.getPositioningState().getValue());
    assertNotNull(map.viewModel.getUserContent().getValue());
    UiFloor shown = map.viewModel.getAvailableFloors().getValue().get(1);
    assertTrue(shown.isSelected() && shown.isPositioning());
    assertTrue(positioning.getCurrentPosition().getValue().isLocked());
    assertNull(map.viewModel.getLockProgress().getValue());
    AlertDialog calibration = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Calibration", shadowOf(calibration).getTitle().toString());
    assertFalse(calibration.isShowing());

    LanlezaMapViewModelImpl model = (LanlezaMapViewModelImpl) map.viewModel;
    PositioningManager.PositioningState on = PositioningManager.PositioningState.POSITIONING;
    assertEquals(10.0, model.calcLockProgress("building-doha", "building-doha", on, null), 0.0);
    assertNull(model.calcLockProgress("building-doha", "building-other", on, null));
    assertNull(model.calcLockProgress("building-doha", "building-doha", on, positioning.getCurrentPosition().getValue()));
  }

  /**
   * F5: the map's search finds a product; its category's department is pinned (on its own floor)
   * and routed to.
   */
  @Test
  public void searchOnTheMapPinsTheDepartmentAndDrawsTheRoute() throws Exception {
    MapPositioningActivity map = MapSteps.openMap(AppDriver.launch(), "").get();
    MapSteps.tap(map, "Search");
    ItemSearchActivity search = (ItemSearchActivity) MapSteps.follow().get();
    MapSteps.type(search, "armchair");
    MapSteps.tap(search, "LOUNGRA");
    assertTrue(search.isFinishing());
    Intent result = shadowOf(search).getResultIntent();
    assertEquals("sofas", result.getStringExtra("CATEGORY_ID"));

    shadowOf(map).receiveResult(new Intent(map, ItemSearchActivity.class), Activity.RESULT_OK, result);
    MapSteps.walk(3);
    assertNotNull(Di.INSTANCE.getNavigationManager().getFinalWayPoint().getValue());
    assertNotNull(map.viewModel.getRouteContent().getValue());
    // The user walked up to the first floor; the pin shows on the department's floor only.
    assertNull(map.viewModel.getFinalWaypointContent().getValue());
    MapSteps.tap(map, "0");
    assertNotNull(map.viewModel.getFinalWaypointContent().getValue());
  }

  /**
   * F5, F6: a category shown on the map from another screen, on another floor: the route changes
   * floor at a transition; reaching the department clears the pin.
   */
  @Test
  @Config(shadows = InStoreMapTest.SentEvents.class, instrumentedPackages = "com.adobe.marketing.mobile")
  public void reachingTheDepartmentOnAnotherFloorClearsThePin() throws Exception {
    MapSteps.openMap(AppDriver.launch(), "kitchen");
    Route route = Di.INSTANCE.getNavigationManager().getRoute().getValue();
    assertNotNull(Di.INSTANCE.getNavigationManager().getFinalWayPoint().getValue());
    FloorTransition escalator = route.getFloorTransitionsToFirstWaypoint().get(0);
    assertEquals(0, escalator.getFloorOrder());
    assertEquals(1, escalator.getDestFloorOrder());
    assertEquals(FloorTransition.Type.ESCALATOR, escalator.getType());

    MapSteps.walk(16);
    assertNull(Di.INSTANCE.getNavigationManager().getFinalWayPoint().getValue());
    // The arrival event names the category that the user was led to.
    Map<?, ?> arrival = SentEvents.sent.stream().filter(e -> "destination_reached".equals(e.get("eventType")))
        .findFirst().get();
    assertEquals("kitchen", ((Map<?, ?>) ((Map<?, ?>) arrival.get("_alfuttaim")).get("instorePosition")).get("categoryId"));
  }

  /**
   * F3's visit event for a signed-in user whose profile keeps the mobile number without the
   * country code: the number is hashed in its E.164 form (+974...).
   */
  @Test
  @Config(shadows = InStoreMapTest.SentEvents.class, instrumentedPackages = "com.adobe.marketing.mobile")
  public void visitEventHashesTheLocalMobileNumberInE164Form() throws Exception {
    SentEvents.sent.clear();
    Activity main = AppDriver.launch();
    AppDriver.click(main.findViewById(R.id.account_information_top));
    Activity login = AppDriver.follow();
    AppDriver.type(((TextInputLayout) login.findViewById(R.id.til_email)).getEditText(), "lena.berg@mail.example");
    AppDriver.type(((TextInputLayout) login.findViewById(io.dorrevia.ui.R.id.til_password)).getEditText(), "Lamp#2024");
    AppDriver.click(login.findViewById(R.id.email_sign_in_button));
    MapSteps.openMap(main, "");
    Map<?, ?> visit = SentEvents.sent.stream().filter(e -> "mapview_visited".equals(e.get("eventType")))
        .findFirst().get();
    // The SHA-256 of "+97455123456", the E.164 form of the profile's "55123456".
    assertEquals("adec1f3fea08f22992b50c6763412f0d415312a90f2ffc9f739b4a7c855c1c76",
        ((Map<?, ?>) ((Map<?, ?>) visit.get("_alfuttaim")).get("userDetails")).get("hashedphoneNumber"));
  }

  /** Keeps the events that the app sends to Adobe's edge network. */
  @Implements(Edge.class)
  public static class SentEvents {
    static final List<Map<?, ?>> sent = new ArrayList<>();

    @Implementation
    protected static void sendEvent(ExperienceEvent event, EdgeCallback callback) throws Exception {
      Field xdm = ExperienceEvent.class.getDeclaredField("xdmSchema");
      xdm.setAccessible(true);
      sent.add((Map<?, ?>) xdm.get(event));
    }
  }

  /** A category that no department of the store lists adds no pin. */
  @Test
  public void categoryWithoutDepartmentAddsNoPin() throws Exception {
    MapPositioningActivity map = MapSteps.openMap(AppDriver.launch(), "bookcases").get();
    assertNull(Di.INSTANCE.getNavigationManager().getFinalWayPoint().getValue());
    assertNull(map.viewModel.getFinalWaypointContent().getValue());
  }
}
