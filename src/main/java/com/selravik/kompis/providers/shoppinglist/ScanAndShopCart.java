/*
 * Holds one shared cart that mirrors the local-range items table. A LiveData observer copies every
 * new row list into memory and notifies the registered listeners, so reads such as getItems and
 * getShoppingItemCount work on that copy and filter it by the current favourite store each time.
 * Writes never touch the copy: addItem and a successful checkout change the database on an I/O
 * thread, and the change comes back through the observer. init must run before getInstance, and
 * checkout builds its request from the same filtered scans.
 */
package com.selravik.kompis.providers.shoppinglist;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.providers.db.itemdatabase.LocalRangeItemEntity;
import com.selravik.kompis.providers.db.itemdatabase.LocalRangeItemsDao;
import com.selravik.kompis.providers.db.itemdatabase.LocalRangeItemsDatabase;
import com.selravik.kompis.providers.holders.CheckoutResponseHolder;
import com.selravik.kompis.providers.holders.LocalRangeItemHolder;
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;
import com.selravik.storeapp.scanandshop.cart.ScanAndShopCartChanged;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import timber.log.Timber;

/**
 * The scan-and-shop cart: the local-range products scanned in the favourite store, as the
 * device's database keeps them (scans added here and scans collected by the camera alike), and
 * their checkout, which the device keeps too. Listeners are told on the main thread whenever the
 * kept scans change.
 */
public class ScanAndShopCart {

    /**
     * Created once by init and never cleared, so later init calls keep the first instance.
     */
    private static ScanAndShopCart sInstance;

    private final LocalRangeItemsDatabase mDatabase;
    private final List<ScanAndShopCartChanged> mListeners = new ArrayList<>();
    /**
     * Replaced whole by the observer and never edited in place; it starts empty, so reads before
     * the first database emission return nothing instead of failing.
     */
    private List<LocalRangeItemEntity> mEntities = new ArrayList<>();

    private ScanAndShopCart(Context context) {
        mDatabase = LocalRangeItemsDatabase.getLocalRangeItemsDatabase(context);
        // observeForever has no lifecycle owner, so the observer lasts as long as the process;
        // LiveData requires this call on the main thread, which is why init must run there.
        mDatabase.getLocalRangeItemsDao().getItems().observeForever(entities -> {
            mEntities = entities == null ? new ArrayList<>() : entities;
            // Iterates over a copy so a listener may register or unregister itself inside
            // onCartChanged without a ConcurrentModificationException.
            for (ScanAndShopCartChanged listener : new ArrayList<>(mListeners)) {
                listener.onCartChanged();
            }
        });
    }

    /**
     * Must run on the main thread before getInstance.
     */
    public static synchronized void init(Context context) {
        if (sInstance == null) {
            // Only the application context is held, so the singleton does not keep an Activity
            // alive.
            sInstance = new ScanAndShopCart(context.getApplicationContext());
        }
    }

