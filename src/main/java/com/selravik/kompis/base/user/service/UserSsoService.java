/*
 * Sends the user sign-on requests: email and phone login, account creation and registration, a
 * family check by phone, OTP verification, password reset and recovery, adding a phone number and
 * account deletion, plus an address search. Each is an asynchronous Retrofit call made through the
 * nested SSOUserNetworkService interface. Each method builds the service, enqueues the call and
 * returns without waiting; the reply's body, or its error body parsed into the same type, goes
 * back with or without an exception. Several methods also hand the outcome to an inherited save
 * method, tagged with the ID from getNextRequestID, and OTP verification reports only through that
 * path.
 */
package com.selravik.kompis.base.user.service;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.sticky.CreateAccountStickyResponse;
import com.selravik.kompis.base.sticky.SignInWithPhoneStickyResponse;
import com.selravik.kompis.base.sticky.SsoLoginWithMailStickyResponse;
import com.selravik.kompis.base.user.ssomodel.AddNewNumberRequestBody;
import com.selravik.kompis.base.user.ssomodel.AddNewNumberResponse;
import com.selravik.kompis.base.user.ssomodel.AddPhoneNumberRequestBody;
import com.selravik.kompis.base.user.ssomodel.AddPhoneNumberResponse;
import com.selravik.kompis.base.user.ssomodel.AddressResponseDto;
import com.selravik.kompis.base.user.ssomodel.AddressResponseItem;
import com.selravik.kompis.base.user.ssomodel.CreateAccountBody;
import com.selravik.kompis.base.user.ssomodel.CreateAccountResponse;
import com.selravik.kompis.base.user.ssomodel.DeleteSsoUserRequestBody;
import com.selravik.kompis.base.user.ssomodel.DeleteSsoUserResponse;
import com.selravik.kompis.base.user.ssomodel.EmailAuthResponse;
import com.selravik.kompis.base.user.ssomodel.FamilyCheckResponse;
import com.selravik.kompis.base.user.ssomodel.ForgotPasswordRequestBody;
import com.selravik.kompis.base.user.ssomodel.ForgotPasswordResponse;
import com.selravik.kompis.base.user.ssomodel.OtpVerifyResponse;
import com.selravik.kompis.base.user.ssomodel.PhoneAuthResponse;
import com.selravik.kompis.base.user.ssomodel.RegisterSfmBody;
import com.selravik.kompis.base.user.ssomodel.ResetPasswordRequestBody;
import com.selravik.kompis.base.user.ssomodel.ResetPasswordResponse;
import com.selravik.kompis.base.util.JavaUtil;
import com.selravik.kompis.base.util.ServiceCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import timber.log.Timber;

/**
 * Package-private implementation of the SsoService operations. It declares no fields, so all
 * per-request state lives in the anonymous callbacks and in what the inherited save methods
 * receive.
 */
class UserSsoService extends SsoService {

    /**
     * No setup is done here; each method creates its Retrofit service afresh on every call.
     */
    protected UserSsoService() {

    }

