/*
 * Runs every bag service call on a background executor through request(). request() picks the
 * guest or user credentials, sends one of four calls and throws IOException on any failure. Single
 * changes go through push(), and full syncs go through startSync(). startSync() allows one run at
 * a time and folds requests made during a run into a single follow-up run, which finishSync()
 * starts. The volatile flags drive this scheduling and are shared between callers and the worker,
 * while merge results and session expiry are posted to main-thread listeners held in copy-on-write
 * lists.
 */
package com.selravik.kompis.providers.shoppinglist.network.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.user.model.User;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.AppExecutors;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.kompis.providers.shoppinglist.network.SyncEventModel;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagItem;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestItem;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestItemList;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestSection;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import timber.log.Timber;

/**
 * Keeps the shopping list in step with the bag the shop's server keeps for the user (or the
 * guest session). Each change on the device is sent as it happens; a sync sends the whole list,
 * which the server merges into its bag, and then makes the device's list the server's bag. A
 * change that could not be sent leaves a sync pending. After a sign-in the sync reports whether
 * the guest's list was merged into the user's, and whether items were on both.
 */
public class ShoppingListSyncService {

    /**
     * The merge result after a sign-in: the lists were merged.
     */
    public static final String MERGE_LIST_VALUES = "MergeListValues";
    /**
     * The merge result after a sign-in: the lists were merged and held some items both.
     */
    public static final String DUPLICATES = "Duplicates";
    /**
     * Sent as the bagType of every request body, so every call addresses the same kind of bag.
     */
    private static final String BAG_TYPE = "wishlist";

    /**
     * Receives MERGE_LIST_VALUES or DUPLICATES on the main thread, after a reporting sync that
     * sent local items has succeeded.
     */
    public interface ShoppingCartMergeListener {
        void onMergeResult(String mergeResult);
    }

    /**
     * Called on the main thread after a 403 or 404 answer, with the value of User.getEmail() and
     * the repository's current bag id.
     */
    public interface SessionExpiredListener {
        void onSessionExpired(String userOrFamilyNbr, String bagId);
    }

    /**
     * Created lazily in getInstance(); because that method is synchronized, two threads cannot
     * create two instances.
     */
    private static ShoppingListSyncService sInstance;

    private final ExecutorService mExecutor = AppExecutors.stdPrio();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lists let listeners be added or removed from any thread while the main thread
     * iterates over them.
     */
    private final List<ShoppingCartMergeListener> mMergeListeners = new CopyOnWriteArrayList<>();
    private final List<SessionExpiredListener> mSessionExpiredListeners = new CopyOnWriteArrayList<>();
    /**
     * True from startSync() until finishSync(); it is set under the object's lock but read without
     * it, hence volatile.
     */
    private volatile boolean mInProcess;
    /**
     * True when local changes may not have reached the server: a push or a sync failed, or a sync
     * was asked for during another one. It is cleared only after a sync's answer has been applied.
     */
    private volatile boolean mPending;
    /**
     * Set when a sync is asked for while one is running; any number of such requests collapse into
     * one follow-up run.
     */
    private volatile boolean mSyncAgain;
    /**
     * OR-ed across the collapsed requests, so the follow-up reports a merge if any of them asked
     * for one.
     */
    private volatile boolean mSyncAgainReportMerge;
    /**
     * Kept after the listeners are called, so a screen that attaches later can still read it until
     * clearSyncMergeResult().
     */
    private volatile String mMergeResult;

    public static synchronized ShoppingListSyncService getInstance() {
        if (sInstance == null) {
            sInstance = new ShoppingListSyncService();
        }
        return sInstance;
    }

    public void postShoppingListSyncEvent(SyncEventModel event) {
        Timber.d("Shopping list sync asked for: %s", event.getEvent());
        // Every event starts the same full sync with no merge report; the event itself is only
        // logged.
        startSync(false);
    }

    /**
     * Syncs after a sign-in; an automatic sign-in reports no merge result.
     */
    public void startLoginSyncService(boolean isAutoLogin) {
        startSync(!isAutoLogin);
    }

    /**
     * Syncs when a change could not be sent and no sync is running.
     */
    public void startProcessingIfRequired() {
        // Both flags are read without the lock; if a sync starts right after this check,
        // startSync() only queues a follow-up.
        if (mPending && !mInProcess) {
            startSync(false);
        }
    }

    public boolean isSyncCompleted() {
        // Example: a failed push left mPending true, so this stays false even with no sync
        // running, until a later sync succeeds.
        return !mPending && !mInProcess;
    }

    public boolean isSLSyncInProcess() {
        return mInProcess;
    }

    public String getShoppingListMergeResult() {
        return mMergeResult;
    }

    public void clearSyncMergeResult() {
        mMergeResult = null;
    }

    public void addMergeListener(ShoppingCartMergeListener listener) {
        mMergeListeners.add(listener);
    }

    public void removeMergeListener(ShoppingCartMergeListener listener) {
        mMergeListeners.remove(listener);
    }

