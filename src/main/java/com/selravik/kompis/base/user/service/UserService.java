/*
 * A process-wide singleton that holds the signed-in User and the guest session. The User is loaded
 * from a DataPersister folder when the service is built, and the guest session is kept as JSON in
 * private SharedPreferences. Logins are asynchronous: loginAsync registers a callback under a
 * random request id, and the Retrofit reply goes through deliverLogin, which either calls that
 * callback or parks the result until attachRequest supplies a live one. handleUserLogin, logout
 * and saveUserAndNotify change the stored user and then call every registered listener on a copy
 * of the list. Shared state is guarded by the instance monitor, and listeners are always called
 * outside it.
 */
package com.selravik.kompis.base.user.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selravik.kompis.base.AppConfigManager;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.user.model.AuthResponse;
import com.selravik.kompis.base.user.model.GuestUserModel;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.util.DataPersister;
import com.selravik.kompis.base.util.ServiceCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import timber.log.Timber;

/**
 * Keeps the signed-in user (on disk, through DataPersister) and the guest session of a user who
 * is not signed in, and tells the login listeners when the user signs in or out. init must run
 * before getInstance.
 */
public final class UserService {

    /**
     * Told when a login starts and when the user is logged out.
     */
    public interface UserLoginStateListener {
        /**
         * saveUserAndNotify fires this with isAutoLogin false and a null bag id, while
         * handleUserLogin passes its own arguments through.
         */
        void onLoginStarted(boolean isAutoLogin, String oldShoppingBagId);

        /**
         * @param isLoginSync whether the logout came from the account sync, which the user is
         *                    told about
         */
        void onLogout(boolean isLoginSync);

        /**
         * The no-argument logout() calls this after onLogout(false) has reached every listener, so
         * each listener gets both calls.
         */
        void onLogout();
    }

    /**
     * Folder name passed to DataPersister for the saved User.
     */
    private static final String FOLDER_NAME = "userCache";
    /**
     * Preference file and key that hold the guest session's JSON, kept apart from the bag
     * preferences.
     */
    private static final String GUEST_PREFERENCES = "guestpref";
    private static final String KEY_GUEST_USER = "guestuser";
    /**
     * Preference file and key whose bag id resetBagId removes.
     */
    private static final String BAG_PREFERENCES = "bagpref";
    private static final String KEY_BAG_ID = "bagid";

    /**
     * Set once by init and never cleared, so later init calls change nothing.
     */
    private static UserService sInstance;

    /**
     * Always the application context from init, so the service is not tied to an Activity's
     * lifetime.
     */
    private final Context mContext;
    private final DataPersister<User> mUserPersister;
    private final List<UserLoginStateListener> mLoginListeners = new ArrayList<>();
    /**
     * Loaded at construction from the first saved entry, or a blank User when nothing was saved.
     */
    private User mUser;
    /**
     * Null until getGuestSession succeeds or a saved session is read back at construction;
     * resetGuestSession sets it to null again.
     */
    private GuestUserModel mGuestUser;
    /**
     * Source of login request ids, which are random 64-bit values rather than a sequence.
     */
    private final Random mRandom = new Random();
    /**
     * Login answers that arrived before a callback was attached, and callbacks waiting for their
     * answer, by request id.
     */
    private final Map<Long, LoginResult> mLoginResults = new HashMap<>();
    /**
     * An entry is removed once its callback receives the answer. A callback that is no longer
     * valid stays here while its answer waits in mLoginResults.
     */
    private final Map<Long, ServiceCallback<AuthResponse>> mLoginCallbacks = new HashMap<>();

    private UserService(Context context) {
        mContext = context;
        mUserPersister = new DataPersister<>(context, FOLDER_NAME, User.class);
        // Only the first loaded entry is used: saveUser resets the folder before each save, so
        // this class keeps at most one user on disk.
        List<User> saved = mUserPersister.load();
        mUser = saved.isEmpty() ? new User() : saved.get(0);
        String guestJson = guestPreferences().getString(KEY_GUEST_USER, null);
        // A stored guest session survives restarts; a missing preference string means no session
        // was kept.
        mGuestUser = guestJson != null ? new Gson().fromJson(guestJson, GuestUserModel.class) : null;
    }

