/*
 * Holds the one shopping list repository, which owns a Room database of list items and their
 * errors and drives the product repository alongside it. Reads go straight to the DAO, either as
 * LiveData or as direct queries, which the builder allows on the main thread. Changes run on a
 * standard-priority executor: each one updates the rows and products, then reports the change to
 * the sync service. updateFromServer goes the other way, rewriting rows, products and errors to
 * match a fetched bag and saving its id in shared preferences. init must be called before
 * getInstance, and it also initialises the product repository.
 */
package com.selravik.kompis.providers.shoppinglist;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.service.ProductService;
import com.selravik.kompis.base.util.AppExecutors;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.providers.shoppinglist.db.ShoppingListDao;
import com.selravik.kompis.providers.shoppinglist.db.ShoppingListDatabase;
import com.selravik.kompis.providers.shoppinglist.db.entity.ItemErrorEntity;
import com.selravik.kompis.providers.shoppinglist.db.entity.ShoppingListItemEntity;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagItem;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBags;
import com.selravik.kompis.providers.shoppinglist.network.service.ShoppingListSyncService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import timber.log.Timber;

/**
 * The shopping list (wish list): its items are kept in the device's database with their products,
 * and every change is sent on to the shop's server by the sync service. A sync makes the list the
 * one the server keeps. An item is held at most 999 times.
 */
public final class ShoppingListRepository {

    /**
     * Upper bound on an item's quantity, applied when adding, when setting, and when reading a
     * quantity from the server.
     */
    public static final int MAX_QUANTITY = 999;
    private static final String PREFERENCES = "slpref";
    private static final String KEY_BAG_ID = "bagid";

    private static ShoppingListRepository sInstance;

    private final Context mContext;
    private final ShoppingListDao mDao;
    /**
     * Every change method queues its work here, so changes run off the caller's thread; whether
     * they run in call order depends on how AppExecutors.stdPrio runs its tasks.
     */
    private final ExecutorService mExecutor = AppExecutors.stdPrio();

    private ShoppingListRepository(Context context, boolean inMemory) {
        mContext = context;
        // With inMemory the list lasts only as long as the process; otherwise it is kept in a
        // file. allowMainThreadQueries lets the direct queries below run on any thread, the main
        // one included.
        ShoppingListDatabase database = (inMemory
                ? Room.inMemoryDatabaseBuilder(context, ShoppingListDatabase.class)
                : Room.databaseBuilder(context, ShoppingListDatabase.class, "shopping_list.db"))
                .allowMainThreadQueries()
                .build();
        mDao = database.shoppingListDao();
        ShoppingListProductRepository.init(context);
    }

    /**
     * @param inMemory keep the list in memory only, not on disk
     */
    public static synchronized void init(Context context, boolean inMemory) {
        if (sInstance == null) {
            // The application context is held so preferences and the database outlive any Activity
            // passed in; later init calls keep the first instance, even with a different inMemory
            // value.
            sInstance = new ShoppingListRepository(context.getApplicationContext(), inMemory);
        }
    }