    public void addSessionExpiredListener(SessionExpiredListener listener) {
        mSessionExpiredListeners.add(listener);
    }

    public void removeSessionExpiredListener(SessionExpiredListener listener) {
        mSessionExpiredListeners.remove(listener);
    }

    // ---------------------------------------------------------------- changes

    public void pushAdd(RetailItemCommunication item, int quantity) {
        push(Change.ADD, ShoppingListSyncUtil.requestItem(item, quantity));
    }

    public void pushQuantity(RetailItemCommunication item, int quantity) {
        push(Change.SET, ShoppingListSyncUtil.requestItem(item, quantity));
    }

    public void pushRemove(RetailItemCommunication item) {
        push(Change.REMOVE, ShoppingListSyncUtil.requestItem(item, 0));
    }

    /**
     * SYNC is also the default branch in request(), where it selects the sync endpoint.
     */
    private enum Change { ADD, SET, REMOVE, SYNC }

    private void push(Change change, ShoppingBagRequestItem item) {
        // A push neither checks nor sets mInProcess, so it does not wait for a running sync.
        mExecutor.execute(() -> {
            try {
                request(change, Collections.singletonList(item));
            } catch (IOException e) {
                Timber.w(e, "Shopping list change not sent, sync pending");
                // This only marks the sync as pending; the retry comes with the next startSync()
                // or startProcessingIfRequired().
                mPending = true;
            }
        });
    }

    /**
     * Synchronized together with finishSync(), so checking and setting mInProcess happen as one
     * step and only one sync task is queued at a time.
     */
    private synchronized void startSync(boolean reportMerge) {
        if (mInProcess) {
            mPending = true;
            mSyncAgain = true;
            mSyncAgainReportMerge |= reportMerge;
            return;
        }
        // Set before the task is queued, so a second call made before the worker starts is already
        // folded into the follow-up.
        mInProcess = true;
        mExecutor.execute(() -> {
            try {
                List<ShoppingBagRequestItem> local = ShoppingListSyncUtil.getPostItemList();
                String mergeResult = null;
                // When a merge report is wanted and there are local items, an empty SYNC first
                // fetches the server bag before the local items are merged into it. Comparing
                // after the full sync would find every local item on the server. Example: local A
                // and B against a server bag holding B gives DUPLICATES, and an empty server bag
                // gives MERGE_LIST_VALUES.
                if (reportMerge && !local.isEmpty()) {
                    mergeResult = hasDuplicates(local, request(Change.SYNC, new ArrayList<>())) ? DUPLICATES : MERGE_LIST_VALUES;
                }
                ShoppingBags bags = request(Change.SYNC, local);
                ShoppingListRepository.getInstance().updateFromServer(bags);
                // Cleared only after the answer has been applied to the repository; an IOException
                // from either request leaves it set.
                mPending = false;
                if (mergeResult != null) {
                    // Reported only after the full sync succeeded, so a failed run reports
                    // nothing.
                    reportMerge(mergeResult);
                }
            } catch (IOException e) {
                Timber.w(e, "Shopping list sync failed");
                mPending = true;
            } finally {
                // Runs on success and failure alike, so mInProcess is always reset and a queued
                // follow-up always starts.
                finishSync();
            }
        });
    }

    /**
     * Reads and clears the follow-up flags under the lock startSync() uses, so a request that
     * arrives meanwhile either joins this follow-up or is queued behind it. Re-entering
     * startSync() while holding the lock works because Java monitors are reentrant.
     */
    private synchronized void finishSync() {
        mInProcess = false;
        if (mSyncAgain) {
            boolean reportMerge = mSyncAgainReportMerge;
            mSyncAgain = false;
            mSyncAgainReportMerge = false;
            startSync(reportMerge);
        }
    }

    /**
     * Matches article numbers against the items of the first bag in the answer only; a null answer
     * or an empty bag list gives an empty set, and so false.
     */
    private static boolean hasDuplicates(List<ShoppingBagRequestItem> local, ShoppingBags server) {
        Set<String> onServer = new HashSet<>();
        if (server != null && server.getShoppingBagRefList() != null && server.getShoppingBagRefList().getShoppingBagRef() != null
                && !server.getShoppingBagRefList().getShoppingBagRef().isEmpty()) {
            String bagId = server.getShoppingBagRefList().getShoppingBagRef().get(0).getBagId();
            for (ShoppingBagItem item : server.getShoppingBagItemList(bagId)) {
                // Server items without product data are skipped, so they never count as
                // duplicates.
                if (item.getRetailItemCommunication() != null) {
                    onServer.add(item.getRetailItemCommunication().getItemNo());
                }
            }
        }
        for (ShoppingBagRequestItem item : local) {
            if (onServer.contains(item.getItemNo())) {
                return true;
            }
        }
        return false;
    }

