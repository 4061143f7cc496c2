package com.selravik.kompis.base.user.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.selravik.kompis.base.sticky.CreateAccountStickyRequest;
import com.selravik.kompis.base.sticky.CreateAccountStickyResponse;
import com.selravik.kompis.base.sticky.SignInWithPhoneStickyRequest;
import com.selravik.kompis.base.sticky.SignInWithPhoneStickyResponse;
import com.selravik.kompis.base.sticky.SsoLoginWithMailStickyRequest;
import com.selravik.kompis.base.sticky.SsoLoginWithMailStickyResponse;
import com.selravik.kompis.base.user.model.SessionContext;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.ssomodel.AddNewNumberRequestBody;
import com.selravik.kompis.base.user.ssomodel.AddNewNumberResponse;
import com.selravik.kompis.base.user.ssomodel.AddPhoneNumberRequestBody;
import com.selravik.kompis.base.user.ssomodel.AddPhoneNumberResponse;
import com.selravik.kompis.base.user.ssomodel.AddressResponseItem;
import com.selravik.kompis.base.user.ssomodel.CreateAccountBody;
import com.selravik.kompis.base.user.ssomodel.CreateAccountResponse;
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
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import timber.log.Timber;

/**
 * This class provides access to all of the Sso APIs for the app.
 */
public abstract class SsoService {

    private static final int STICKY_RESPONSE_CACHE_SIZE = 5;
    private static final int STICKY_REQUEST_CACHE_SIZE = 5;
    private final List<SsoLoginWithMailStickyResponse> mResponseList =
            Collections.synchronizedList(new ArrayList<SsoLoginWithMailStickyResponse>());
    private final List<SsoLoginWithMailStickyRequest> mRequestList =
            Collections.synchronizedList(new ArrayList<SsoLoginWithMailStickyRequest>());

    private final List<SignInWithPhoneStickyResponse> mPhoneSignInResponseList =
            Collections.synchronizedList(new ArrayList<SignInWithPhoneStickyResponse>());
    private final List<SignInWithPhoneStickyRequest> mPhoneSignInRequestList =
            Collections.synchronizedList(new ArrayList<SignInWithPhoneStickyRequest>());

    private final List<CreateAccountStickyResponse> mCreateAccountResponseList =
            Collections.synchronizedList(new ArrayList<CreateAccountStickyResponse>());
    private final List<CreateAccountStickyRequest> mCreateAccountRequestList =
            Collections.synchronizedList(new ArrayList<CreateAccountStickyRequest>());

    private final Map<Long, Pair<OtpVerifyResponse, Exception>> mOtpVerificationResponses = new LinkedHashMap<>();
    private final Map<Long, ServiceCallback<OtpVerifyResponse>> mOtpVerificationRequests = new HashMap<>();

    private static SsoService sInstance     = null;
    private        Random     mRandomNo     = new Random();

    /**
     * The application context; must be set before the service is created.
     */
    private static Context sApplicationContext;

    /**
     * Called once at the start of the app, sets the context. Uses the
     * application context so no need to worry about memory leaks.
     *
     * @param context The context of the application.
     */
    public static synchronized void init(Context context) {
        // Only the application context is kept, so holding it statically does not pin an Activity.
        sApplicationContext = context.getApplicationContext();
    }


    /**
     * Shares the class lock with init, so a first getInstance cannot race with init.
     */
    public static synchronized SsoService getInstance() {
        if (sInstance == null) {
            // The constructor throws IllegalStateException if init has not run. sInstance then
            // stays null, and a later call after init can still succeed.
            sInstance = new UserSsoService();
        }

        return sInstance;
    }

    /**
     * Fails if {@link #init(Context)} has not been called yet.
     */
    protected SsoService() {
        // Every subclass goes through this check, so no instance exists before init.
        if (sApplicationContext == null) {
            throw new IllegalStateException("SsoService is not initialised, this should be done in your "
                    + "Application class");
        }
    }

    abstract public long loginWithEmailAsync(String email, String password,
                                             ServiceCallback<EmailAuthResponse> callback);

