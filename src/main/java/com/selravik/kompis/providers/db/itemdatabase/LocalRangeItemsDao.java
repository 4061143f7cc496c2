/*
 * Room DAO for the local-range scans, turning holders into JSON rows and back with one shared
 * Gson. Writes go through insertNewLocalRangeItem. Reads come back as LiveData rows that
 * toItemsHolder decodes.
 */
package com.selravik.kompis.providers.db.itemdatabase;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.google.gson.Gson;
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;

import java.util.List;

/**
 * The scanned local-range results; each scan is one row.
 */
@Dao
public abstract class LocalRangeItemsDao {

    private static final Gson GSON = new Gson();

    /**
     * Keeps one scan of the result in the store. A result without products is not kept.
     */
    public void insertNewLocalRangeItem(LocalRangeItemsHolder itemsHolder, String storeId) {
        if (itemsHolder.getHolderItems().isEmpty()) {
            return;
        }
        LocalRangeItemEntity entity = new LocalRangeItemEntity();
        entity.setStoreId(storeId);
        entity.setType(itemsHolder.getType());
        // Gson writes the holder's fields under their Java names, so renaming them in
        // LocalRangeItemsHolder stops rows already kept from decoding fully.
        entity.setItemsHolderJson(GSON.toJson(itemsHolder));
        entity.setTimeInserted(System.currentTimeMillis());
        insert(entity);
    }

    public static LocalRangeItemsHolder toItemsHolder(LocalRangeItemEntity entity) {
        // No constructor runs here, so the null-to-empty rule of LocalRangeItemsHolder does not
        // apply to decoded holders.
        return GSON.fromJson(entity.getItemsHolderJson(), LocalRangeItemsHolder.class);
    }

    /**
     * Package-private, so code outside this package has to go through insertNewLocalRangeItem and
     * its empty check.
     */
    @Insert
    abstract void insert(LocalRangeItemEntity entity);

    /**
     * All kept scans, oldest first.
     */
    @Query("SELECT * FROM LocalRangeItemEntity ORDER BY timeInserted, id")
    public abstract LiveData<List<LocalRangeItemEntity>> getItems();

    /**
     * Removes every scan of the store, whatever its type or age.
     */
    @Query("DELETE FROM LocalRangeItemEntity WHERE storeId = :storeId")
    public abstract void deleteStoreItems(String storeId);
}