    private void reportMerge(String mergeResult) {
        // Stored before posting, so a reader on another thread sees the result even before the
        // listeners run.
        mMergeResult = mergeResult;
        mMainHandler.post(() -> {
            for (ShoppingCartMergeListener listener : mMergeListeners) {
                listener.onMergeResult(mergeResult);
            }
        });
    }

    /**
     * Sends the items to the bag service and answers with the server's bag. 403 and 404 mean the
     * session has ended, which the listeners are told.
     */
    private ShoppingBags request(Change change, List<ShoppingBagRequestItem> items) throws IOException {
        // A user without an id is a guest, and the guest session id and key then take the place of
        // the user id and the session cookie.
        User user = UserService.getInstance().getUser();
        boolean guest = TextUtils.isEmpty(user.getUserId());
        String userId = guest ? UserService.getInstance().getGuestSessionId() : user.getUserId();
        String session = guest ? UserService.getInstance().getGuestSessionKey() : user.getSessionKey();
        // Without both values there is nothing to send; the IOException makes every caller mark
        // the sync pending.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(session)) {
            throw new IOException("No session to sync the shopping list with");
        }
        // The retail and language codes fill the {cc} and {lc} path segments of every endpoint.
        String cc = AppConfigManager.getInstance().getRetailCode();
        String lc = AppConfigManager.getInstance().getLanguageCode();
        // The body carries the repository's current bag id and the given items; an empty list
        // sends no items, which the merge check relies on.
        ShoppingListBody body = new ShoppingListBody(userId, ShoppingListRepository.getInstance().getShoppingBagId(),
                new ShoppingBagRequestSection(new ShoppingBagRequestItemList(items)));
        ShoppingListApi api = RetrofitHelper.getRetrofit().create(ShoppingListApi.class);
        Call<ShoppingBags> call;
        switch (change) {
            case ADD:
                call = api.addItems(cc, lc, session, body);
                break;
            case SET:
                call = api.updateItems(cc, lc, session, body);
                break;
            case REMOVE:
                call = api.removeItems(cc, lc, session, body);
                break;
            default:
                call = api.sync(cc, lc, session, body);
                break;
        }
        // A blocking call, so request() must run off the main thread, as every caller here
        // arranges through mExecutor.
        Response<ShoppingBags> response = call.execute();
        if (response.isSuccessful()) {
            return response.body();
        }
        // After notifying the listeners, a 403 or 404 still falls through to the IOException, so
        // the change or sync stays pending.
        if (response.code() == 403 || response.code() == 404) {
            // Captured before posting, so the listeners get the values as they stood when the
            // request failed.
            String email = user.getEmail();
            String bagId = ShoppingListRepository.getInstance().getShoppingBagId();
            mMainHandler.post(() -> {
                for (SessionExpiredListener listener : mSessionExpiredListeners) {
                    listener.onSessionExpired(email, bagId);
                }
            });
        }
        throw new IOException("Shopping list request failed: " + response.code());
    }

    /**
     * Add, update and remove share one path and differ only in HTTP method; the session value
     * travels as the Cookie header.
     */
    private interface ShoppingListApi {
        @Headers("Content-Type: application/json")
        @PUT("customer/v1/{cc}/{lc}/shoppinglist/items")
        Call<ShoppingBags> addItems(@Path("cc") String cc, @Path("lc") String lc, @Header("Cookie") String session, @Body ShoppingListBody body);

        @Headers("Content-Type: application/json")
        @POST("customer/v1/{cc}/{lc}/shoppinglist/items")
        Call<ShoppingBags> updateItems(@Path("cc") String cc, @Path("lc") String lc, @Header("Cookie") String session, @Body ShoppingListBody body);

        @HTTP(method = "DELETE", path = "customer/v1/{cc}/{lc}/shoppinglist/items", hasBody = true)
        @Headers("Content-Type: application/json")
        Call<ShoppingBags> removeItems(@Path("cc") String cc, @Path("lc") String lc, @Header("Cookie") String session, @Body ShoppingListBody body);

        @Headers("Content-Type: application/json")
        @POST("customer/v1/{cc}/{lc}/shoppinglist/sync")
        Call<ShoppingBags> sync(@Path("cc") String cc, @Path("lc") String lc, @Header("Cookie") String session, @Body ShoppingListBody body);
    }

    /**
     * The body of a bag request for the wish list bag.
     */
    private static class ShoppingListBody {
        /**
         * The user id, or the guest session id for a guest.
         */
        @SerializedName("user")
        @Expose
        private final String mUser;

        @SerializedName("bagId")
        @Expose
        private final String mBagId;

        /**
         * A final field with an initializer, so every body is serialized with bagType set to
         * BAG_TYPE.
         */
        @SerializedName("bagType")
        @Expose
        private final String mBagType = BAG_TYPE;

        @SerializedName("shoppingList")
        @Expose
        private final ShoppingBagRequestSection mShoppingBagSection;

        private ShoppingListBody(String user, String bagId, ShoppingBagRequestSection section) {
            mUser = user;
            mBagId = bagId;
            mShoppingBagSection = section;
        }
    }
}
