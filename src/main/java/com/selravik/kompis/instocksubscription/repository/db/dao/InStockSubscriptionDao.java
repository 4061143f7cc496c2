/*
 * Reads, replaces and deletes subscription rows. The three filters match the composite key of
 * product number, type and store id, so each of them reaches at most one row.
 */
package com.selravik.kompis.instocksubscription.repository.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selravik.kompis.instocksubscription.repository.db.entity.InStockSubscriptionEntity;

import java.util.List;

@Dao
public interface InStockSubscriptionDao {

    /**
     * Runs on the calling thread and returns an empty list when there are no rows. The builder
     * does not allow main-thread queries, so calling this from the main thread throws.
     */
    @Query("SELECT * FROM in_stock_subscription")
    List<InStockSubscriptionEntity> getInStockSubscription();

    /**
     * Room runs the query off the main thread and runs it again whenever the table changes. While
     * no row matches, the value is null.
     */
    @Query("SELECT * FROM in_stock_subscription WHERE product_number = :itemNo AND product_type = :itemType"
            + " AND store_id = :storeId")
    LiveData<InStockSubscriptionEntity> getProductInStockSubscription(String itemNo, String itemType, String storeId);

    /**
     * REPLACE overwrites a row with the same key, so subscribing again to the same product and
     * store updates its names, image and timestamp instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSubscription(InStockSubscriptionEntity entity);

    /**
     * A key with no matching row deletes nothing and raises no error.
     */
    @Query("DELETE FROM in_stock_subscription WHERE product_number = :itemNo AND product_type = :itemType"
            + " AND store_id = :storeId")
    void deleteSubscription(String itemNo, String itemType, String storeId);
}