    abstract public void addressSearchRequestAsync(String zipCode,
                                                    ServiceCallback<AddressResponseItem> callback);
    abstract public long signInWithPhoneAsync(String phoneNo,
                                              ServiceCallback<PhoneAuthResponse> callback);
    abstract public long otpVerificationAsync(String userID,
                                              String otp,
                                              ServiceCallback<OtpVerifyResponse> callback);
    abstract public long createAccountRequestAsync(CreateAccountBody body,
                                                   ServiceCallback<CreateAccountResponse> callback);

    abstract public void deleteSsoUserProfile(String action, String password, String ssoToken,
                                                   ServiceCallback<DeleteSsoUserResponse> callback);
    abstract public long familyCheckRequestAsync(String familyNumber,
                                                 ServiceCallback<FamilyCheckResponse> callback);
    abstract public long resetPasswordAsync(ResetPasswordRequestBody body,
                                                 ServiceCallback<ResetPasswordResponse> callback);
    abstract public void attachForgotPasswordRequest(ForgotPasswordRequestBody body,
                                               ServiceCallback<ForgotPasswordResponse> callback);
    abstract public void attachAddPhoneNumberRequest(AddPhoneNumberRequestBody body,
                                                     ServiceCallback<AddPhoneNumberResponse> callback);
    abstract public void attachAddNewNumberRequest(AddNewNumberRequestBody body,
                                                   ServiceCallback<AddNewNumberResponse> callback);

    abstract public long registerSfmRequestAsync(RegisterSfmBody body,
                                                 ServiceCallback<CreateAccountResponse> callback);



    /**
     * Resets the guest session through the user service.
     */

    public void resetGuestSession() {
        Timber.d("reset");
        UserService.getInstance().resetGuestSession();
    }

    /**
     * Save the result of an email login, which may be happening before or after we attach to it.
     *
     * @param response  the result of the request.
     */
    protected void saveEmailLoginResponse(SsoLoginWithMailStickyResponse response) {

        // A response can arrive before anyone attaches or after. With a live callback it is
        // delivered at once. Otherwise it is cached until attachRequest picks it up by the same
        // request ID.
        SsoLoginWithMailStickyRequest request = getPendingRequest(response.getRequestID());
        if (request != null && request.getCallback().isValid()) {
            // The pending request stays in mRequestList after delivery. It leaves only when
            // evicted as oldest or replaced by a request with the same code, so a second response
            // with this ID reaches the same callback.
            request.getCallback().callbackDone(response.getResult(), response.getException());
        } else {

            // A request whose callback is no longer valid is dropped, and the response is cached
            // for a later attach instead.
            if (request != null) {
                mRequestList.remove(request);
            }

            // In case we have a long run of responses drop the oldest one
            if (mResponseList.size() > STICKY_RESPONSE_CACHE_SIZE) {
                mResponseList.remove(0);
            }
            mResponseList.add(response);
        }
    }


    /**
     * Save the result of a sign in with phone no, which may be happening before or after we attach to it.
     *
     * @param response  the result of the request.
     */
    protected void savePhoneSignInResponse(SignInWithPhoneStickyResponse response) {
        // Any exception here, including one thrown by the callback, ends the call silently and
        // nothing is cached.
        try{
        SignInWithPhoneStickyRequest request = getSignInPhonePendingRequest(response.getRequestID());
        if (request != null && request.getCallback().isValid()) {
            request.getCallback().callbackDone(response.getResult(), response.getException());
        } else {

            if (request != null) {
                mPhoneSignInRequestList.remove(request);
            }

            // In case we have a long run of responses drop the oldest one
            if (mPhoneSignInResponseList.size() > STICKY_RESPONSE_CACHE_SIZE) {
                mPhoneSignInResponseList.remove(0);
            }
            mPhoneSignInResponseList.add(response);
        }
        } catch (Exception e) {

        }
    }

    /**
     * Save the result of a create account, which may be happening before or after we attach to it.
     *
     * @param response the result of the request.
     */
    protected void createAccountResponse(CreateAccountStickyResponse response) {

        CreateAccountStickyRequest request = getCreateAccountRequest(response.getRequestID());
        if (request != null && request.getCallback().isValid()) {
            // Create-account results are delivered as the register-with-phone response, both here
            // and in attachCreateAccountRequest.
            request.getCallback().callbackDone(response.getRegisterWithPhoneResponse(), response.getException());
        } else {

            if (request != null) {
                mCreateAccountRequestList.remove(request);
            }

            // In case we have a long run of responses drop the oldest one
            if (mCreateAccountResponseList.size() > STICKY_RESPONSE_CACHE_SIZE) {
                mCreateAccountResponseList.remove(0);
            }
            mCreateAccountResponseList.add(response);
        }
    }

