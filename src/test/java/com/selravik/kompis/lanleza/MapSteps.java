/*
 * Acts on the app's screens as a user for the map tests: follows activities the app started, taps
 * links and Compose elements, types into fields and lets time pass. Compose content is reached
 * through its semantics tree: nodes finds every Compose root under the activity's decor view and
 * flattens each tree depth first, and texts, tap and type all read that flat list. Every action
 * ends with AppDriver.settle, so the next step sees the screen after the app has reacted.
 */
package com.selravik.kompis.lanleza;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.lanleza.ui.map.MapPositioningActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The in-store map's steps as a user takes them: the map link, the Compose screens' texts and taps. */
public final class MapSteps {

  private MapSteps() {
  }

  /** The user allows location access (the system settings screen's grant). */
  public static void grantLocation() {
    // Fine and background location are granted together on the application's shadow, so later
    // checks for either pass.
    shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
  }

  /** Starts the next activity the app asked for, keeping its controller (to pause and resume it). */
  @SuppressWarnings("unchecked")
  public static ActivityController<? extends Activity> follow() throws ClassNotFoundException {
    Intent intent = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
        .getNextStartedActivity();
    // Intents naming no activity class, such as the settings action, are skipped until one names a
    // component; if the queue runs out, null is returned.
    while (intent != null && intent.getComponent() == null) {
      intent = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
          .getNextStartedActivity();
    }
    if (intent == null) {
      return null;
    }
    AppDriver.online();
    // setup() takes the activity through create, start, post-create, resume and visible; the
    // controller is kept so callers can pause and resume it later.
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    AppDriver.settle();
    return controller;
  }

  /**
   * The user taps the button of a marketing in-app message on the main screen that links to the
   * store map (with a category, or none), as the messaging SDK hands it to the screen.
   */
  public static void tapMapLink(Activity main, String categoryId) {
    HashMap<String, String> payload = new HashMap<>();
    // The category id is appended as given, so an empty string gives a link with an empty
    // categoryId.
    payload.put("action", "afgikea://mapview?categoryId=" + categoryId);
    ((InAppNotificationButtonListener) main).onInAppButtonClick(payload);
    AppDriver.settle();
  }

  /** From the main screen: the map link, then "Skip" on the location-permission screen; returns the map. */
  @SuppressWarnings("unchecked")
  public static ActivityController<MapPositioningActivity> openMap(Activity main, String categoryId) throws Exception {
    tapMapLink(main, categoryId);
    // The first followed activity is the permission screen, left with "Skip"; the second is the
    // map, returned with its controller.
    tap(follow().get(), "Skip");
    return (ActivityController<MapPositioningActivity>) follow();
  }

  /** Lets the device's time run (the positioning engine's walk goes on meanwhile). */
  public static void walk(int seconds) {
    // Idling the main looper for the given span runs every task due within it, so timers posted
    // there fire as if that time had passed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    AppDriver.settle();
  }

  /** Types into the Compose text field of the screen, replacing what it holds, and settles. */
  public static void type(Activity activity, String text) {
    for (SemanticsNode node : nodes(activity)) {
      SemanticsConfiguration config = node.getConfig();
      // The first node offering SetText is taken as the field; that action replaces the content
      // rather than appending.
      if (config.contains(SemanticsActions.INSTANCE.getSetText())) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
            config.get(SemanticsActions.INSTANCE.getSetText());
        // Empty span lists make the value plain text with no styling.
        action.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        AppDriver.settle();
        return;
      }
    }
    throw new AssertionError("no text field in " + texts(activity));
  }

  /** The texts of the Compose screen (merged semantics), top to bottom. */
  public static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    for (SemanticsNode node : nodes(activity)) {
      String text = text(node);
      // Blank texts are dropped and the rest trimmed, which also removes the trailing space text()
      // adds.
      if (text != null && !text.trim().isEmpty()) {
        out.add(text.trim());
      }
    }
    return out;
  }

  /**
   * Taps the Compose element whose text (or content description) holds the given words, or the
   * nearest enabled clickable element around it, and settles.
   */
  public static void tap(Activity activity, String words) {
    for (SemanticsNode node : nodes(activity)) {
      String text = text(node);
      // Matching is by substring on the joined text, in depth-first order, so "1" also matches any
      // earlier node whose text contains a 1, such as "10".
      SemanticsNode target = text != null && text.contains(words) ? node : null;
      // From a match the loop climbs to the nearest ancestor with a click action that is not
      // disabled; if none exists, the search goes on with the next node.
      while (target != null && (!target.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
          || target.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()))) {
        target = target.getParent();
      }
      if (target != null) {
        AccessibilityAction<Function0<Boolean>> action = target.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        AppDriver.settle();
        return;
      }
    }
    throw new AssertionError("nothing to tap with \"" + words + "\" in " + texts(activity));
  }

  /**
   * Joins a node's text parts, editable text and content descriptions, each followed by a space,
   * and returns null if it has none; text ["Doha"] with description ["Map"] gives "Doha Map ".
   */
  private static String text(SemanticsNode node) {
    SemanticsConfiguration config = node.getConfig();
    StringBuilder out = new StringBuilder();
    if (config.contains(SemanticsProperties.INSTANCE.getText())) {
      for (AnnotatedString part : config.get(SemanticsProperties.INSTANCE.getText())) {
        out.append(part.getText()).append(' ');
      }
    }
    if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
      out.append(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText()).append(' ');
    }
    if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
      for (String part : config.get(SemanticsProperties.INSTANCE.getContentDescription())) {
        out.append(part).append(' ');
      }
    }
    return out.length() == 0 ? null : out.toString();
  }

  /**
   * Collects the semantics nodes of every Compose root in the window, root after root, each tree
   * in pre-order.
   */
  private static List<SemanticsNode> nodes(Activity activity) {
    List<SemanticsNode> out = new ArrayList<>();
    List<ViewRootForTest> roots = new ArrayList<>();
    roots(activity.getWindow().getDecorView(), roots);
    for (ViewRootForTest root : roots) {
      walk(root.getSemanticsOwner().getRootSemanticsNode(), out);
    }
    return out;
  }

  /**
   * Pre-order: the node first, then each child's subtree in child order.
   */
  private static void walk(SemanticsNode node, List<SemanticsNode> out) {
    out.add(node);
    for (SemanticsNode child : node.getChildren()) {
      walk(child, out);
    }
  }

  /**
   * Recurses through the view tree, keeping every view that is a Compose test root; it keeps
   * descending below a root, so nested roots are found too.
   */
  private static void roots(View view, List<ViewRootForTest> out) {
    if (view instanceof ViewRootForTest) {
      out.add((ViewRootForTest) view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        roots(group.getChildAt(i), out);
      }
    }
  }
}
