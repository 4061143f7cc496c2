package com.selravik.kompis.base.user.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.user.model.GuestUserModel;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.util.DataPersister;
import com.selravik.kompis.base.util.ServiceCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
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
        void onLoginStarted(boolean isAutoLogin, String oldShoppingBagId);

        /**
         * @param isLoginSync whether the logout came from the account sync, which the user is
         *                    told about
         */
        void onLogout(boolean isLoginSync);

        void onLogout();
    }

    private static final String FOLDER_NAME = "userCache";
    private static final String GUEST_PREFERENCES = "guestpref";
    private static final String KEY_GUEST_USER = "guestuser";
    private static final String BAG_PREFERENCES = "bagpref";
    private static final String KEY_BAG_ID = "bagid";

    private static UserService sInstance;

    private final Context mContext;
    private final DataPersister<User> mUserPersister;
    private final List<UserLoginStateListener> mLoginListeners = new ArrayList<>();
    private User mUser;
    private GuestUserModel mGuestUser;

    private UserService(Context context) {
        mContext = context;
        mUserPersister = new DataPersister<>(context, FOLDER_NAME, User.class);
        List<User> saved = mUserPersister.load();
        mUser = saved.isEmpty() ? new User() : saved.get(0);
        String guestJson = guestPreferences().getString(KEY_GUEST_USER, null);
        mGuestUser = guestJson != null ? new Gson().fromJson(guestJson, GuestUserModel.class) : null;
    }

    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new UserService(context.getApplicationContext());
        }
    }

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
        return mUser;
    }

    /**
     * Keeps the user in memory and on disk, replacing the one kept before.
     */
    public synchronized void saveUser(User user) throws IOException {
        mUser = user;
        mUserPersister.reset();
        mUserPersister.save(user);
    }

    /**
     * Saves the user and, when asked, tells the login listeners that a login has started.
     *
     * @param tag how the user signed in, for the logs
     */
    public void saveUserAndNotify(User user, boolean shouldNotify, String tag) {
        try {
            saveUser(user);
        } catch (IOException e) {
            Timber.w(e, "Unable to save the user");
        }
        Timber.d("User saved, created method: %s, notify: %b", tag, shouldNotify);
        if (shouldNotify) {
            for (UserLoginStateListener listener : new ArrayList<>(mLoginListeners)) {
                listener.onLoginStarted(false, null);
            }
        }
    }

    /**
     * Forgets the signed-in user; the local member card number is kept.
     */
    public synchronized void resetUser() {
        String localFamilyNumber = mUser.getLocalIkeaFamilyNumber();
        mUser = new User();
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
            mUser.resetAuthData();
            try {
                saveUser(mUser);
            } catch (IOException e) {
                Timber.w(e, "Unable to save the logged out user");
            }
        }
        for (UserLoginStateListener listener : new ArrayList<>(mLoginListeners)) {
            listener.onLogout(isLoginSync);
        }
    }

    public void logout() {
        logout(false);
        for (UserLoginStateListener listener : new ArrayList<>(mLoginListeners)) {
            listener.onLogout();
        }
    }

    public void addLoginListener(UserLoginStateListener listener) {
        if (!mLoginListeners.contains(listener)) {
            mLoginListeners.add(listener);
        }
    }

    public void removeLoginListener(UserLoginStateListener listener) {
        mLoginListeners.remove(listener);
    }

    /**
     * Keeps the member card number the user typed in, for a user without a card on the profile.
     */
    public void saveLocalIkeaFamilyNumber(String familyNumber) {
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
        mContext.getSharedPreferences(BAG_PREFERENCES, Context.MODE_PRIVATE).edit().remove(KEY_BAG_ID).apply();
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
        return getGuestSessionKey();
    }

    public synchronized void resetGuestSession() {
        mGuestUser = null;
        guestPreferences().edit().remove(KEY_GUEST_USER).apply();
    }

    /**
     * Opens a guest session with the shop's service and keeps it. Blocks, so it runs off the main
     * thread; the callback gets whether a session was opened.
     */
    public void getGuestSession(ServiceCallback<Boolean> callback) {
        Call<GuestUserModel> call = RetrofitHelper.getRetrofit().create(GuestSessionNetworkService.class)
                .createGuestSession(AppConfigManager.getInstance().getRetailCodeWithDefault(),
                        AppConfigManager.getInstance().getLanguageCodeWithDefault());
        try {
            Response<GuestUserModel> response = call.execute();
            GuestUserModel guestUser = response.body();
            if (response.isSuccessful() && guestUser != null && guestUser.getSessionContext() != null) {
                synchronized (this) {
                    mGuestUser = guestUser;
                    guestPreferences().edit().putString(KEY_GUEST_USER, new Gson().toJson(guestUser)).apply();
                }
                callback.callbackDone(true, null);
            } else {
                callback.callbackDone(false, new Exception("Guest session request failed, code: " + response.code()));
            }
        } catch (IOException e) {
            Timber.w(e, "Guest session request failed");
            callback.callbackDone(false, e);
        }
    }

    private interface GuestSessionNetworkService {
        @Headers("Content-Type: application/json")
        @POST("customer/v1/{cc}/{lc}/guest")
        Call<GuestUserModel> createGuestSession(@Path("cc") String retailCode, @Path("lc") String languageCode);
    }
}