    /**
     * Save the result of an otp verification, which may be happening before or after we attach to it.
     * The attached callback gets it, and it is also kept for a later attach, as that callback may be
     * invalid by the time the result reaches it.
     *
     * @param requestId the request id of the otp verification.
     */
    protected synchronized void saveOtpVerificationResponse(long requestId, OtpVerifyResponse result, Exception exception) {
        ServiceCallback<OtpVerifyResponse> callback = mOtpVerificationRequests.remove(requestId);
        if (callback != null) {
            callback.callbackDone(result, exception);
        }

        // In case we have a long run of responses drop the oldest one
        if (mOtpVerificationResponses.size() > STICKY_RESPONSE_CACHE_SIZE) {
            mOtpVerificationResponses.remove(mOtpVerificationResponses.keySet().iterator().next());
        }
        mOtpVerificationResponses.put(requestId, Pair.create(result, exception));
    }

    /**
     * Provides a callback to attach to a specific otp verification, in place of any attached before.
     * A saved result is handed over once, otherwise the callback waits for it.
     *
     * @param requestCode   the request code to search for.
     * @param callback      call back to attach
     */
    public synchronized void attachOtpVerificationRequest(final long requestCode, final ServiceCallback<OtpVerifyResponse> callback) {

        Pair<OtpVerifyResponse, Exception> response = mOtpVerificationResponses.remove(requestCode);

        if (response != null) {
            callback.callbackDone(response.first, response.second);
        } else {
            mOtpVerificationRequests.put(requestCode, callback);
        }
    }

    /**
     * Provides a callback to attach to a specific email login.
     * The request should succeed if it's in the response list or be added to the request list.
     *
     * @param requestCode   the request code to search for.
     * @param callback      call back to attach
     */
    public void attachRequest(final long requestCode, final ServiceCallback<EmailAuthResponse> callback) {

        // A cached response is handed over once and then removed. A second attach with the same
        // code finds nothing and is parked as a pending request.
        SsoLoginWithMailStickyResponse response = getResponse(requestCode);

        if (response != null) {
            callback.callbackDone(response.getResult(), response.getException());
            mResponseList.remove(response);
        } else {
            saveRequest(requestCode, callback);
        }
    }

    /**
     * Provides a callback to attach to a specific sign in with phone no.
     * The request should succeed if it's in the response list or be added to the request list.
     *
     * @param requestCode   the request code to search for.
     * @param callback      call back to attach
     */
    public void attachPhoneSignInRequest(final long requestCode, final ServiceCallback<PhoneAuthResponse> callback) {

        SignInWithPhoneStickyResponse response = getSignInPhoneResponse(requestCode);

        if (response != null) {
            callback.callbackDone(response.getResult(), response.getException());
            mPhoneSignInResponseList.remove(response);
        } else {
            savePhoneSignInRequest(requestCode, callback);
        }
    }

    /**
     * Provides a callback to attach to a specific create account.
     * The request should succeed if it's in the response list or be added to the request list.
     *
     * @param requestCode   the request code to search for.
     * @param callback      call back to attach
     */
    public void attachCreateAccountRequest(final long requestCode, final ServiceCallback<CreateAccountResponse> callback) {

        CreateAccountStickyResponse response = getCreateAccountResponse(requestCode);

        if (response != null) {
            callback.callbackDone(response.getRegisterWithPhoneResponse(), response.getException());
            mCreateAccountResponseList.remove(response);
        } else {
            saveCreateAccountRequest(requestCode, callback);
        }
    }

    /**
     * Adds a pending create account request, replacing any with the same request code.
     *
     * @param requestCode   the request code of the request.
     * @param callback      call back to attach
     */
    private void saveCreateAccountRequest(final long requestCode, final ServiceCallback<CreateAccountResponse> callback) {
        // In case we have a long run of requests remove the oldest one.
        if (mCreateAccountRequestList.size() > STICKY_REQUEST_CACHE_SIZE) {
            mCreateAccountRequestList.remove(0);
        }

        // Remove any previous request with the same request code.
        int index = -1;
        for (CreateAccountStickyRequest request : mCreateAccountRequestList) {
            if (request.getRequestID() == requestCode) {
                index = mCreateAccountRequestList.indexOf(request);
                break;
            }
        }

        if (index != -1) {
            mCreateAccountRequestList.remove(index);
        }

        mCreateAccountRequestList.add(new CreateAccountStickyRequest(requestCode, callback));
    }


