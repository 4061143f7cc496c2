/*
 * Runs the app's screens under Robolectric the way a device and a user would. start marks the
 * device online, brings an activity through its lifecycle, then calls settle, which advances the
 * main looper in 100 ms steps until the stub server's request count stays unchanged for 30 steps
 * in a row. follow, answerPermissions, click and type all end in settle, so each step sees the
 * app's answers before the caller looks. launch chains start, answerPermissions and follow from
 * the splash to the next screen. withText, texts and screenshot only read views that are shown, on
 * the activity and on any showing dialog.
 */
package com.selravik.kompis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubserver.StubServer;

/**
 * Drives the app as a user would under Robolectric: starts activities as Android does, lets the
 * main looper and the app's network calls (to the stub server) settle, follows the activities
 * the app starts, and reads the texts a screen shows.
 */
public final class AppDriver {

  /**
   * Last permission request answered, compared by identity so that calling answerPermissions again
   * on the same activity does not answer the same prompt twice; static, so it is shared by every
   * activity the driver touches.
   */
  private static ShadowActivity.PermissionsRequest answered;

  private AppDriver() {
  }

  /**
   * Lets the device's time run (main looper tasks, delayed ones too) in steps of 100 ms while the
   * app's network calls to the stub server run on their threads, until three seconds have passed
   * with no new request.
   */
  public static void settle() {
    // A wall-clock cap of 20 s, so a stream of requests that never goes quiet cannot keep the loop
    // running for ever.
    long end = System.currentTimeMillis() + 20000;
    // -1 never equals a request count, so the first pass always resets quiet to 0.
    int served = -1;
    int quiet = 0;
    // 30 quiet steps of 100 ms make the three seconds; for example, counts 4, 5, 5, 5 give quiet
    // 0, 0, 1, 2, and the loop stops when quiet reaches 30.
    while (System.currentTimeMillis() < end && quiet < 30) {
      // Runs every main-looper task due within the next 100 ms of device time, delayed posts whose
      // time comes included.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        // The looper's clock is not real time, so this real pause lets the network threads reach
        // the stub server and post their callbacks before the next step.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // Keeps the interrupt flag set and stops settling at once, leaving the looper only partly
        // advanced.
        Thread.currentThread().interrupt();
        return;
      }
      // Progress is judged only by the stub server's request log; work that makes no request
      // counts as quiet.
      int now = StubServer.current().requests().size();
      quiet = now == served ? quiet + 1 : 0;
      served = now;
    }
  }

  /** The device is online: its active network offers the internet (Robolectric's has no capabilities). */
  public static void online() {
    ConnectivityManager manager = ApplicationProvider.getApplicationContext()
        .getSystemService(ConnectivityManager.class);
    // A fresh capabilities object carrying INTERNET, because Robolectric's active network has none
    // and the app would see no internet.
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    // Attached to whichever network is active now; a network that becomes active later does not
    // get these capabilities.
    shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
  }

  /** Starts an activity as Android does (created, started, resumed, visible) and settles. */
  public static <T extends Activity> T start(Class<T> type, Intent intent) {
    // Called first, so every started activity finds the internet whatever the test set before.
    online();
    // setup() runs create, start, postCreate and resume and makes the window visible, so views are
    // attached and isShown can be true.
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    settle();
    return controller.get();
  }

  /** Starts the next activity that the app asked Android for, or returns null when it asked none. */
  @SuppressWarnings("unchecked")
  public static Activity follow() throws ClassNotFoundException {
    // getNextStartedActivity removes the recorded intent, so each call follows a different start;
    // an intent with no component, such as an implicit one, also gives null.
    Intent intent = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
        .getNextStartedActivity();
    if (intent == null || intent.getComponent() == null) {
      return null;
    }
    // As Android does, an activity-alias starts its target activity.
    ActivityInfo info = intent.resolveActivityInfo(
        ApplicationProvider.getApplicationContext().getPackageManager(), 0);
    // For an activity-alias, the resolved ActivityInfo's targetActivity names the real class; for
    // an ordinary activity it is null and the component's class name is used.
    String name = info != null && info.targetActivity != null
        ? info.targetActivity : intent.getComponent().getClassName();
    // Throws ClassNotFoundException when the name is not a class on the test's class path.
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
    // The same intent is handed on, so the new activity sees the extras and data the app put in
    // it.
    return start(type, intent);
  }

  /**
   * Answers the permission prompt that the activity shows, if any, as the user would: allows
   * (or denies) all it asks for. Returns whether there was one.
   */
  public static boolean answerPermissions(Activity activity, boolean allow) {
    // Robolectric only records requestPermissions calls; nothing answers them until this method
    // calls back.
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    // null means no request was ever made; the identity check skips the one already answered.
    if (request == null || request == answered) {
      return false;
    }
    answered = request;
    // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so allowing needs no fill.
    int[] results = new int[request.requestedPermissions.length];
    if (allow) {
      // Granting on the application as well makes later checkSelfPermission calls agree with the
      // results passed in.
      shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
    } else {
      Arrays.fill(results, PackageManager.PERMISSION_DENIED);
    }
    // Calls back with the same request code and the permissions in the order the app asked for
    // them.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    settle();
    return true;
  }

  /**
   * The launcher (the splash) up to the screen it goes on to, the main screen: the user allows
   * notifications when asked.
   */
  public static Activity launch() throws ClassNotFoundException {
    // ACTION_MAIN with CATEGORY_LAUNCHER is the intent a home screen sends, so the splash sees a
    // normal launch.
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    Activity splash = start(SplashActivity.class, intent);
    // The result is ignored, so the launch goes on the same way when no prompt was made.
    answerPermissions(splash, true);
    // null when the splash started nothing, as when it stops on the update dialog.
    return follow();
  }

  /** Taps a view, as the user would, and settles. */
  public static void click(View view) {
    view.performClick();
    settle();
  }

  /** Types into a field (replacing what it holds) and settles. */
  public static void type(TextView field, String text) {
    // setText replaces the whole content in one change, so text listeners see one edit, not one
    // per character.
    field.requestFocus();
    field.setText(text);
    settle();
  }

  /** The shown view (of the screen or of a dialog over it) whose text is the given one, or null. */
  public static TextView withText(Activity activity, String text) {
    // The activity's window comes first, so a match on the screen wins over one in a dialog.
    List<View> roots = new ArrayList<>();
    roots.add(activity.getWindow().getDecorView());
    // ShadowDialog lists every dialog ever shown, and isShowing drops dismissed ones; unlike
    // texts, dialogs of any activity are searched.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing()) {
        roots.add(dialog.getWindow().getDecorView());
      }
    }
    for (View root : roots) {
      TextView found = find(root, text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static TextView find(View view, String text) {
    // isShown is false when this view or any ancestor is not VISIBLE, or when it is not attached,
    // so a hidden subtree is skipped whole.
    if (!view.isShown()) {
      return null;
    }
    // contentEquals compares the characters of any CharSequence, spanned text included; the match
    // must be exact, with no trimming or case folding.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Depth-first in child order, so the first match in layout order is returned.
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The texts that the screen shows, top to bottom, then those of a dialog open over it. */
  public static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out);
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      // Only dialogs whose owner activity is this one count, so a dialog with no owner set is left
      // out.
      if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
        collect(dialog.getWindow().getDecorView(), out);
      }
    }
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      // Blank texts are dropped and the others trimmed, so an empty label adds nothing to the
      // list.
      if (text != null && text.toString().trim().length() > 0) {
        out.add(text.toString().trim());
      }
    }
    // A view that is both a TextView and a ViewGroup has its own text listed before its
    // children's.
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  /** Draws the screen into a PNG file (Robolectric's native graphics). */
  public static File screenshot(Activity activity, File file) throws Exception {
    View root = activity.getWindow().getDecorView();
    // At least 1×1, because createBitmap throws for a zero width or height, as a screen not yet
    // laid out would have.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    // Real pixels need Robolectric's native graphics mode, which StartProgram turns on.
    root.draw(new Canvas(bitmap));
    // The result of mkdirs is ignored; a folder that can't be made shows up as the stream's
    // FileNotFoundException.
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