    /**
     * Posts the email and password, with login source sso, to login/email and returns the request
     * ID without waiting for the reply. For any HTTP reply the callback is notified and the pair
     * is then saved as an SsoLoginWithMailStickyResponse. For a transport failure only one of
     * those two happens, chosen by callback.isValid().
     */
    @Override
    public long loginWithEmailAsync(String email, String password, final ServiceCallback<EmailAuthResponse> callback) {

        // The ID is taken before the call is built so the anonymous callbacks can capture it and
        // tag the saved result with it.
        final long requestId = getNextRequestID();

        Call<EmailAuthResponse> call = RetrofitHelper.getSsoRetrofit()
                .create(SSOUserNetworkService.class).loginWithEmail(new LoginWithEmailBody(email, password));
        // call.request() builds the request here only to log its URL; if building throws, the
        // exception is just logged and the call is still enqueued below.
        try {
            Timber.d("Enqueue url: %s", call.request().url());
        } catch (Exception e) {
            Timber.e(e, "CC value must not be null");
        }
        // enqueue does not wait for the reply; onResponse or onFailure runs later on Retrofit's
        // callback executor.
        call.enqueue(new Callback<EmailAuthResponse>() {
            @Override
            public void onResponse(Call<EmailAuthResponse> call, Response<EmailAuthResponse> response) {
                try {
                    Timber.d("loginWithEmailAsync response: %d", response.code());

                    final EmailAuthResponse entity;
                    final Exception e;

                    // isSuccessful covers status codes 200 to 299. Any other code parses the JSON
                    // error body into EmailAuthResponse so server error fields reach the caller
                    // with the exception. For a 401 reply with a JSON body, the callback gets the
                    // parsed entity plus an exception ending in "code: 401".
                    if (response.isSuccessful()) {
                        // A successful reply with no content leaves entity null with a null
                        // exception.
                        entity = response.body() != null ? response.body() : null;
                        e = null;
                    } else {
                        ResponseBody errorbody = response.errorBody();
                        entity = errorbody != null ? new Gson().fromJson(errorbody.charStream(), EmailAuthResponse.class) : null;
                        e = new Exception("Unable to signup, code: " + response.code());
                    }
                    // callbackDone runs before the sticky copy is handed to
                    // saveEmailLoginResponse. If callbackDone throws, the catch below calls it
                    // again with that exception and the save is skipped.
                    callback.callbackDone(entity, e);
                    UserSsoService.this.saveEmailLoginResponse(new SsoLoginWithMailStickyResponse(requestId, entity, e));
                } catch (Exception e) {
                    Timber.e(e);
                    callback.callbackDone(null, e);
                }
            }

            @Override
            public void onFailure(Call<EmailAuthResponse> call, Throwable t) {
                Timber.w(t, "UserSsoService   - Unable to login user");
                // A live callback gets the wrapped throwable directly. Otherwise the failure is
                // kept only in the saved response under this request ID.
                if (callback.isValid()) {
                    callback.callbackDone(null, new Exception(t));
                } else {
                    UserSsoService.this.saveEmailLoginResponse(new SsoLoginWithMailStickyResponse(requestId, null, new Exception(t)));
                }
            }
        });
        return requestId;
    }

    /**
     * Posts only the phone number to login/phone and returns the request ID at once. HTTP replies
     * follow the email-login pattern, with the outcome passed to savePhoneSignInResponse after the
     * callback.
     */
    @Override
    public long signInWithPhoneAsync(String phone, final ServiceCallback<PhoneAuthResponse> callback) {

        final long requestId = getNextRequestID();

        Call<PhoneAuthResponse> call = RetrofitHelper.getSsoRetrofit()
                .create(SSOUserNetworkService.class).signInWithPhone(new SignInWithPhoneBody(phone));
        try {
            Timber.d("Enqueue url: %s", call.request().url());
        } catch (Exception e) {
            Timber.e(e, "CC value must not be null");
        }
        call.enqueue(new Callback<PhoneAuthResponse>() {
            @Override
            public void onResponse(Call<PhoneAuthResponse> call, Response<PhoneAuthResponse> response) {
                try {
                    Timber.d("signInWithPhoneAsync response: %d", response.code());

                    final PhoneAuthResponse entity;
                    final Exception e;

                    if (response.isSuccessful()) {
                        entity = response.body() != null ? response.body() : null;
                        e = null;
                    } else {
                        ResponseBody errorbody = response.errorBody();
                        entity = errorbody != null ? new Gson().fromJson(errorbody.charStream(), PhoneAuthResponse.class) : null;
                        e = new Exception("Unable to phone sign in, code: " + response.code());
                    }
                    callback.callbackDone(entity, e);
                    UserSsoService.this.savePhoneSignInResponse(new SignInWithPhoneStickyResponse(requestId, entity, e));
                } catch (Exception e) {
                    Timber.e(e);
                    callback.callbackDone(null, e);
                }
            }

            // A transport failure goes only to the callback, wrapped in a new Exception, and
            // nothing is saved on this path.
            @Override
            public void onFailure(Call<PhoneAuthResponse> call, Throwable t) {
                Exception e = new Exception(t);
                callback.callbackDone(null, e);
            }
        });
        return requestId;
    }

