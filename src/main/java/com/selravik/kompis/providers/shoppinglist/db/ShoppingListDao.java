/*
 * Room generates the implementation of these queries. Each read comes in two forms: LiveData,
 * which Room runs again and emits whenever the table changes, and a direct form that returns once
 * on the calling thread. Rows are keyed by item number and type, and both inserts replace any row
 * with the same key.
 */
package com.selravik.kompis.providers.shoppinglist.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selravik.kompis.providers.shoppinglist.db.entity.ItemErrorEntity;
import com.selravik.kompis.providers.shoppinglist.db.entity.ShoppingListItemEntity;

import java.util.List;

/**
 * The shopping list's items and their problems. An item sold by the meter counts as one item,
 * whatever its length.
 */
@Dao
public interface ShoppingListDao {

    /**
     * Oldest first, by the time an item was first added.
     */
    @Query("SELECT * FROM shopping_list_item ORDER BY timeAdded")
    LiveData<List<ShoppingListItemEntity>> getItems();

    @Query("SELECT * FROM shopping_list_item ORDER BY timeAdded")
    List<ShoppingListItemEntity> getItemsNow();

    @Query("SELECT * FROM shopping_list_item WHERE itemNo = :itemNo AND itemType = :itemType")
    LiveData<ShoppingListItemEntity> getItem(String itemNo, String itemType);

    /**
     * Returns null when no row has this number and type.
     */
    @Query("SELECT * FROM shopping_list_item WHERE itemNo = :itemNo AND itemType = :itemType")
    ShoppingListItemEntity getItemNow(String itemNo, String itemType);

    /**
     * Example: 3 chairs plus a length of fabric sold by the meter with quantity 2 gives 3 + 1 = 4;
     * an empty table gives 0 through COALESCE.
     */
    @Query("SELECT COALESCE(SUM(CASE WHEN unitMeter THEN 1 ELSE quantity END), 0) FROM shopping_list_item")
    LiveData<Integer> getTotalIgnoreMeter();

    @Query("SELECT COALESCE(SUM(CASE WHEN unitMeter THEN 1 ELSE quantity END), 0) FROM shopping_list_item")
    int getTotalIgnoreMeterNow();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ShoppingListItemEntity item);

    @Query("DELETE FROM shopping_list_item WHERE itemNo = :itemNo AND itemType = :itemType")
    void delete(String itemNo, String itemType);

    @Query("SELECT * FROM item_error")
    LiveData<List<ItemErrorEntity>> getErrors();

    @Query("SELECT * FROM item_error")
    List<ItemErrorEntity> getErrorsNow();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertErrors(List<ItemErrorEntity> errors);

    @Query("DELETE FROM item_error")
    void deleteErrors();

    @Query("DELETE FROM item_error WHERE itemNo = :itemNo AND itemType = :itemType")
    void deleteError(String itemNo, String itemType);
}
