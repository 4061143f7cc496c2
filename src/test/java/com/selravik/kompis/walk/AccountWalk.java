/*
 * Walks the account screens from the main screen and leaves it logged out, recording each screen
 * with StartProgram.show. signIn fills the login activity's email and password fields and presses
 * sign-in; the refusal popup in between must be closed first. The phone sign-in is reached through
 * the home tab once a shared preference flag is set; followAccount skips other queued intents to
 * reach it, and the one-time code is read from StubServer's data. The same main activity that was
 * passed in is returned.
 */
package com.selravik.kompis.walk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.selravik.kompis.AccountActivity;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.StartProgram;
import com.selravik.qatar.store.R;

import stubserver.StubServer;

/**
 * Part D's walk: from the main screen, the login (a wrong password, then the right one), the
 * profile, the sign-up form, the phone sign-in with the code the sign-in service sent, the
 * settings and the logout; back on the main screen, logged out.
 */
public final class AccountWalk {

  private AccountWalk() {
  }

  public static Activity walk(Activity main) throws Exception {
    AppDriver.click(main.findViewById(R.id.account_information_top));
    Activity login = AppDriver.follow();
    StartProgram.show(login, "login");
    AppDriver.click(AppDriver.withText(login, "Sign up"));
    StartProgram.show(login, "create account");
    // Back leaves the sign-up form for the login form, and settle runs the posted work before the
    // fields are typed into.
    login.onBackPressed();
    AppDriver.settle();
    signIn(login, "sara.lind@mail.example", "Wrong#2024");
    StartProgram.show(login, "login refused");
    // Robolectric keeps every dialog ever shown, so only dialogs still showing and owned by this
    // login activity are closed; popups left from earlier screens are not touched.
    for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && dialog.getOwnerActivity() == login) {
        AppDriver.click(dialog.findViewById(R.id.popup_btn));
      }
    }
    signIn(login, "sara.lind@mail.example", "Sofa#2024");

    AppDriver.click(main.findViewById(R.id.profile_header));
    StartProgram.show(main, "profile signed in");
    AppDriver.click(main.findViewById(R.id.settings));
    Activity settings = AppDriver.follow();
    StartProgram.show(settings, "account settings");
    AppDriver.click(settings.findViewById(R.id.logout_layout));
    StartProgram.show(settings, "logged out");
    settings.finish();

    // The food module asks for the phone sign-in; back on the home tab, the home screen opens it.
    ApplicationProvider.getApplicationContext().getSharedPreferences("FlutterSharedPreferences", 0)
        .edit().putBoolean("flutter.isFromFlutter", true).commit();
    // Moving to tab 4 and then to tab 0 makes the home tab newly selected rather than reselected.
    TabLayout tabs = main.findViewById(R.id.bottom_navigation);
    AppDriver.click(tabs.getTabAt(4).view);
    AppDriver.click(tabs.getTabAt(0).view);
    Activity phone = followAccount();
    StartProgram.show(phone, "phone sign-in");
    TextView number = phone.findViewById(R.id.edittext_phone);
    // The digits are appended to whatever the field already holds, so any prefilled prefix is
    // kept.
    AppDriver.type(number, number.getText() + "502345678");
    AppDriver.click(phone.findViewById(R.id.button_signIn));
    StartProgram.show(phone, "otp");
    // The code is stored under the full number that the typed digits complete; getAsString fails
    // if no code was stored for it.
    JsonElement code = StubServer.current().data.getAsJsonObject("otps").get("+971502345678");
    AppDriver.type(phone.findViewById(R.id.edittext_otp), code.getAsString());
    AppDriver.click(phone.findViewById(R.id.button_submit));

    // Signed in by phone, the walk logs out again through settings and returns to the home tab.
    AppDriver.click(main.findViewById(R.id.profile_header));
    StartProgram.show(main, "profile by phone");
    AppDriver.click(main.findViewById(R.id.settings));
    settings = AppDriver.follow();
    AppDriver.click(settings.findViewById(R.id.logout_layout));
    settings.finish();
    AppDriver.click(tabs.getTabAt(0).view);
    return main;
  }

  /**
   * Text goes to the EditText inside each TextInputLayout; the password layout's id comes from
   * io.dorrevia.ui.R, not the app's R.
   */
  private static void signIn(Activity login, String email, String password) {
    AppDriver.type(((TextInputLayout) login.findViewById(R.id.til_email)).getEditText(), email);
    AppDriver.type(((TextInputLayout) login.findViewById(io.dorrevia.ui.R.id.til_password)).getEditText(), password);
    AppDriver.click(login.findViewById(R.id.email_sign_in_button));
  }

  /** The account screen the app asked for, passing over its other requests (permission prompts). */
  private static Activity followAccount() throws Exception {
    // peekNextStartedActivity looks without removing; each intent ahead of the account one,
    // including those without a component such as permission prompts, is consumed, so follow then
    // takes the account intent. If the queue empties first, follow runs on an empty queue.
    org.robolectric.shadows.ShadowApplication app =
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext());
    Intent intent;
    while ((intent = app.peekNextStartedActivity()) != null && (intent.getComponent() == null
        || !intent.getComponent().getClassName().equals(AccountActivity.class.getName()))) {
      app.getNextStartedActivity();
    }
    return AppDriver.follow();
  }
}