    /**
     * Posts the CreateAccountBody to register. The callback gets the body, or the parsed error
     * body plus an exception naming the status code. The same pair is then passed to
     * createAccountResponse, wrapped with the request ID.
     */
    @Override
    public long createAccountRequestAsync(CreateAccountBody body, final ServiceCallback<CreateAccountResponse> callback) {
        final long requestId = this.getNextRequestID();
        UserSsoService.SSOUserNetworkService service = RetrofitHelper.getSsoRetrofit().create(UserSsoService.SSOUserNetworkService.class);
        Call<CreateAccountResponse> call = service.createAccount(body);
        try {
            Timber.d("Enqueue url: %s", call.request().url());
        } catch (Exception e) {
            Timber.e(e, "createAccountRequestAsync CC value must not be null");
        }
        call.enqueue(new Callback<CreateAccountResponse>() {
            @Override
            public void onResponse(Call<CreateAccountResponse> call, Response<CreateAccountResponse> response) {
                try {
                    Timber.d("createAccountRequestAsync response: %d", response.code());
                    // Starting both as null means a non-2xx reply without an error body reports a
                    // null entity together with the exception.
                    CreateAccountResponse entity = null;
                    Exception e = null;
                    if (response.isSuccessful()) {
                        // The body is turned back into JSON only for this log line; entity below
                        // is the same object.
                        Timber.w("createAccountRequestAsync    success - " + new Gson().toJson(response.body()));
                        entity = response.body();
                    } else {
                        ResponseBody errorbody = response.errorBody();
                        if (errorbody != null) {
                            Gson g = new Gson();
                            entity = g.fromJson(errorbody.charStream(), CreateAccountResponse.class);
                            Timber.w("createAccountRequestAsync    errorBody - " + g.toJson(entity));
                        }

                        // The exception is set on every non-2xx reply, whether or not an error
                        // body was parsed, so callers should test the exception rather than rely
                        // on a null entity.
                        e = new Exception("Unable to signup, code: " + response.code());
                    }

                    callback.callbackDone(entity, e);
                    UserSsoService.this.createAccountResponse(new CreateAccountStickyResponse(requestId, entity, e));
                } catch (Exception e) {
                    Timber.e(e);
                    callback.callbackDone(null, e);
                    Timber.w("createAccountRequestAsync   Exception - " + e.getLocalizedMessage());
                }

            }

            // Transport failures reach only the callback; nothing is passed to
            // createAccountResponse here.
            @Override
            public void onFailure(Call<CreateAccountResponse> call, Throwable t) {
                Timber.w(t, "Unable to createAccount  user");
                Exception e = new Exception(t);
                callback.callbackDone(null, e);
            }
        });
        return requestId;
    }