    public static synchronized ScanAndShopCart getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Must be initialized before using");
        }
        return sInstance;
    }

    public void registerShoppingCartChangedReceiver(ScanAndShopCartChanged listener) {
        // Duplicates are ignored, so a listener is told once per change however often it
        // registers.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterShoppingCartChangedReceiver(ScanAndShopCartChanged listener) {
        mListeners.remove(listener);
    }

    /**
     * The scans of the favourite store, oldest first.
     */
    public List<LocalRangeItemsHolder> getItems() {
        List<LocalRangeItemsHolder> items = new ArrayList<>();
        for (LocalRangeItemEntity entity : getStoreEntities()) {
            items.add(LocalRangeItemsDao.toItemsHolder(entity));
        }
        return items;
    }

    public int getShoppingItemCount() {
        return getStoreEntities().size();
    }

    /**
     * Keeps one more scan of the result in the favourite store; listeners hear of it once the
     * database has it.
     */
    public void addItem(LocalRangeItemsHolder itemsHolder) {
        // Read on the calling thread at the time of the call, so the scan belongs to the store
        // that was favourite then, even if the favourite changes before the insert runs.
        String storeId = AppConfigManager.getInstance().getFavStoreId();
        // The insert touches the database, so it runs off the calling thread; nothing waits for
        // it, and getItems may not include the scan until the observer fires.
        Schedulers.io().scheduleDirect(() -> mDatabase.getLocalRangeItemsDao().insertNewLocalRangeItem(itemsHolder, storeId));
    }

    /**
     * Sends the products of the favourite store's scans, counted by item number, to the store's
     * checkout. A checkout
     * the service answers is kept on the device and empties the store's scans; the callback gets
     * it, or null and the error.
     */
    public void checkout(ServiceCallback<CheckoutResponseHolder> callback) {
        String storeId = AppConfigManager.getInstance().getFavStoreId();
        // LinkedHashMap keeps item numbers in the order first seen: scans holding items A, B, A
        // give A=2, B=1, sent in that order.
        Map<String, Integer> quantities = new LinkedHashMap<>();
        for (LocalRangeItemsHolder holder : getItems()) {
            for (LocalRangeItemHolder item : holder.getHolderItems()) {
                String itemNo = item.getItemCommunication().getItemNo();
                Integer quantity = quantities.get(itemNo);
                quantities.put(itemNo, quantity == null ? 1 : quantity + 1);
            }
        }
        List<CheckoutScanCode> scanCodes = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : quantities.entrySet()) {
            scanCodes.add(new CheckoutScanCode(entry.getKey(), entry.getValue()));
        }
        // The retail and language codes fill the path together with the store id read above, so
        // the request and the later delete use the same store.
        RetrofitHelper.getRetrofit().create(CheckoutApi.class)
                .checkout(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode(),
                        storeId, new CheckoutBody(scanCodes))
                .enqueue(new Callback<CheckoutResponseHolder>() {
                    @Override
                    public void onResponse(@NonNull Call<CheckoutResponseHolder> call, @NonNull Response<CheckoutResponseHolder> response) {
                        // A non-2xx answer and a 2xx answer with no body are both reported as a
                        // failure with the HTTP code, and nothing is kept.
                        CheckoutResponseHolder holder = response.isSuccessful() ? response.body() : null;
                        if (holder == null) {
                            callback.callbackDone(null, new Exception("Checkout request failed, code: " + response.code()));
                            return;
                        }
                        // The insert and the delete touch the database, so they run on an I/O
                        // thread; the callback is called there too, after both, and not on the
                        // thread that delivered the response.
                        Schedulers.io().scheduleDirect(() -> {
                            mDatabase.getCurrentCheckoutDao().insertCheckout(holder);
                            // Only the scans of the store checked out are removed; scans of other
                            // stores stay in the table. The observer then tells listeners the cart
                            // changed.
                            mDatabase.getLocalRangeItemsDao().deleteStoreItems(storeId);
                            callback.callbackDone(holder, null);
                        });
                    }

                    @Override
                    public void onFailure(@NonNull Call<CheckoutResponseHolder> call, @NonNull Throwable t) {
                        // Network and conversion failures arrive here; the throwable is wrapped so
                        // the callback always gets an Exception.
                        Timber.w(t, "Scan and shop checkout failed");
                        callback.callbackDone(null, new Exception(t));
                    }
                });
    }

    /**
     * Filters the in-memory copy on every call, so a change of favourite store shows at once
     * without a database query.
     */
    private List<LocalRangeItemEntity> getStoreEntities() {
        String storeId = AppConfigManager.getInstance().getFavStoreId();
        List<LocalRangeItemEntity> storeEntities = new ArrayList<>();
        for (LocalRangeItemEntity entity : mEntities) {
            // With no favourite store id no entity matches, and the cart reads as empty.
            if (storeId != null && storeId.equals(entity.getStoreId())) {
                storeEntities.add(entity);
            }
        }
        return storeEntities;
    }

    private static class CheckoutScanCode {
        @SerializedName("scanCode")
        private final String mScanCode;

        @SerializedName("quantity")
        private final int mQuantity;

        CheckoutScanCode(String scanCode, int quantity) {
            mScanCode = scanCode;
            mQuantity = quantity;
        }
    }

    private static class CheckoutBody {
        @SerializedName("scanCodes")
        private final List<CheckoutScanCode> mScanCodes;

        CheckoutBody(List<CheckoutScanCode> scanCodes) {
            mScanCodes = scanCodes;
        }
    }

    /**
     * Retrofit builds this interface; the three path segments are filled from the arguments, and
     * the body goes through the converter as the scanCodes object.
     */
    private interface CheckoutApi {
        @POST("scanandshop/v1/{cc}/{lc}/stores/{storeNo}/checkout")
        Call<CheckoutResponseHolder> checkout(@Path("cc") String retailCode,
                                              @Path("lc") String languageCode,
                                              @Path("storeNo") String storeNo,
                                              @Body CheckoutBody body);
    }
}