    /**
     * Adds a pending sign in with phone no request, replacing any with the same request code.
     *
     * @param requestCode   the request code of the request.
     * @param callback      call back to attach
     */
    private void savePhoneSignInRequest(final long requestCode, final ServiceCallback<PhoneAuthResponse> callback) {
        // In case we have a long run of requests remove the oldest one.
        if (mPhoneSignInRequestList.size() > STICKY_REQUEST_CACHE_SIZE) {
            mPhoneSignInRequestList.remove(0);
        }

        // Remove any previous request with the same request code.
        int index = -1;
        for (SignInWithPhoneStickyRequest request : mPhoneSignInRequestList) {
            if (request.getRequestID() == requestCode) {
                index = mPhoneSignInRequestList.indexOf(request);
                break;
            }
        }

        if (index != -1) {
            mPhoneSignInRequestList.remove(index);
        }

        mPhoneSignInRequestList.add(new SignInWithPhoneStickyRequest(requestCode, callback));
    }

    /**
     * Adds a pending email login request, replacing any with the same request code.
     *
     * @param requestCode   the request code of the request.
     * @param callback      call back to attach
     */
    private void saveRequest(final long requestCode, final ServiceCallback<EmailAuthResponse> callback) {
        // In case we have a long run of requests remove the oldest one.
        if (mRequestList.size() > STICKY_REQUEST_CACHE_SIZE) {
            mRequestList.remove(0);
        }

        // Remove any previous request with the same request code.
        int index = -1;
        for (SsoLoginWithMailStickyRequest request : mRequestList) {
            if (request.getRequestID() == requestCode) {
                index = mRequestList.indexOf(request);
                break;
            }
        }

        if (index != -1) {
            mRequestList.remove(index);
        }

        // New requests go to the end, which keeps index 0 as the oldest for eviction.
        mRequestList.add(new SsoLoginWithMailStickyRequest(requestCode, callback));
    }

    /**
     * @param requestCode   the requestId to look for.
     * @return              the pending request if found, null otherwise.
     */
    private SsoLoginWithMailStickyRequest getPendingRequest(long requestCode) {
        SsoLoginWithMailStickyRequest request  = null;

        // Linear scan of at most six entries. The first entry with a matching ID wins.
        if (!mRequestList.isEmpty()) {
            for (SsoLoginWithMailStickyRequest item : mRequestList) {
                if (item.getRequestID() == requestCode) {
                    request = item;
                    break;
                }
            }
        }

        return request;
    }

    /**
     * @param requestCode   the requestId to look for.
     * @return              the response if found, null otherwise.
     */
    private SsoLoginWithMailStickyResponse getResponse(long requestCode) {
        SsoLoginWithMailStickyResponse response = null;

        if (!mResponseList.isEmpty()) {
            for (SsoLoginWithMailStickyResponse item : mResponseList) {
                if (item.getRequestID() == requestCode) {
                    response = item;
                    break;
                }
            }
        }

        return response;
    }

    /**
     * @param requestCode   the requestId to look for.
     * @return              the pending request if found, null otherwise.
     */
    private SignInWithPhoneStickyRequest getSignInPhonePendingRequest(long requestCode) {
        SignInWithPhoneStickyRequest request = null;

        if (!mPhoneSignInRequestList.isEmpty()) {
            for (SignInWithPhoneStickyRequest item : mPhoneSignInRequestList) {
                if (item.getRequestID() == requestCode) {
                    request = item;
                    break;
                }
            }
        }

        return request;
    }

    /**
     * @param requestCode   the requestId to look for.
     * @return              the response if found, null otherwise.
     */
    private SignInWithPhoneStickyResponse getSignInPhoneResponse(long requestCode) {
        SignInWithPhoneStickyResponse response = null;

        if (!mPhoneSignInResponseList.isEmpty()) {
            for (SignInWithPhoneStickyResponse item : mPhoneSignInResponseList) {
                if (item.getRequestID() == requestCode) {
                    response = item;
                    break;
                }
            }
        }

        return response;
    }

