package com.selravik.kompis.user;

import static com.selravik.kompis.user.AccountSteps.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.selravik.kompis.AccountActivity;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.auth.supersignup.SignUpActivity;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.welcomescreen.WelcomeActivity;
import com.selravik.qatar.store.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The account jobs from the main screen: sign in by email or phone, sign up, passwords, family card, logout. */
@RunWith(AppTestRunner.class)
public class AccountTest {

  private static boolean loggedIn() {
    return UserService.getInstance().getUser().isLoggedIn();
  }

  private static String fragments(Activity activity) {
    return String.valueOf(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
  }

  /** D1: the account tile opens the login; the right password signs in and closes the screen. */
  @Test
  public void signsInByEmailAndPassword() throws Exception {
    Activity main = AppDriver.launch();
    Activity login = AccountSteps.openLogin(main);
    AccountSteps.signIn(login, "sara.lind@mail.example", "Sofa#2024");

    assertTrue(login.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    assertTrue(loggedIn());
    assertEquals("sara.lind@mail.example", UserService.getInstance().getUser().getEmail());
    AppDriver.click(main.findViewById(R.id.profile_header));
    assertNotNull(AppDriver.withText(main, "Sara Lind"));
  }

  /** D1's refusals: an empty password, a wrong one (3001) and a paused account (4010). */
  @Test
  public void loginRefusalsShowTheirMessages() throws Exception {
    Activity login = AccountSteps.openLogin(AppDriver.launch());
    int served = StubServer.current().requests().size();
    AccountSteps.signIn(login, "sara.lind@mail.example", "");
    assertEquals(context().getString(io.dorrevia.ui.R.string.invalid_password_msg),
        String.valueOf(((TextInputLayout) login.findViewById(io.dorrevia.ui.R.id.til_password)).getError()));
    assertEquals(served, StubServer.current().requests().size());

    AccountSteps.signIn(login, "sara.lind@mail.example", "Wrong#2024");
    assertNotNull(AppDriver.withText(login, context().getString(R.string.credential_mismatch_new)));
    AccountSteps.tapInDialog(login, R.id.popup_btn);

    AccountSteps.signIn(login, "pia.paus@mail.example", "Rug#2024");
    assertNotNull(AppDriver.withText(login, context().getString(io.dorrevia.ui.R.string.account_paused_title)));
    assertFalse(login.isFinishing());
    assertFalse(loggedIn());
  }

  /**
   * D2: the food module asks for the phone sign-in, the home screen opens it; a wrong code is refused, the code the service sent signs in.
   */
  @Test
  public void signsInByPhoneWithTheSentCode() throws Exception {
    Activity phone = AccountSteps.phoneSignInFromFoodModule(AppDriver.launch());
    AccountSteps.append(phone, R.id.edittext_phone, "502345678");
    AccountSteps.tap(phone, R.id.button_signIn);
    String code = AccountSteps.otp("+971502345678");
    assertNotNull(code);

    AccountSteps.type(phone, R.id.edittext_otp, code.equals("123456") ? "654321" : "123456");
    AccountSteps.tap(phone, R.id.button_submit);
    assertTrue(phone.findViewById(R.id.textView_otp_error).isShown());
    assertFalse(loggedIn());

    AccountSteps.type(phone, R.id.edittext_otp, code);
    AccountSteps.tap(phone, R.id.button_submit);
    assertTrue(phone.isFinishing());
    assertTrue(loggedIn());
  }

  /** D2 with the screen rotated while the code is being checked: the recreated screen still signs in. */
  @Test
  public void phoneSignInSurvivesARotationDuringTheCodeCheck() throws Exception {
    Activity main = AppDriver.launch();
    AppDriver.online();
    ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class,
        AccountActivity.getAccountIntent(main, ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT,
            ApiHelper.AccountActivityApi.AccountStartState.LOGIN_WITH_PHONE)).setup();
    AppDriver.settle();
    AccountSteps.append(controller.get(), R.id.edittext_phone, "502345678");
    AccountSteps.tap(controller.get(), R.id.button_signIn);
    AccountSteps.type(controller.get(), R.id.edittext_otp, AccountSteps.otp("+971502345678"));

    controller.get().findViewById(R.id.button_submit).performClick();
    controller.recreate();
    AppDriver.settle();
    assertTrue(controller.get().isFinishing());
    assertTrue(loggedIn());
  }

  /** D2's 515 answer: a phone with no account goes on to the create-account form, which registers it. */
  @Test
  public void newPhoneNumberCreatesAnAccount() throws Exception {
    Activity phone = AccountSteps.phoneSignInFromFoodModule(AppDriver.launch());
    AccountSteps.append(phone, R.id.edittext_phone, "509876543");
    AccountSteps.tap(phone, R.id.button_signIn);
    AccountSteps.type(phone, R.id.edittext_otp, AccountSteps.otp("+971509876543"));
    AccountSteps.tap(phone, R.id.button_submit);
    assertTrue(fragments(phone).contains("SignUpFormFragment"));
    // The form opens empty: the user gives the number again with the rest.
    AccountSteps.append(phone, R.id.et_phoneNumber, "509876543");
    fillAccountForm(phone, "Nils", "Holm", "nils.holm@mail.example", "Shelf#2024");
    JsonObject account = AccountSteps.account("email", "nils.holm@mail.example");
    assertNotNull(account);
    assertEquals("+971509876543", account.get("phone").getAsString());
  }

  private static void fillAccountForm(Activity activity, String first, String last, String email, String password) {
    AccountSteps.type(activity, R.id.et_first_name, first);
    AccountSteps.type(activity, R.id.et_last_name, last);
    AccountSteps.type(activity, R.id.et_email, email);
    AccountSteps.type(activity, R.id.et_password, password);
    AccountSteps.tap(activity, R.id.btn_create_join);
  }

  /** D4: the login screen's sign-up opens the create-account form; the new account can sign in. */
  @Test
  public void createsAnAccount() throws Exception {
    Activity login = AccountSteps.openLogin(AppDriver.launch());
    AccountSteps.tap(login, "Sign up");
    AccountSteps.append(login, R.id.et_phoneNumber, "503456789");
    fillAccountForm(login, "Nora", "Vik", "nora.vik@mail.example", "Chair#2024");
    JsonObject account = AccountSteps.account("email", "nora.vik@mail.example");
    assertNotNull(account);
    assertEquals("Chair#2024", account.get("password").getAsString());
    assertTrue(login.isFinishing());
  }

  /** D4's field rules: the form names each missing or malformed field and sends nothing. */
  @Test
  public void createAccountFormNamesItsFaults() throws Exception {
    Activity login = AccountSteps.openLogin(AppDriver.launch());
    AccountSteps.tap(login, "Sign up");
    int served = StubServer.current().requests().size();
    AccountSteps.append(login, R.id.et_phoneNumber, "50345");
    fillAccountForm(login, "", "Vik", "nora.vik@", "");
    assertEquals(served, StubServer.current().requests().size());
    assertTrue(login.findViewById(R.id.tv_error_phone_num).isShown());
    assertEquals(context().getString(R.string.first_name_required),
        ((TextView) login.findViewById(R.id.tv_error_firstName)).getText().toString());
    assertTrue(login.findViewById(R.id.tv_error_email).isShown());
    assertEquals(context().getString(R.string.password_is_required),
        ((TextView) login.findViewById(R.id.textView_error_password)).getText().toString());

    // A taken email comes back from the service as the email field's error.
    AccountSteps.type(login, R.id.et_phoneNumber, "+971503456789");
    fillAccountForm(login, "Nora", "Vik", "omar.haddad@mail.example", "Chair#2024");
    assertNotNull(AppDriver.withText(login, "The email has already been taken."));
    assertFalse(login.isFinishing());
  }

  /** D4 through the auth module's super sign-up (the market's sign-up fields), from the profile's sign-up. */
  @Test
  public void superSignUpCreatesAnAccount() throws Exception {
    AccountSteps.features().addProperty("superSignUp", true);
    Activity main = AppDriver.launch();
    AppDriver.click(main.findViewById(R.id.profile_header));
    AccountSteps.tap(main, R.id.sign_up_button);
    Activity signUp = AccountSteps.follow(SignUpActivity.class);
    List<View> values = AccountSteps.views(signUp, R.id.et_value);
    String[] typed = {"Ella", "Sand", "ella.sand@mail.example", "", "Desk#2024"};
    for (int i = 0; i < typed.length; i++) {
      AppDriver.type((TextView) values.get(i), typed[i]);
    }
    for (View reenter : AccountSteps.views(signUp, R.id.et_reenter)) {
      AppDriver.type((TextView) reenter, "Desk#2024");
    }
    for (View box : AccountSteps.views(signUp, R.id.cb_value)) {
      AppDriver.click(box);
    }
    AccountSteps.tap(signUp, "Sign up");
    assertNotNull(AppDriver.withText(signUp, "Welcome, Ella!"));
    JsonObject account = AccountSteps.account("email", "ella.sand@mail.example");
    assertNotNull(account);
    assertEquals("Ella", account.get("firstName").getAsString());
    assertTrue(loggedIn());
  }

  /** D5's forgotten-password form (the account screen's SSO_FORGOT state): an unknown email is named under the field, a known one is sent a password. */
  @Test
  public void forgottenPasswordForm() throws Exception {
    Activity main = AppDriver.launch();
    Activity forgot = AppDriver.start(AccountActivity.class, AccountActivity.getAccountIntent(main,
        ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT, ApiHelper.AccountActivityApi.AccountStartState.SSO_FORGOT));
    AccountSteps.type(forgot, R.id.edittext_forgotEmail, "nobody@mail.example");
    AccountSteps.tap(forgot, R.id.button_submit);
    assertEquals("We can't find a user with that email address.",
        ((TextView) forgot.findViewById(R.id.textView_email_error)).getText().toString());

    AccountSteps.type(forgot, R.id.edittext_forgotEmail, "omar.haddad@mail.example");
    AccountSteps.tap(forgot, R.id.button_submit);
    assertTrue(AccountSteps.toast().contains("A temporary password has been sent to omar.haddad@mail.example."));
    assertTrue(AccountSteps.account("email", "omar.haddad@mail.example").has("generatedPassword"));
  }

  /** D5: "Forgot password?" opens the market's password-recovery page. */
  @Test
  public void forgottenPasswordOpensRecovery() throws Exception {
    Activity login = AccountSteps.openLogin(AppDriver.launch());
    AccountSteps.tap(login, "Forgot password?");
    Intent next = shadowOf(login.getApplication()).getNextStartedActivity();
    assertTrue(String.valueOf(next.getData()).contains("/forgot-password"));
    assertEquals(Intent.ACTION_VIEW, next.getAction());
  }

  /** D6's family check: the create-account form asks the sign-in service about the typed phone number. */
  @Test
  public void familyCheckOfTheTypedPhone() throws Exception {
    Activity form = AccountSteps.openLogin(AppDriver.launch());
    AccountSteps.tap(form, "Sign up");
    View join = form.findViewById(R.id.tv_join_family);
    TextView phoneError = form.findViewById(R.id.tv_error_phone_num);

    AccountSteps.append(form, R.id.et_phoneNumber, "507777777");
    assertTrue(join.isShown());

    AccountSteps.type(form, R.id.et_phoneNumber, "+971501234567");
    assertFalse(join.isShown());
    assertFalse(phoneError.isShown());

    AccountSteps.type(form, R.id.et_phoneNumber, "+971502345678");
    assertFalse(join.isShown());
    assertEquals("This phone number is already registered.", phoneError.getText().toString());
    assertTrue(StubServer.current().requests().stream()
        .anyMatch(r -> r.path.equals("/api/ikea-family/check") && r.body.contains("971502345678")));
  }

  /** D6: the family screen asks a logged-out user to log in, and shows a member's card once signed in. */
  @Test
  public void familyCardAfterLogin() throws Exception {
    AccountSteps.features().addProperty("familyCard", true);
    Activity main = AppDriver.launch();
    AppDriver.click(main.findViewById(R.id.profile_header));
    AccountSteps.tap(main, R.id.family_card);
    Activity family = AppDriver.follow();
    assertTrue(family.findViewById(R.id.btn_family_log_in).isShown());
    AccountSteps.tap(family, R.id.btn_family_log_in);
    AccountSteps.signIn(family, "sara.lind@mail.example", "Sofa#2024");
    assertTrue(loggedIn());

    AccountSteps.tap(main, R.id.family_card);
    Activity card = AppDriver.follow();
    assertNotNull(AppDriver.withText(card, "6001234567890123456"));
  }

  /** D7: from the profile's settings the user logs out; a store-picker result that changes the text direction restarts the main screen. */
  @Test
  public void logsOutAndTakesTheStorePickerResult() throws Exception {
    Activity main = AppDriver.launch();
    AccountSteps.signIn(AccountSteps.openLogin(main), "omar.haddad@mail.example", "Table#2024");
    assertTrue(loggedIn());
    AppDriver.click(main.findViewById(R.id.profile_header));
    AccountSteps.tap(main, R.id.settings);
    Activity settings = AppDriver.follow();
    AccountSteps.tap(settings, R.id.logout_layout);
    assertFalse(loggedIn());

    AccountSteps.tap(settings, R.id.language_layout);
    Intent pickerIntent = shadowOf(settings.getApplication()).peekNextStartedActivity();
    Activity picker = AppDriver.follow();
    AccountSteps.pick(picker, "العربية");
    assertTrue(picker.isFinishing());
    shadowOf(settings).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    AppDriver.settle();
    Intent next = shadowOf(settings.getApplication()).getNextStartedActivity();
    assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
  }
}
