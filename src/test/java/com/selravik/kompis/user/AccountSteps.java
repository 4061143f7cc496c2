/*
 * Shared user actions for the account tests, built on AppDriver. They find views by text or id,
 * tap, type, and read toasts and dialogs, and they read the stub server's data for sent codes,
 * stored accounts and market features. Some helpers walk up the view tree to the view that takes
 * taps, and others walk down it to collect shown views. follow discards queued activity starts
 * until the wanted one is next, so it must be called after the action that starts that activity.
 */
package com.selravik.kompis.user;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selravik.kompis.AppDriver;
import com.selravik.qatar.store.R;

import stubserver.StubServer;

/** What the account tests do as a user: open the account screens from the main screen, tap, type. */
final class AccountSteps {

  private AccountSteps() {
  }

  /** Taps the shown text (or the view around it that takes taps). */
  static void tap(Activity activity, String text) {
    View view = AppDriver.withText(activity, text);
    if (view == null) {
      throw new AssertionError("No \"" + text + "\" shown: " + AppDriver.texts(activity));
    }
    // Climbs until it reaches a clickable view or the root; if nothing on the way is clickable,
    // the root view itself is clicked.
    while (!view.isClickable() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    AppDriver.click(view);
  }

  static void tap(Activity activity, int id) {
    AppDriver.click(activity.findViewById(id));
  }

  static void type(Activity activity, int id, String text) {
    AppDriver.type((TextView) activity.findViewById(id), text);
  }

  /** Types into the field of a text-input layout. */
  static void typeIn(Activity activity, int layout, String text) {
    // The id passed is the layout's, and getEditText gives the field inside it.
    AppDriver.type(((com.google.android.material.textfield.TextInputLayout) activity.findViewById(layout)).getEditText(), text);
  }

  /** Types after what the field already holds (the phone fields keep the country code in front). */
  static void append(Activity activity, int id, String text) {
    TextView field = activity.findViewById(id);
    // Sets the whole text to the old text plus the new. For example, "+971" plus "502345678" gives
    // "+971502345678", the number the tests then look up.
    AppDriver.type(field, field.getText() + text);
  }

  /** The texts of the last toast shown. */
  static java.util.List<String> toast() {
    java.util.List<String> out = new java.util.ArrayList<>();
    android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
    // A toast with its own view yields every TextView text inside it, depth first. A plain toast
    // yields its single text, and with no toast the list is empty.
    if (toast != null && toast.getView() != null) {
      collect(toast.getView(), out);
    } else if (toast != null) {
      out.add(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
    return out;
  }

  private static void collect(View view, java.util.List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        collect(((android.view.ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /** The shown views of the screen with the id, top to bottom. */
  static java.util.List<View> views(Activity activity, int id) {
    java.util.List<View> out = new java.util.ArrayList<>();
    views(activity.getWindow().getDecorView(), id, out);
    return out;
  }

  private static void views(View view, int id, java.util.List<View> out) {
    // Returns at a hidden view without visiting its children, since isShown is false for every
    // view under a hidden parent.
    if (!view.isShown()) {
      return;
    }
    // A matching view is still searched further, so nested views sharing the id are both listed,
    // parent first.
    if (view.getId() == id) {
      out.add(view);
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        views(((android.view.ViewGroup) view).getChildAt(i), id, out);
      }
    }
  }

  /** Taps a button of the dialog that the screen shows. */
  static void tapInDialog(Activity activity, int id) {
    for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
      // Only a dialog that is still showing and owned by this activity counts, and the first one
      // found takes the click.
      if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
        AppDriver.click(dialog.findViewById(id));
        return;
      }
    }
    throw new AssertionError("No dialog over " + activity);
  }

  /**
   * The food module (a Flutter screen) asks for the phone sign-in by its flag in the shared
   * preferences; back on the home tab, the home screen opens it.
   */
  static Activity phoneSignInFromFoodModule(Activity main) throws Exception {
    // commit writes synchronously, so the flag is stored before the tab switches read it.
    context().getSharedPreferences("FlutterSharedPreferences", 0).edit()
        .putBoolean("flutter.isFromFlutter", true).commit();
    com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.bottom_navigation);
    // Tab 4 is selected first so that selecting tab 0 is a real change back to the home tab.
    AppDriver.click(tabs.getTabAt(4).view);
    AppDriver.click(tabs.getTabAt(0).view);
    return follow(com.selravik.kompis.AccountActivity.class);
  }

  /** Picks the shown row of a list, as the user's tap on it does. */
  static void pick(Activity activity, String text) {
    View row = AppDriver.withText(activity, text);
    // Climbs to the row that is a direct child of the list, since performItemClick needs that row
    // with its own position and id.
    while (!(row.getParent() instanceof android.widget.AdapterView)) {
      row = (View) row.getParent();
    }
    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
    list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)));
    AppDriver.settle();
  }

  /** Starts the activity of the given class that the app asked for, passing over its other requests (permission prompts). */
  static Activity follow(Class<? extends Activity> type) throws Exception {
    android.content.Intent intent;
    org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(
        ApplicationProvider.<android.app.Application>getApplicationContext());
    // Intents without a component, and starts of other activities, are dropped from the queue. The
    // loop stops at the first match or when the queue is empty, leaving the match for
    // AppDriver.follow.
    while ((intent = app.peekNextStartedActivity()) != null
        && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName()))) {
      app.getNextStartedActivity();
    }
    return AppDriver.follow();
  }

  /** Signs in by email and password on the login screen. */
  static void signIn(Activity login, String email, String password) {
    typeIn(login, R.id.til_email, email);
    typeIn(login, io.dorrevia.ui.R.id.til_password, password);
    tap(login, R.id.email_sign_in_button);
  }

  /** The main screen's account tile (its upper part), as a logged-out user taps it: the login screen. */
  static Activity openLogin(Activity main) throws Exception {
    AppDriver.click(main.findViewById(R.id.account_information_top));
    return AppDriver.follow();
  }

  /** The code the sign-in service sent to the phone by SMS. */
  static String otp(String phone) {
    // Codes are read from the stub's otps object, keyed by the full number including its country
    // code; a number that was sent no code gives null.
    JsonElement code = StubServer.current().data.getAsJsonObject("otps").get(phone);
    return code == null ? null : code.getAsString();
  }

  /** The account the sign-in service keeps for the email, or null. */
  static JsonObject account(String field, String value) {
    for (JsonElement e : StubServer.current().data.getAsJsonArray("users")) {
      JsonObject user = e.getAsJsonObject();
      // Compares the named field ignoring case and returns the first account that matches;
      // accounts without that field are skipped.
      if (user.has(field) && value.equalsIgnoreCase(user.get(field).getAsString())) {
        return user;
      }
    }
    return null;
  }

  /** The market's features as the configuration service gives them (changed before the launch). */
  static JsonObject features() {
    // Returns the stub's own object, so properties added to it change what the stub serves. Only
    // the first country is used.
    return StubServer.current().data.getAsJsonArray("countries").get(0).getAsJsonObject()
        .getAsJsonObject("features");
  }

  static Context context() {
    return ApplicationProvider.getApplicationContext();
  }
}