    /**
     * @param requestCode   the requestId to look for.
     * @return              the pending request if found, null otherwise.
     */
    private CreateAccountStickyRequest getCreateAccountRequest(long requestCode) {
        CreateAccountStickyRequest request = null;

        if (!mCreateAccountRequestList.isEmpty()) {
            for (CreateAccountStickyRequest item : mCreateAccountRequestList) {
                if (item.getRequestID() == requestCode) {
                    request = item;
                    break;
                }
            }
        }

        return request;
    }

    /**
     * @param requestCode   the requestId to look for.
     * @return              the response if found, null otherwise.
     */
    private CreateAccountStickyResponse getCreateAccountResponse(long requestCode) {
        CreateAccountStickyResponse response = null;

        if (!mCreateAccountResponseList.isEmpty()) {
            for (CreateAccountStickyResponse item : mCreateAccountResponseList) {
                if (item.getRequestID() == requestCode) {
                    response = item;
                    break;
                }
            }
        }

        return response;
    }

    /**
     * @return  a random long.
     */
    protected long getNextRequestID() {

        // Request IDs are random over the whole long range, negatives included. They are not
        // checked against the cached lists, so two requests drawing the same value would match
        // each other's entries.
        if (mRandomNo == null) {
            mRandomNo = new Random();
        }

        return mRandomNo.nextLong();
    }
    public void resetBagId() { UserService.getInstance().resetBagId(); }


    public User getUser() {
        return UserService.getInstance().getUser();
    }

    public void saveUser(User user) throws IOException {
        UserService.getInstance().saveUser(user);
    }

    private void saveUserAndNotify(User user, boolean shouldNotify, String tag) {
        UserService.getInstance().saveUserAndNotify(user, shouldNotify, tag);
    }

    /**
     * shouldNotify is unboxed on the way to saveUserAndNotify, so passing null throws
     * NullPointerException.
     */
    public void handleSignInUserData(User userItem, Boolean shouldNotify,  String createdMethod) {
        saveUserAndNotify(userItem, shouldNotify, createdMethod);
    }


    /**
     * Builds a new User from sign-in data and does not save it. Callers pass the result to
     * handleSignInUserData or saveUser.
     */
    public User signInDataToUserItem(String mSsoToken, String mobileNo,
                                     String userIdForSfm, String userName,
                                     String email, String mFirstName, String mLastName) {

        // On any exception the partly filled user is returned, not null, and the error is only
        // logged.
        User userItem = new User();
        try {
            SessionContext sessionContext = new SessionContext();
            // The email is set here even when null, so the session context always has the value
            // passed in. The later null-guarded set repeats it for non-null emails.
            sessionContext.setEmailAddress(email);
            sessionContext.setUserId(userIdForSfm);

            //set name
            userItem.setFirstName(mFirstName);
            userItem.setLastName(mLastName);

            // set the mobile no
            if (mobileNo != null) {
                userItem.setMobileNumber(mobileNo);
            }

            // set the token
            if (mSsoToken != null) {
                // The session key is derived from the token, while checkout gets the raw token.
                // With a null token, neither is set.
                userItem.setSessionKey(Util.getCookiesFromSsoToken(mSsoToken));
                userItem.setSessionKeyForCheckout(mSsoToken);
            }

            //set the email ID
            if (email != null) {
                userItem.setEmail(email);
                sessionContext.setEmailAddress(email);
            }

            // set the username parameter
            sessionContext.setUserName(userItem.getFirstName() + " " + userItem.getLastName());

            // set the user token
            if (userName != null) {
                sessionContext.setUserToken(userName);
            }

            userItem.setSessionContext(sessionContext);

            // Carries the local family number over from the currently stored user, so signing in
            // does not lose it. A throw from getUser lands in the catch below.
            if (!TextUtils.isEmpty(getUser().getLocalIkeaFamilyNumber())) {
                userItem.setLocalIkeaFamilyNumber(getUser().getLocalIkeaFamilyNumber());
            }
        } catch (Exception e) {
            Timber.e("handleUserLogin Exception is  " + e.getLocalizedMessage());
        }

        return userItem;
    }

}