    /**
     * Same flow as createAccountRequestAsync, but posts a RegisterSfmBody to register/irw. The
     * outcome is saved through the same createAccountResponse method, so both requests produce the
     * same saved-response type and differ only in request ID.
     */
    @Override
    public long registerSfmRequestAsync(RegisterSfmBody body, final ServiceCallback<CreateAccountResponse> callback) {
        final long requestId = this.getNextRequestID();
        UserSsoService.SSOUserNetworkService service = RetrofitHelper.getSsoRetrofit().create(UserSsoService.SSOUserNetworkService.class);
        Call<CreateAccountResponse> call = service.registerSfmAccount(body);
        try {
            Timber.d("Enqueue url: %s", call.request().url());
        } catch (Exception e) {
            Timber.e(e, "registerSfmRequestAsync CC value must not be null");
        }
        call.enqueue(new Callback<CreateAccountResponse>() {
            @Override
            public void onResponse(Call<CreateAccountResponse> call, Response<CreateAccountResponse> response) {
                try {
                    Timber.d("registerSfmRequestAsync response: %d", response.code());
                    CreateAccountResponse entity = null;
                    Exception e = null;
                    if (response.isSuccessful()) {
                        Timber.w("registerSfmRequestAsync    success - " + new Gson().toJson(response.body()));
                        entity = response.body();
                    } else {
                        ResponseBody errorbody = response.errorBody();
                        if (errorbody != null) {
                            Gson g = new Gson();
                            entity = g.fromJson(errorbody.charStream(), CreateAccountResponse.class);
                            Timber.w("registerSfmRequestAsync    errorBody - " + g.toJson(entity));
                        }

                        e = new Exception("Unable to Register, code: " + response.code());
                    }

                    callback.callbackDone(entity, e);
                    UserSsoService.this.createAccountResponse(new CreateAccountStickyResponse(requestId, entity, e));
                } catch (Exception e) {
                    Timber.e(e);
                    callback.callbackDone(null, e);
                    Timber.w("registerSfmRequestAsync   Exception - " + e.getLocalizedMessage());
                }

            }

            @Override
            public void onFailure(Call<CreateAccountResponse> call, Throwable t) {
                Timber.w(t, "Unable to createAccount  user");
                Exception e = new Exception(t);
                callback.callbackDone(null, e);
            }
        });
        return requestId;
    }