    public static ShoppingListRepository getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("ShoppingListRepository is not initialised, must be initialised before using");
        }
        return sInstance;
    }

    // ---------------------------------------------------------------- reading

    public LiveData<List<ShoppingListItemEntity>> getShoppingListItemsFromDB() {
        return mDao.getItems();
    }

    public LiveData<ShoppingListItemEntity> getShoppingListItem(String itemNo, String itemType) {
        return mDao.getItem(itemNo, itemType);
    }

    public LiveData<List<ItemErrorEntity>> getShoppingListErrors() {
        return mDao.getErrors();
    }

    /**
     * The number of items on the list, an item sold by the meter counting once.
     */
    public LiveData<Integer> getTotalNumberOfItemsIgnoreMeter() {
        return mDao.getTotalIgnoreMeter();
    }

    public int getShoppingItemCount() {
        return mDao.getTotalIgnoreMeterNow();
    }

    public boolean existsInShoppingList(String itemNo, String itemType) {
        return mDao.getItemNow(itemNo, itemType) != null;
    }

    /**
     * How many of the item the list holds; 0 when it isn't on the list.
     */
    public int getItemQuantity(String itemNo, String itemType) {
        ShoppingListItemEntity item = mDao.getItemNow(itemNo, itemType);
        return item == null ? 0 : item.getQuantity();
    }

    public int getProductQuantity(String itemNo, String itemType) {
        return getItemQuantity(itemNo, itemType);
    }

    public boolean isProductCollected(String itemNo, String itemType) {
        ShoppingListItemEntity item = mDao.getItemNow(itemNo, itemType);
        return item != null && item.isCollected();
    }

    public RetailItemCommunication getProduct(String itemNo, String itemType) {
        RetailItemCommunication product = ShoppingListProductRepository.getInstance().getProduct(itemNo);
        // The product store is keyed by item number alone, so the type is checked here: a kept
        // product of another type gives null. A null itemType skips the check and matches any kept
        // product.
        return product != null && (itemType == null || itemType.equalsIgnoreCase(product.getItemType())) ? product : null;
    }

    public Collection<RetailItemCommunication> getProductList() {
        List<RetailItemCommunication> products = new ArrayList<>();
        // Follows the list's timeAdded order and skips items whose product is missing or of
        // another type, so the result can be shorter than the list.
        for (ShoppingListItemEntity item : mDao.getItemsNow()) {
            RetailItemCommunication product = getProduct(item.getItemNo(), item.getItemType());
            if (product != null) {
                products.add(product);
            }
        }
        return products;
    }

    public List<ShoppingListItemEntity> getShoppingListItemsNow() {
        return mDao.getItemsNow();
    }

    /**
     * The id of the list's bag on the server; empty before the first sync.
     */
    public String getShoppingBagId() {
        return preferences().getString(KEY_BAG_ID, "");
    }

    private SharedPreferences preferences() {
        return mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    // ---------------------------------------------------------------- changes

    /**
     * Puts the quantity of the item on the list, on top of what it holds (at most 999 in all).
     */
    public void addShoppingListItem(RetailItemCommunication item, int quantity, ServiceCallback<Void> callback) {
        // All the work runs on the executor thread, the callback included, so the callback is
        // never called on the caller's thread.
        mExecutor.execute(() -> {
            // The product is kept before the row is written, so a reader that sees the new row
            // also finds its product.
            ShoppingListProductRepository.getInstance().putProduct(item);
            ShoppingListItemEntity entity = mDao.getItemNow(item.getItemNo(), item.getItemType());
            if (entity == null) {
                entity = new ShoppingListItemEntity();
                entity.setItemNo(item.getItemNo());
                entity.setItemType(item.getItemType());
                // Only a new item gets a time; adding more of an item keeps its place in the
                // timeAdded order.
                entity.setTimeAdded(System.currentTimeMillis());
            }
            // Taken from the product on every add, so a changed unit is picked up the next time
            // the item is added.
            entity.setUnitMeter(item.isItemUnitCodeMeter());
            // Example: holding 995 and adding 10 gives min(1005, 999) = 999.
            entity.setQuantity(Math.min(entity.getQuantity() + quantity, MAX_QUANTITY));
            // The DAO replaces on conflict, so this inserts a new row or overwrites the existing
            // one.
            mDao.insert(entity);
            // Reports the quantity asked for, not the stored total.
            ShoppingListSyncService.getInstance().pushAdd(item, quantity);
            // The callback gets null for both the result and the error; no failure is reported
            // here.
            if (callback != null) {
                callback.callbackDone(null, null);
            }
        });
    }

    /**
     * Sets how many of the item the list holds (1 to 999).
     */
    public void updateShoppingListItem(RetailItemCommunication item, int quantity) {
        mExecutor.execute(() -> {
            ShoppingListItemEntity entity = mDao.getItemNow(item.getItemNo(), item.getItemType());
            if (entity == null) {
                // An item not on the list is left alone: nothing is stored or sent.
                return;
            }
            // Clamped to 1..999, so 0 or a negative gives 1 and 1200 gives 999; the clamped value
            // is the one sent to the sync service.
            entity.setQuantity(Math.max(1, Math.min(quantity, MAX_QUANTITY)));
            mDao.insert(entity);
            ShoppingListSyncService.getInstance().pushQuantity(item, entity.getQuantity());
        });
    }

    public void deleteShoppingListItem(RetailItemCommunication item) {
        mExecutor.execute(() -> {
            // The error row goes with the item so it does not outlive it; the product is dropped
            // by item number.
            mDao.delete(item.getItemNo(), item.getItemType());
            mDao.deleteError(item.getItemNo(), item.getItemType());
            ShoppingListProductRepository.getInstance().removeProduct(item.getItemNo());
            ShoppingListSyncService.getInstance().pushRemove(item);
        });
    }

    /**
     * Marks the item collected in the store, or not; this stays on the device.
     */
    public void updateCollectItem(String itemNo, String itemType, boolean collected) {
        mExecutor.execute(() -> {
            ShoppingListItemEntity entity = mDao.getItemNow(itemNo, itemType);
            if (entity != null) {
                // Not sent to the sync service; a later updateFromServer reuses the existing row
                // and so keeps this flag.
                entity.setCollected(collected);
                mDao.insert(entity);
            }
        });
    }

    /**
     * Asks the favourite store's stock of every item again and marks the items that are low or
     * out of stock there.
     */
    public void checkStockAvailability() {
        mExecutor.execute(() -> {
            // Without a favourite store nothing is asked, and the stored errors are left as they
            // are.
            if (AppConfigManager.getInstance().getFavStore() == null) {
                return;
            }
            String storeNo = AppConfigManager.getInstance().getFavStore().getStoreNo();
            // Loaded once and shared by every item, so a single rewrite at the end replaces the
            // whole error table.
            Map<String, ItemErrorEntity> errors = errorsByItem();
            for (ShoppingListItemEntity item : mDao.getItemsNow()) {
                RetailItemCommunication product = getProduct(item.getItemNo(), item.getItemType());
                if (product == null) {
                    // An item with no kept product gets no stock check and keeps any error it had.
                    continue;
                }
                StockAvailabilityResponse stock = ProductService.getInstance().getProductStockInfo(storeNo, item.getItemType(), item.getItemNo());
                if (stock != null) {
                    // On a null answer the product keeps its earlier stock, and the flag below is
                    // judged on that.
                    product.setStockAvailability(stock);
                    ShoppingListProductRepository.getInstance().putProduct(product);
                }
                // Sets the flag either way, so an item back in stock loses its out-of-stock mark;
                // a price flag on the same error is kept.
                error(errors, item).setOutOfStock(ProductService.isLowOrOutOfStock(product));
            }
            storeErrors(errors);
        });
    }

    /**
     * Makes the list the server's bag: its items with their quantities and products. An item
     * whose price differs from the one kept is marked as changed in price; whether an item was
     * collected is kept. Runs on the caller's thread.
     */
    public void updateFromServer(ShoppingBags bags) {
        // A missing or empty bag list leaves the list, the products, the errors and the saved bag
        // id untouched.
        if (bags == null || bags.getShoppingBagRefList() == null || bags.getShoppingBagRefList().getShoppingBagRef() == null
                || bags.getShoppingBagRefList().getShoppingBagRef().isEmpty()) {
            return;
        }
        // Only the first bag is used; its id is saved so getShoppingBagId returns it.
        String bagId = bags.getShoppingBagRefList().getShoppingBagRef().get(0).getBagId();
        preferences().edit().putString(KEY_BAG_ID, bagId).apply();
        Map<String, ItemErrorEntity> errors = errorsByItem();
        // Every kept row, keyed by itemNo|itemType; rows matched below are taken out, and whatever
        // remains afterwards is deleted as no longer in the bag.
        Map<String, ShoppingListItemEntity> left = new HashMap<>();
        for (ShoppingListItemEntity item : mDao.getItemsNow()) {
            left.put(item.getItemNo() + "|" + item.getItemType(), item);
        }
        for (ShoppingBagItem bagItem : bags.getShoppingBagItemList(bagId)) {
            RetailItemCommunication product = bagItem.getRetailItemCommunication();
            if (product == null || product.getItemNo() == null || product.getItemType() == null) {
                // A bag entry with no product, number or type is skipped; if it stood for a kept
                // row, that row stays in left and is deleted.
                continue;
            }
            // Read before putProduct below replaces it, so the price is compared with the one kept
            // until now.
            RetailItemCommunication kept = getProduct(product.getItemNo(), product.getItemType());
            // Reusing the existing row keeps its collected flag and timeAdded; only a new item
            // gets the current time.
            ShoppingListItemEntity entity = left.remove(product.getItemNo() + "|" + product.getItemType());
            if (entity == null) {
                entity = new ShoppingListItemEntity();
                entity.setItemNo(product.getItemNo());
                entity.setItemType(product.getItemType());
                entity.setTimeAdded(System.currentTimeMillis());
            }
            // Only a change against a kept product is marked; a new item or an equal price leaves
            // any earlier price flag as it was.
            if (kept != null && kept.getPrice() != product.getPrice()) {
                error(errors, entity).setUpdatedPrice(true);
            }
            entity.setUnitMeter(product.isItemUnitCodeMeter());
            // The server's quantity replaces the local one instead of being added to it.
            entity.setQuantity(quantity(bagItem.getItemQty()));
            // The bag carries no stock; the favourite store's stock asked for earlier is kept.
            if (kept != null && product.getStockAvailability().getStockAvailability().isEmpty()) {
                product.setStockAvailability(kept.getStockAvailability());
            }
            ShoppingListProductRepository.getInstance().putProduct(product);
            mDao.insert(entity);
        }
        // Removing these keys from errors makes storeErrors drop their error rows as well.
        for (ShoppingListItemEntity gone : left.values()) {
            mDao.delete(gone.getItemNo(), gone.getItemType());
            errors.remove(gone.getItemNo() + "|" + gone.getItemType());
            ShoppingListProductRepository.getInstance().removeProduct(gone.getItemNo());
        }
        // Out-of-stock flags from earlier stock checks survive, since the error map started from
        // the stored rows.
        storeErrors(errors);
    }

    private static int quantity(String itemQty) {
        try {
            // Parsed as a float and truncated: "2.0" gives 2, "2.7" gives 2, "0" gives 1, "1500"
            // gives 999.
            return Math.max(1, Math.min((int) Float.parseFloat(itemQty), MAX_QUANTITY));
        } catch (NumberFormatException | NullPointerException e) {
            Timber.w("Unreadable quantity %s", itemQty);
            return 1;
        }
    }

    private Map<String, ItemErrorEntity> errorsByItem() {
        Map<String, ItemErrorEntity> errors = new HashMap<>();
        for (ItemErrorEntity error : mDao.getErrorsNow()) {
            errors.put(error.getItemNo() + "|" + error.getItemType(), error);
        }
        return errors;
    }

    /**
     * Finds the item's error or creates a blank one and puts it in the map, so later flags land on
     * the object that storeErrors writes.
     */
    private static ItemErrorEntity error(Map<String, ItemErrorEntity> errors, ShoppingListItemEntity item) {
        String key = item.getItemNo() + "|" + item.getItemType();
        ItemErrorEntity error = errors.get(key);
        if (error == null) {
            error = new ItemErrorEntity();
            error.setItemNo(item.getItemNo());
            error.setItemType(item.getItemType());
            errors.put(key, error);
        }
        return error;
    }

    /**
     * Keeps the errors that still mark a problem, in place of the old ones.
     */
    private void storeErrors(Map<String, ItemErrorEntity> errors) {
        // An error with both flags false is dropped, so clearing its last flag removes the row.
        List<ItemErrorEntity> kept = new ArrayList<>();
        for (ItemErrorEntity error : errors.values()) {
            if (error.isOutOfStock() || error.isUpdatedPrice()) {
                kept.add(error);
            }
        }
        // The whole table is emptied first, so errors missing from the map go as well.
        mDao.deleteErrors();
        mDao.insertErrors(kept);
    }
}