    /**
     * Synchronized, so concurrent calls build only one instance.
     */
    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new UserService(context.getApplicationContext());
        }
    }

    /**
     * Throws instead of creating the instance lazily, because construction needs a Context that
     * only init receives.
     */
    public static synchronized UserService getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("UserService is not initialised, this should be done in your Application class");
        }
        return sInstance;
    }

    private SharedPreferences guestPreferences() {
        return mContext.getSharedPreferences(GUEST_PREFERENCES, Context.MODE_PRIVATE);
    }

    // The user

    /**
     * Never null: without a signed-in user this is an empty, logged-out user.
     */
    public synchronized User getUser() {
        // Returns the live object, so a caller's changes show here at once but reach disk only
        // through saveUser.
        return mUser;
    }

    /**
     * Keeps the user in memory and on disk, replacing the one kept before.
     */
    public synchronized void saveUser(User user) throws IOException {
        mUser = user;
        // The folder is reset before saving so that it holds only this user, which the constructor
        // then reads back as the first entry.
        mUserPersister.reset();
        mUserPersister.save(user);
    }

    /**
     * Saves the user and, when asked, tells the login listeners that a login has started.
     *
     * @param tag how the user signed in, for the logs
     */
    public void saveUserAndNotify(User user, boolean shouldNotify, String tag) {
        // A failed write is only logged. mUser was already replaced inside saveUser, so the
        // listeners are still told.
        try {
            saveUser(user);
        } catch (IOException e) {
            Timber.w(e, "Unable to save the user");
        }
        Timber.d("User saved, created method: %s, notify: %b", tag, shouldNotify);
        if (shouldNotify) {
            // Iterates over a copy, so a listener may add or remove listeners while it is being
            // called.
            for (UserLoginStateListener listener : new ArrayList<>(mLoginListeners)) {
                listener.onLoginStarted(false, null);
            }
        }
    }

    /**
     * Forgets the signed-in user; the local member card number is kept.
     */
    public synchronized void resetUser() {
        // Read before the user is replaced, because the new User starts without it.
        String localFamilyNumber = mUser.getLocalIkeaFamilyNumber();
        mUser = new User();
        // The disk is cleared first, and a new record is written only when there is a card number
        // to keep. With an empty number nothing is saved, and the next start gets a blank User.
        mUserPersister.reset();
        if (localFamilyNumber != null && !localFamilyNumber.isEmpty()) {
            mUser.setLocalIkeaFamilyNumber(localFamilyNumber);
            try {
                mUserPersister.save(mUser);
            } catch (IOException e) {
                Timber.w(e, "Unable to save the user");
            }
        }
    }

    /**
     * Signs the user out and tells the login listeners.
     *
     * @param isLoginSync whether the account sync caused the logout
     */
    public void logout(boolean isLoginSync) {
        synchronized (this) {
            // The same User object is kept and saved again after resetAuthData, whereas resetUser
            // replaces it with a new one.
            mUser.resetAuthData();
            try {
                saveUser(mUser);
            } catch (IOException e) {
                Timber.w(e, "Unable to save the logged out user");
            }
        }
        // Listeners are called after the synchronized block has ended, so the lock is not held
        // while they run.
        for (UserLoginStateListener listener : new ArrayList<>(mLoginListeners)) {
            listener.onLogout(isLoginSync);
        }
    }

    public void logout() {
        logout(false);
        // This second round runs only after every listener has received onLogout(false).
        for (UserLoginStateListener listener : new ArrayList<>(mLoginListeners)) {
            listener.onLogout();
        }
    }

    public void addLoginListener(UserLoginStateListener listener) {
        // The contains check, which compares with equals, keeps a listener from being added twice
        // and so from being called twice per event.
        if (!mLoginListeners.contains(listener)) {
            mLoginListeners.add(listener);
        }
    }

    public void removeLoginListener(UserLoginStateListener listener) {
        // Removing a listener that was never added does nothing.
        mLoginListeners.remove(listener);
    }

    /**
     * Keeps the member card number the user typed in, for a user without a card on the profile.
     */
    public void saveLocalIkeaFamilyNumber(String familyNumber) {
        // Changes the live User returned by getUser and then writes it to disk; the in-memory
        // value is changed even when the write fails.
        User user = getUser();
        user.setLocalIkeaFamilyNumber(familyNumber);
        try {
            saveUser(user);
        } catch (IOException e) {
            Timber.w(e, "Unable to save the local family number");
        }
    }

    /**
     * Called when the local member card number changes; the prices shown depend on it.
     */
    public void notifyLocalFamilyCardChanged() {
        Timber.d("Local family card changed");
    }

    /**
     * Forgets the shopping bag the cart was kept in, so that the next cart change starts a new one.
     */
    public void resetBagId() {
        // apply writes the removal in the background, while the key is gone from the in-memory
        // preferences at once.
        mContext.getSharedPreferences(BAG_PREFERENCES, Context.MODE_PRIVATE).edit().remove(KEY_BAG_ID).apply();
    }

    // Login

    /**
     * Starts a login and returns its request id at once. The answer goes to the callback while
     * it is valid; otherwise it is kept until a callback is attached with attachRequest.
     */
    public long loginAsync(String loginId, String password, ServiceCallback<AuthResponse> callback) {
        // The id is drawn and the callback registered before the call is enqueued, so even a very
        // fast answer finds its callback.
        final long requestId = mRandom.nextLong();
        synchronized (this) {
            mLoginCallbacks.put(requestId, callback);
        }
        // The request is enqueued, so this method returns the id without waiting, and the answer
        // arrives later through the Callback.
        RetrofitHelper.getRetrofit().create(UserNetworkService.class)
                .login(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(),
                        new LoginBody(loginId, password))
                .enqueue(new Callback<AuthResponse>() {
                    @Override
                    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                        AuthResponse body = response.body();
                        // A reply without a parsed body, as Retrofit gives for a non-2xx status,
                        // becomes an exception carrying the status code. A body is passed on even
                        // when its Result is not a success.
                        deliverLogin(requestId, body, body != null ? null : new Exception("Login failed, code: " + response.code()));
                    }

                    @Override
                    public void onFailure(Call<AuthResponse> call, Throwable t) {
                        Timber.w(t, "Login failed");
                        // A transport failure is wrapped, so the callback always receives an
                        // Exception rather than a raw Throwable.
                        deliverLogin(requestId, null, new Exception(t));
                    }
                });
        return requestId;
    }

    /**
     * Runs on whatever thread Retrofit calls back on. If the callback is missing or invalid, the
     * answer is parked in mLoginResults and the callback entry stays in place for attachRequest to
     * replace.
     */
    private void deliverLogin(long requestId, AuthResponse response, Exception e) {
        ServiceCallback<AuthResponse> callback;
        synchronized (this) {
            callback = mLoginCallbacks.get(requestId);
            if (callback == null || !callback.isValid()) {
                mLoginResults.put(requestId, new LoginResult(response, e));
                return;
            }
            mLoginCallbacks.remove(requestId);
        }
        // Called outside the lock, so the callback's own work does not block other callers of this
        // service.
        callback.callbackDone(response, e);
    }

    /**
     * Attaches a callback to a login started earlier: an answer that has arrived is handed over
     * once; otherwise the callback waits for it.
     */
    public void attachRequest(long requestId, ServiceCallback<AuthResponse> callback) {
        // Example: loginAsync returns 42, and the screen goes away so its callback becomes
        // invalid, which parks the answer under 42. A new callback attached with 42 then gets that
        // answer at once. If no answer has come yet, the new callback replaces the old one under
        // 42, and deliverLogin hands the answer over later.
        LoginResult result;
        synchronized (this) {
            result = mLoginResults.remove(requestId);
            if (result == null) {
                mLoginCallbacks.put(requestId, callback);
                return;
            }
            // The stale callback registered by loginAsync is dropped, because its answer is being
            // delivered now.
            mLoginCallbacks.remove(requestId);
        }
        callback.callbackDone(result.mResponse, result.mException);
    }

    /**
     * Keeps the user a successful login signed in and tells the login listeners.
     *
     * @param oldShoppingBagId the bag the user had before the login, for the listeners
     */
    public void handleUserLogin(AuthResponse response, String loginId, boolean isAutoLogin, String oldShoppingBagId) {
        // Builds a fresh User from the reply, so nothing from the previous user survives except
        // the local card number copied below. The same session key fills both the normal and the
        // checkout session fields.
        User user = new User();
        user.setEmail(loginId);
        user.setSessionKey(response.getSessionKey());
        user.setSessionKeyForCheckout(response.getSessionKey());
        user.setSessionContext(response.getSessionContext());
        user.setCustomer(response.getCustomer());
        user.setFamilyCard(response.getFamilyCard());
        // Read from the current user before saveUser replaces it.
        String localFamilyNumber = getUser().getLocalIkeaFamilyNumber();
        if (localFamilyNumber != null && !localFamilyNumber.isEmpty()) {
            user.setLocalIkeaFamilyNumber(localFamilyNumber);
        }
        try {
            saveUser(user);
        } catch (IOException e) {
            Timber.w(e, "Unable to save the user");
        }
        // Listeners are told even when saving failed, because the new user is already in memory.
        for (UserLoginStateListener listener : new ArrayList<>(mLoginListeners)) {
            listener.onLoginStarted(isAutoLogin, oldShoppingBagId);
        }
    }

    /**
     * Deletes the user's account; the callback gets the service's answer, whose status tells
     * whether the password was right.
     */
    public void deleteUserProfile(String email, String password, String userId, final ServiceCallback<Response> callback) {
        // The session key is read from getUser() at call time and sent as the Cookie header.
        RetrofitHelper.getRetrofit().create(UserNetworkService.class)
                .deleteProfile(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(),
                        getUser().getSessionKey(), new DeleteProfileBody(email, password, userId))
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // Any status, 2xx or not, arrives here without an exception, so the
                        // callback has to check the status itself.
                        callback.callbackDone(response, null);
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        // Only a transport failure gives a null response together with an
                        // exception.
                        callback.callbackDone(null, new Exception(t));
                    }
                });
    }

    // The guest session

    /**
     * The guest's id, or null without a guest session.
     */
    public synchronized String getGuestSessionId() {
        return mGuestUser != null && mGuestUser.getSessionContext() != null ? mGuestUser.getSessionContext().getUserId() : null;
    }

    /**
     * The guest session's cookie, or null without a guest session.
     */
    public synchronized String getGuestSessionKey() {
        return mGuestUser != null ? mGuestUser.getSetCookie() : null;
    }

    /**
     * The cookies the web checkout needs for the guest session; the guest session's cookie.
     */
    public String getGuestSessionKeyForCheckout() {
        // Returns the same value as getGuestSessionKey and gets its locking from that synchronized
        // getter.
        return getGuestSessionKey();
    }

    /**
     * Clears both memory and the stored JSON, so there is no guest session after a restart either
     * until getGuestSession runs.
     */
    public synchronized void resetGuestSession() {
        mGuestUser = null;
        guestPreferences().edit().remove(KEY_GUEST_USER).apply();
    }

    /**
     * Opens a guest session with the shop's service and keeps it. Blocks, so it runs off the main
     * thread; the callback gets whether a session was opened.
     */
    public void getGuestSession(ServiceCallback<Boolean> callback) {
        // Uses the WithDefault codes, while the login and delete calls use the plain codes.
        Call<GuestUserModel> call = RetrofitHelper.getRetrofit().create(GuestSessionNetworkService.class)
                .createGuestSession(AppConfigManager.getInstance().getRetailCodeWithDefault(),
                        AppConfigManager.getInstance().getLanguageCodeWithDefault());
        try {
            // execute blocks this thread until the reply arrives, or throws IOException.
            Response<GuestUserModel> response = call.execute();
            GuestUserModel guestUser = response.body();
            // A session is kept only with a 2xx status, a body and a session context. Anything
            // else leaves the previous guest session in place.
            if (response.isSuccessful() && guestUser != null && guestUser.getSessionContext() != null) {
                synchronized (this) {
                    mGuestUser = guestUser;
                    // The JSON copy lets the constructor restore the session after a restart.
                    guestPreferences().edit().putString(KEY_GUEST_USER, new Gson().toJson(guestUser)).apply();
                }
                callback.callbackDone(true, null);
            } else {
                // The message carries the HTTP status code. A 2xx reply without a context
                // therefore reports its 2xx code, for example 200.
                callback.callbackDone(false, new Exception("Guest session request failed, code: " + response.code()));
            }
        } catch (IOException e) {
            Timber.w(e, "Guest session request failed");
            // Network failures reach the callback with false and the IOException itself; other
            // exceptions are not caught here.
            callback.callbackDone(false, e);
        }
    }

    /**
     * The POST sends no body; only the path carries the retail and language codes.
     */
    private interface GuestSessionNetworkService {
        @Headers("Content-Type: application/json")
        @POST("customer/v1/{cc}/{lc}/guest")
        Call<GuestUserModel> createGuestSession(@Path("cc") String retailCode, @Path("lc") String languageCode);
    }

    /**
     * Login and delete share this interface, and only delete sends the Cookie header.
     */
    private interface UserNetworkService {
        @Headers("Content-Type: application/json")
        @POST("customer/v1/{cc}/{lc}/login")
        Call<AuthResponse> login(@Path("cc") String retailCode, @Path("lc") String languageCode, @Body LoginBody body);

        @Headers("Content-Type: application/json")
        @POST("customer/v1/{cc}/{lc}/profile/delete")
        Call<Void> deleteProfile(@Path("cc") String retailCode, @Path("lc") String languageCode,
                                 @retrofit2.http.Header("Cookie") String sessionKey, @Body DeleteProfileBody body);
    }

    /**
     * The JSON names come from SerializedName, so Gson writes loginId and password instead of the
     * m-prefixed field names.
     */
    private static class LoginBody {
        @SerializedName("loginId")
        private final String mLoginId;
        @SerializedName("password")
        private final String mPassword;

        LoginBody(String loginId, String password) {
            mLoginId = loginId;
            mPassword = password;
        }
    }

    private static class DeleteProfileBody {
        @SerializedName("email")
        private final String mEmail;
        @SerializedName("password")
        private final String mPassword;
        @SerializedName("userId")
        private final String mUserId;

        DeleteProfileBody(String email, String password, String userId) {
            mEmail = email;
            mPassword = password;
            mUserId = userId;
        }
    }

    /**
     * Holds what deliverLogin produced, and exactly one of the two fields is non-null: a parsed
     * reply, or the exception for a failed or empty one.
     */
    private static class LoginResult {
        private final AuthResponse mResponse;
        private final Exception mException;

        LoginResult(AuthResponse response, Exception exception) {
            mResponse = response;
            mException = exception;
        }
    }
}