    /**
     * Posts the phone number as a form field to the family-check endpoint and returns a request
     * ID. The result goes only to the callback and is not saved anywhere.
     */
    @Override
    public long familyCheckRequestAsync(String phone, final ServiceCallback<FamilyCheckResponse> callback) {
        final long requestId = this.getNextRequestID();
        // The phone is sent through @Field on a form-encoded method, so it travels as form data
        // rather than a JSON body.
        Call<FamilyCheckResponse> call = RetrofitHelper.getSsoRetrofit().create(SSOUserNetworkService.class).familyCheck(phone);
        try {
            Timber.d("Enqueue url: %s", call.request().url());
        } catch (Exception e) {
            Timber.e(e, "familyCheckRequestAsync null");
        }

        call.enqueue(new Callback<FamilyCheckResponse>() {
            @Override
            public void onResponse(Call<FamilyCheckResponse> call, Response<FamilyCheckResponse> response) {
                try {
                    Exception e = null;
                    FamilyCheckResponse entity = null;
                    if (response.isSuccessful()) {
                        entity = response.body();
                    } else {
                        ResponseBody errorbody = response.errorBody();
                        if (errorbody != null) {
                            Gson g = new Gson();
                            entity = g.fromJson(errorbody.charStream(), FamilyCheckResponse.class);
                            Timber.w("familyCheckRequestAsync   -1 errorBody - " + errorbody.string());
                        }

                        e = new Exception("Unable to familyCheckRequestAsync, code: " + response.code());
                    }

                    // A non-2xx reply delivers the parsed error entity together with an exception
                    // naming the status code.
                    callback.callbackDone(entity, e);
                } catch (Exception e) {
                    Timber.e(e);
                    callback.callbackDone(null, e);
                    Timber.w("familyCheckRequestAsync   Exception - " + e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(Call<FamilyCheckResponse> call, Throwable t) {
                Timber.w(t, "Unable to familyCheck");
                Exception e = new Exception(t);
                callback.callbackDone(null, e);
            }
        });
        return requestId;
    }


    /**
     * Runs the address lookup on the general client from getRetrofit rather than the SSO client,
     * and returns no request ID. The query carries location, language, radius and the user's text.
     * A successful body is converted with toModal into the AddressResponseItem given to the
     * callback.
     */
    @Override
    public void addressSearchRequestAsync(String input, final ServiceCallback<AddressResponseItem> callback) {
        // The language parameter comes from the app configuration's current language code, passed
        // through JavaUtil.safeValue with an empty-string fallback argument.
        final String lang_code = JavaUtil.safeValue(AppConfigManager.getInstance().getLanguageCode(), "");
        SSOUserNetworkService service = RetrofitHelper.getRetrofit().create(SSOUserNetworkService.class);

        // Search is biased around a fixed location within a 30 km radius.
        HashMap<String, String> params = new HashMap<>();
        params.put("location", "25.1852585,55.2331286");
        params.put("language", lang_code);
        params.put("radius", "30000");
        params.put("input", input);
        // The map entries become query parameters through @QueryMap on getAddressList.
        Call<AddressResponseDto> call = service.getAddressList(params);
        try {
            Timber.d("Enqueue url: %s", call.request().url());
        } catch (Exception e) {
            Timber.e(e, "addressSearchRequestAsync null");
        }


        call.enqueue(new Callback<AddressResponseDto>() {
            @Override
            public void onResponse(Call<AddressResponseDto> call, Response<AddressResponseDto> response) {
                try {
                    AddressResponseItem entity = null;
                    Exception e = null;
                    if (response.isSuccessful()) {
                        // Conversion runs inside the try, so a missing body or a throwing toModal
                        // reaches the callback as an exception with a null item.
                        entity = response.body().toModal();
                    } else {
                        // Error bodies are only logged, never parsed, so any non-2xx reply gives
                        // the callback a null item and an exception.
                        ResponseBody errorbody = response.errorBody();
                        if (errorbody != null) {
                            Timber.w("addressSearchRequestAsync   -1 errorBody - " + errorbody.string());
                        }

                        e = new Exception("Unable to addressSearchRequestAsync, code: " + response.code());

                    }

                    callback.callbackDone(entity, e);
                } catch (Exception e) {
                    Timber.e(e);
                    callback.callbackDone(null, e);
                    Timber.w("familyCheckRequestAsync   Exception - " + e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(Call<AddressResponseDto> call, Throwable t) {
                Timber.w(t, "Unable to familyCheck");
                Exception e = new Exception(t);
                callback.callbackDone(null, e);
            }
        });
    }


    /**
     * Posts phone, OTP, a family-check value of 0 and login source sso as form fields to
     * login/otp. The callback is never called directly here. Every outcome goes to
     * saveOtpVerificationResponse under the request ID: a 2xx body, a parsed error body, a caught
     * exception or a transport failure.
     */
    @Override
    public long otpVerificationAsync(String phone, String otp, final ServiceCallback<OtpVerifyResponse> callback) {
        // Attaching runs before the call is enqueued, so the callback is already registered under
        // this ID when any outcome is saved.
        final long requestId = this.getNextRequestID();
        // Attached as a later callback is, so the result reaches only the callback attached last.
        attachOtpVerificationRequest(requestId, callback);
        UserSsoService.SSOUserNetworkService service = RetrofitHelper.getSsoRetrofit().create(UserSsoService.SSOUserNetworkService.class);
        // The Integer 0 is form-encoded as the text "0". Retrofit leaves out any @Field whose
        // value is null.
        Call<OtpVerifyResponse> call = service.signInWithOtp(phone, otp, 0, "sso");
        try {
            Timber.d("Enqueue url: %s", call.request().url());
        } catch (Exception e) {
            Timber.e(e, "createAccountRequestAsync CC value must not be null");
        }
        call.enqueue(new Callback<OtpVerifyResponse>() {
            @Override
            public void onResponse(Call<OtpVerifyResponse> call, Response<OtpVerifyResponse> response) {
                try {
                    Timber.d("signupAsync response: %d", response.code());
                    OtpVerifyResponse entity = null;
                    Exception e = null;
                    if (response.isSuccessful()) {
                        entity = response.body();
                    } else {
                        ResponseBody errorbody = response.errorBody();
                        if (errorbody != null) {
                            Gson g = new Gson();
                            entity = g.fromJson(errorbody.charStream(), OtpVerifyResponse.class);
                        }

                        e = new Exception("Unable to signup, code: " + response.code());
                    }

                    // The entity and exception are passed as separate arguments here, not wrapped
                    // in a sticky response object as the other flows do.
                    UserSsoService.this.saveOtpVerificationResponse(requestId, entity, e);
                } catch (Exception e) {
                    Timber.e(e);
                    UserSsoService.this.saveOtpVerificationResponse(requestId, null, e);
                }

            }

            @Override
            public void onFailure(Call<OtpVerifyResponse> call, Throwable t) {
                Timber.w(t, "Unable to otp verification ");
                Exception e = new Exception(t);
                UserSsoService.this.saveOtpVerificationResponse(requestId, null, e);
            }
        });
        return requestId;
    }

    /**
     * Posts the ResetPasswordRequestBody to reset/password and returns a request ID. The result
     * goes only to the callback, with the same split as account creation: a 2xx body, or a parsed
     * error body plus an exception naming the code.
     */
    @Override
    public long resetPasswordAsync(ResetPasswordRequestBody body, final ServiceCallback<ResetPasswordResponse> callback) {
        final long requestId = this.getNextRequestID();
        UserSsoService.SSOUserNetworkService service = RetrofitHelper.getSsoRetrofit().create(UserSsoService.SSOUserNetworkService.class);
        Call<ResetPasswordResponse> call = service.resetPassword(body);
        try {
            Timber.d("Enqueue url: %s", call.request().url());
        } catch (Exception e) {
            Timber.e(e, "resetPasswordAsync CC value must not be null");
        }
        call.enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                try {
                    Timber.d("signupAsync response: %d", response.code());
                    ResetPasswordResponse entity = null;
                    Exception e = null;
                    if (response.isSuccessful()) {
                        entity = response.body();
                    } else {
                        ResponseBody errorbody = response.errorBody();
                        if (errorbody != null) {
                            Gson g = new Gson();
                            entity = g.fromJson(errorbody.charStream(), ResetPasswordResponse.class);
                        }

                        e = new Exception("Unable to signup, code: " + response.code());
                    }

                    callback.callbackDone(entity, e);
                } catch (Exception e) {
                    Timber.e(e);
                    callback.callbackDone(null, e);
                }

            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                Timber.w(t, "Unable to otp verification ");
                Exception e = new Exception(t);
                callback.callbackDone(null, e);
            }
        });
        return requestId;
    }


    /**
     * Posts the body to forget/password with no request ID and no saved copy. Unlike the methods
     * above, a non-2xx reply with an error body yields the parsed body and a null exception, so
     * the caller must read the response fields to tell failure from success. An exception appears
     * only when there is no error body, when parsing throws, or when the transport fails.
     */
    @Override
    public void attachForgotPasswordRequest(ForgotPasswordRequestBody body, final ServiceCallback<ForgotPasswordResponse> mServiceCallback) {

        RetrofitHelper.getSsoRetrofit().create(SSOUserNetworkService.class).forgotPassword(body).enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                Timber.d("attachForgotPasswordRequest    response  -  " + response);
                try {
                    Timber.d("loginWithEmailAsync response: %d", response.code());

                    if (response.isSuccessful()) {
                        // A 2xx reply passes the body straight through with a null exception; the
                        // body may be null for an empty reply.
                        mServiceCallback.callbackDone(response.body(), null);
                    } else {
                        ForgotPasswordResponse responseBody = null;
                        Exception e = null;

                        ResponseBody errorbody = response.errorBody();
                        if (errorbody != null) {
                            Gson g = new Gson();
                            responseBody = g.fromJson(errorbody.charStream(), ForgotPasswordResponse.class);
                        } else {
                            e = new Exception("Unable to delete account . Please Try again later");
                        }
                        // responseBody and e are never both set: the error body is either parsed
                        // or replaced by the exception.
                        mServiceCallback.callbackDone(responseBody, e);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    mServiceCallback.callbackDone(null, e);
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {

                Timber.w(t, "Unable send password. Please try again");
                Exception e = new Exception(t);
                mServiceCallback.callbackDone(null, e);

            }
        });

    }


    /**
     * Posts to add/phone with the same reply handling as attachForgotPasswordRequest: a parsed
     * error body returns with a null exception.
     */
    @Override
    public void attachAddNewNumberRequest(AddNewNumberRequestBody body, final ServiceCallback<AddNewNumberResponse> mServiceCallback) {

        this.getNextRequestID();
        RetrofitHelper.getSsoRetrofit().create(SSOUserNetworkService.class).addNewNumber(body).enqueue(new Callback<AddNewNumberResponse>() {
            @Override
            public void onResponse(Call<AddNewNumberResponse> call, Response<AddNewNumberResponse> response) {
                Timber.d("attachAddNewNumberRequest    response  -  " + response);
                try {
                    Timber.d("attachAddNewNumberRequest response: %d", response.code());

                    if (response.isSuccessful()) {
                        mServiceCallback.callbackDone(response.body(), null);
                    } else {
                        AddNewNumberResponse responseBody = null;
                        Exception e = null;

                        ResponseBody errorbody = response.errorBody();
                        if (errorbody != null) {
                            Gson g = new Gson();
                            responseBody = g.fromJson(errorbody.charStream(), AddNewNumberResponse.class);
                        } else {
                            e = new Exception("Unable to request . Please Try again later");
                        }
                        mServiceCallback.callbackDone(responseBody, e);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    mServiceCallback.callbackDone(null, e);
                }
            }

            @Override
            public void onFailure(Call<AddNewNumberResponse> call, Throwable t) {

                Timber.w(t, "attachAddNewNumberRequest . Please try again");
                Exception e = new Exception(t);
                mServiceCallback.callbackDone(null, e);

            }
        });

    }

    /**
     * Posts to add/phone/otp with the same reply handling: a 2xx body or a parsed error body comes
     * back with a null exception. An exception is created only when no error body exists, when
     * parsing throws, or when the transport fails.
     */
    @Override
    public void attachAddPhoneNumberRequest(AddPhoneNumberRequestBody body, final ServiceCallback<AddPhoneNumberResponse> mServiceCallback) {

        RetrofitHelper.getSsoRetrofit().create(SSOUserNetworkService.class).addPhoneNumber(body).enqueue(new Callback<AddPhoneNumberResponse>() {
            @Override
            public void onResponse(Call<AddPhoneNumberResponse> call, Response<AddPhoneNumberResponse> response) {
                Timber.d("attachAddPhoneNumberRequest    response  -  " + response);
                try {
                    Timber.d("attachAddPhoneNumberRequest response: %d", response.code());

                    if (response.isSuccessful()) {
                        mServiceCallback.callbackDone(response.body(), null);
                    } else {
                        AddPhoneNumberResponse responseBody = null;
                        Exception e = null;

                        ResponseBody errorbody = response.errorBody();
                        if (errorbody != null) {
                            Gson g = new Gson();
                            responseBody = g.fromJson(errorbody.charStream(), AddPhoneNumberResponse.class);
                        } else {
                            e = new Exception("Unable to request . Please Try again later");
                        }
                        mServiceCallback.callbackDone(responseBody, e);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    mServiceCallback.callbackDone(null, e);
                }
            }

            @Override
            public void onFailure(Call<AddPhoneNumberResponse> call, Throwable t) {

                Timber.w(t, "Unable send password. Please try again");
                Exception e = new Exception(t);
                mServiceCallback.callbackDone(null, e);

            }
        });

    }


    /**
     * JSON body for email login. SerializedName fixes the wire keys login_source, email and
     * password no matter what the Java fields are called. Expose matters only when the Gson
     * instance in use excludes fields that lack it.
     */
    private static class LoginWithEmailBody {

        @Expose
        @SerializedName("login_source")
        private final String login_source;
        @Expose
        @SerializedName("email")
        private final String mEmail;
        @Expose
        @SerializedName("password")
        private final String mPassword;

        private LoginWithEmailBody(String email, String password) {
            // The login source is always sso, the same value the OTP request sends as a form
            // field.
            login_source = "sso";
            mEmail = email;
            mPassword = password;
        }
    }

    /**
     * JSON body for phone sign-in, carrying the number under the key phone.
     */
    private static class SignInWithPhoneBody {


        @Expose
        @SerializedName("phone")
        private final String mPhone;


        private SignInWithPhoneBody(String phone) {

            mPhone = phone;
        }
    }


    interface SSOUserNetworkService {

        @POST("login/email")
        Call<EmailAuthResponse> loginWithEmail(@Body LoginWithEmailBody body);

        @POST("register")
        Call<CreateAccountResponse> createAccount(@Body CreateAccountBody body);

        @POST("register/irw")
        Call<CreateAccountResponse> registerSfmAccount(@Body RegisterSfmBody body);


        @POST("login/phone")
        Call<PhoneAuthResponse> signInWithPhone(@Body SignInWithPhoneBody body);

        @FormUrlEncoded
        @POST("ikea-family/check")
        Call<FamilyCheckResponse> familyCheck(@Field("phone") String phone);


        /**
         * Form-encoded with four fields; the Integer field is sent as its decimal text.
         */
        @FormUrlEncoded
        @POST("login/otp")
        Call<OtpVerifyResponse> signInWithOtp(@Field("phone") String phone, @Field("otp") String otp,@Field("ikeaFamilyCheck") Integer ikeaFamilyCheck,@Field("login_source") String loginSource);

        @POST("reset/password")
        Call<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequestBody body);



        @POST("add/phone")
        Call<AddNewNumberResponse> addNewNumber(@Body AddNewNumberRequestBody body);


        @POST("add/phone/otp")
        Call<AddPhoneNumberResponse> addPhoneNumber(@Body AddPhoneNumberRequestBody body);



        @POST("forget/password")
        Call<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequestBody body);


        /**
         * Each entry of the options map is appended as a query parameter on this GET.
         */
        @GET("qweasoutrbf123jsad/getgooglemap")
        Call<AddressResponseDto> getAddressList(@QueryMap Map<String, String> options);

        @POST("user/delete")
        Call<DeleteSsoUserResponse> deleteSsoUser(@Body DeleteSsoUserRequestBody body);
    }


    /**
     * Posts username, provider and password in a DeleteSsoUserRequestBody to user/delete and
     * returns nothing. Reply handling matches the attach methods: a parsed error body returns with
     * a null exception. An exception is created only when there is no error body, when parsing
     * throws, or when the transport fails.
     */
    @Override
    public void deleteSsoUserProfile(String username, String provider, String password, final ServiceCallback<DeleteSsoUserResponse> callback) {

        UserSsoService.SSOUserNetworkService service = RetrofitHelper.getSsoRetrofit().create(UserSsoService.SSOUserNetworkService.class);

        service.deleteSsoUser(new DeleteSsoUserRequestBody(username, provider, password)).enqueue(new Callback<DeleteSsoUserResponse>() {
            @Override
            public void onResponse(Call<DeleteSsoUserResponse> call, Response<DeleteSsoUserResponse> response) {
                Timber.d("deleteSsoUserProfile    response  -  " + response);
                try {
                    Timber.d("loginWithEmailAsync response: %d", response.code());
                    if (response.isSuccessful()) {
                        callback.callbackDone(response.body(), null);
                    } else {
                        DeleteSsoUserResponse responseBody = null;
                        Exception e = null;

                        ResponseBody errorbody = response.errorBody();
                        if (errorbody != null) {
                            Gson g = new Gson();
                            responseBody = g.fromJson(errorbody.charStream(), DeleteSsoUserResponse.class);
                        } else {
                            e = new Exception("Unable to delete account . Please Try again later");
                        }
                        callback.callbackDone(responseBody, e);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    callback.callbackDone(null, e);
                }
            }

            @Override
            public void onFailure(Call<DeleteSsoUserResponse> call, Throwable t) {

                // Only the throwable's message is logged, while the callback receives the full
                // throwable wrapped in an Exception.
                Timber.e("deleteSsoUserProfile Error while deleting account: %s", t.getMessage());
                callback.callbackDone(null, new Exception(t));

            }
        });

    }

}
