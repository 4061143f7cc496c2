/*
 * Callback contract for the account flow. Implementations react to login and account-creation
 * success, toggle a progress indicator, and switch between sign-in, sign-up, password-reset,
 * phone-OTP and phone-number forms. Most methods carry an OriginEnum value along to the next form,
 * and several also pass data gathered earlier, such as an email, phone number, account id,
 * AuthData or UserData.
 */
package com.selravik.kompis.user;

import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.user.ssomodel.AuthData;
import com.selravik.kompis.base.user.ssomodel.UserData;

public interface AccountInteractionListener {

    void onLoginSuccess();

    void onCreateAccountSuccess();

    void onLoginWithEmailForm(final ApiHelper.AccountActivityApi.OriginEnum origin);

    void showProgressBar(final boolean showIt);

    void showForgotPasswordForm(final ApiHelper.AccountActivityApi.OriginEnum origin);

    void showResetPasswordForm(final ApiHelper.AccountActivityApi.OriginEnum origin,final String email);

    void showSignUpOptions(final ApiHelper.AccountActivityApi.OriginEnum origin);

    void showSignUpForm(final ApiHelper.AccountActivityApi.OriginEnum origin);

    void showCreateAccountForm(final ApiHelper.AccountActivityApi.OriginEnum origin,
                                      final String phoneNumber, final UserData userData);

    void showPhoneOtpForm(final ApiHelper.AccountActivityApi.OriginEnum origin,
                          final String phoneNumber);

    void showAddPhoneNumberForm(final ApiHelper.AccountActivityApi.OriginEnum origin, final String accountId, final AuthData authData, final String displayName);

    void showNewNumberForm(final ApiHelper.AccountActivityApi.OriginEnum origin, String accountId, AuthData authData);

    void showSignInWithPhoneForm(final ApiHelper.AccountActivityApi.OriginEnum origin);
}
