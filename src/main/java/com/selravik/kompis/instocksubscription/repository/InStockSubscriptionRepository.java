/*
 * Stores and looks up "notify me when in stock" subscriptions in a local database, keyed by item
 * number, item type and the store number of the user's current favourite store from
 * AppConfigManager. Writes and the full-list read go through one single-thread executor, so they
 * run one at a time in the order they were submitted, while the per-product lookup returns the
 * DAO's LiveData directly. Invalid input is logged and dropped before anything is queued.
 * setInMemory must be called before the first getInstance, because the in-memory flag is read only
 * when the single instance is built.
 */
package com.selravik.kompis.instocksubscription.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.products.RetailItemCommunicationUtil;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.model.RetailItemImage;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.instocksubscription.repository.db.entity.InStockSubscriptionEntity;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import timber.log.Timber;

public class InStockSubscriptionRepository {

    /**
     * Process-wide singleton, created lazily by getInstance and never replaced afterwards.
     */
    private static InStockSubscriptionRepository sInstance;
    /**
     * Read only by the constructor, so changing it after the first getInstance has no effect on
     * the existing database.
     */
    private static boolean sIsInMemoryDb;

    private final InStockSubscriptionDatabase mDatabase;
    /**
     * A single worker thread means a delete queued after an insert always runs after it, and
     * getInStockSubscriptions sees every write queued before it.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private InStockSubscriptionRepository(final Context context) {
        mDatabase = InStockSubscriptionDatabase.getInstance(context, sIsInMemoryDb);
    }

    /**
     * Synchronized so that two threads making the first call concurrently still create just one
     * instance; the application context is passed so the singleton does not keep a caller's
     * activity context alive.
     */
    public synchronized static InStockSubscriptionRepository getInstance(final Context context) {
        if (sInstance == null) {
            Timber.d("Create instance, isInMemory: %b", sIsInMemoryDb);
            sInstance = new InStockSubscriptionRepository(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The query runs on the executor, so calling get() on the returned Future blocks until every
     * earlier queued insert or delete has finished and the list has been read.
     */
    public Future<List<InStockSubscriptionEntity>> getInStockSubscriptions() {

        Callable<List<InStockSubscriptionEntity>> task = () -> {
            List<InStockSubscriptionEntity> subscriptions = mDatabase
                    .getInStockSubscriptionDao()
                    .getInStockSubscription();
            Timber.d("getInStockSubscriptions, event: %s", subscriptions);
            return subscriptions;
        };

        // FutureTask is both a Runnable the executor can run and the Future handed back to the
        // caller.
        FutureTask<List<InStockSubscriptionEntity>> futureTask = new FutureTask<>(task);
        mExecutor.execute(futureTask);
        return futureTask;
    }

    /**
     * Deletes by the entity's own store id, so it removes the row even if the favourite store has
     * changed since the subscription was added.
     */
    public void deleteSubscription(final InStockSubscriptionEntity checkStockEntity) {
        mExecutor.execute(() -> {
            Timber.d("delete: %s", checkStockEntity);
            mDatabase.getInStockSubscriptionDao().deleteSubscription(
                    checkStockEntity.getProductNumber(),
                    checkStockEntity.getProductType(),
                    checkStockEntity.getStoreId());
        });
    }

    /**
     * Uses the favourite store at the time of the call, so after a store change this targets the
     * new store's row, not the one the subscription was made for.
     */
    public void deleteSubscription(final String itemNo, final String itemType) {
        StoreRef favStore = AppConfigManager.getInstance().getFavStore();
        if (favStore == null) {
            Timber.w("Unable to delete in stock subscription, favorite is null");
            return;
        }
        String storeId = favStore.getStoreNo();
        // Checked before queuing, so an empty key is logged and no database work is scheduled.
        if (TextUtils.isEmpty(itemNo) ||
                TextUtils.isEmpty(itemType) ||
                TextUtils.isEmpty(storeId)) {
            Timber.e("Cannot delete subscription. " +
                            "Item number: %s, item type: %s, store id: %s",
                    itemNo, itemType, storeId);
            return;
        }
        mExecutor.execute(() -> {
            Timber.d("delete subscription for item: %s", itemNo);
            mDatabase.getInStockSubscriptionDao().deleteSubscription(itemNo, itemType, storeId);
        });
    }

    /**
     * The entity is built on the calling thread, using the favourite store and retail code current
     * at this moment; a null entity means a required value was missing and nothing is inserted.
     */
    public void addInStockSubscription(final Context context, final RetailItemCommunication item) {

        InStockSubscriptionEntity entity = createInStockSubscriptionEntity(context, item);
        if (entity == null) {
            return;
        }

        mExecutor.execute(() -> {
            Timber.d("addInStockSubscription, event: %s", entity);
            mDatabase.getInStockSubscriptionDao().insertSubscription(entity);
        });
    }

    /**
     * Returns null when the item, favourite store or any key is missing, so callers must check
     * before observing; otherwise the DAO's LiveData is returned without going through the
     * executor.
     */
    public LiveData<InStockSubscriptionEntity> getInStockSubscriptionForProduct(
            final RetailItemCommunication item) {

        StoreRef favoriteStore = AppConfigManager.getInstance().getFavStore();
        if (item == null || favoriteStore == null) {
            Timber.w("Unable to get in stock subscription, favorite store: %s", favoriteStore);
            return null;
        }

        String itemNo = item.getItemNo();
        String itemType = item.getItemType();
        String storeId = favoriteStore.getStoreNo();
        if (TextUtils.isEmpty(itemNo) ||
                TextUtils.isEmpty(itemType) ||
                TextUtils.isEmpty(storeId)) {
            Timber.e("Cannot get stock subscription. " +
                            "Item number: %s, item type: %s, store id: %s",
                    itemNo, itemType, storeId);
            return null;
        }

        return mDatabase
                .getInStockSubscriptionDao()
                .getProductInStockSubscription(itemNo, itemType, storeId);
    }

    /**
     * Returns null when the retail code or favourite store is missing or any of item number, item
     * type or store number is empty; each case is logged.
     */
    private InStockSubscriptionEntity createInStockSubscriptionEntity(final Context context,
            final RetailItemCommunication item) {

        StoreRef favoriteStore = AppConfigManager.getInstance().getFavStore();
        String retailCode = AppConfigManager.getInstance().getRetailCode();
        if (retailCode == null || favoriteStore == null) {
            Timber.e("Unable to add in stock notification, " +
                            "retailCode: %s, favStore: %s",
                    retailCode, favoriteStore);
            return null;
        }

        String itemNo = item.getItemNo();
        String itemType = item.getItemType();
        String storeId = favoriteStore.getStoreNo();
        if (TextUtils.isEmpty(itemNo) ||
                TextUtils.isEmpty(itemType) ||
                TextUtils.isEmpty(storeId)) {
            Timber.e("Cannot add stock subscription. " +
                            "Item number: %s, item type: %s, store id: %s",
                    itemNo, itemType, storeId);
            return null;
        }

        // The image URI is taken at size S3 and stored with the subscription.
        String imageUrl = RetailItemCommunicationUtil
                .getProductImageUri(item, RetailItemImage.Size.S3);

        String storeName = favoriteStore.getStoreName();
        // Only a non-empty name is passed to UiUtil2, so a null or empty store name is stored
        // unchanged.
        if (!TextUtils.isEmpty(storeName)) {
            storeName = UiUtil2.getStoreNameWithIkeaAppended(context, storeName);
        }

        // The creation time is stored as wall-clock milliseconds from System.currentTimeMillis.
        return new InStockSubscriptionEntity(itemNo,
                itemType,
                storeId,
                storeName,
                item.getProductName(),
                item.getProductTypeName(),
                imageUrl,
                System.currentTimeMillis(),
                retailCode);
    }

    /**
     * Has effect only when called before the first getInstance; afterwards the singleton already
     * holds its database.
     */
    public static void setInMemory(final boolean isInMemoryDatabase) {
        sIsInMemoryDb = isInMemoryDatabase;
    }
}
