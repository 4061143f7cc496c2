package com.selravik.kompis.providers.db.checkout;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selravik.kompis.providers.holders.CheckoutResponseHolder;

import java.util.List;

/**
 * The Data Access Object for the CurrentCheckoutEntity class.
 */
@Dao
public abstract class CurrentCheckoutDao {

    /**
     * Inserts the current CheckoutResponseHolder in the local database.
     * @param checkoutResponseHolder The checkout response returned by the server that will be saved in the local database.
     */
    public void insertCheckout(CheckoutResponseHolder checkoutResponseHolder) {
        CurrentCheckoutEntity currentCheckoutEntity = CurrentCheckoutEntity.from(checkoutResponseHolder);
        doInsertion(currentCheckoutEntity,checkoutResponseHolder);
    }

    /**
     * Inserts the current CheckoutResponseHolder in the local database.
     * @param checkoutResponseHolder The checkout response returned by the server that will be saved in the local database.
     * @param timeInserted the time stamp of the insertion intended
     */
    public void insertCheckout(CheckoutResponseHolder checkoutResponseHolder,long timeInserted) {
        CurrentCheckoutEntity currentCheckoutEntity = CurrentCheckoutEntity.from(checkoutResponseHolder);
        // This overrides the entity's timestamp. getLatestCheckout orders by timeInserted and
        // deleteOldItemFromdatabase compares against it, so this value decides which checkout
        // counts as latest and which is purged.
        currentCheckoutEntity.setTimeInserted(timeInserted);
        doInsertion(currentCheckoutEntity,checkoutResponseHolder);
    }

    /**
     * Performs the insertion in the database
     * @param currentCheckoutEntity The checkout entity to be inserted
     * @param checkoutResponseHolder The checkout response returned by the server
     */
    private void doInsertion(CurrentCheckoutEntity currentCheckoutEntity, CheckoutResponseHolder checkoutResponseHolder) {
        // The main row goes in first, then the rows that carry its id in CurrentCheckoutEntityId.
        // These are three separate insert calls.
        insertMainItemCheckout(currentCheckoutEntity);
        List<CurrentCheckoutScanCodeEntity> currentCheckoutScanCodeEntitiesList = CurrentCheckoutScanCodeEntity.getItemListFrom(checkoutResponseHolder);
        // A null list skips the insert. With REPLACE, rows with an existing key are overwritten
        // rather than duplicated.
        if (currentCheckoutScanCodeEntitiesList != null) insertItemsInBasket(currentCheckoutScanCodeEntitiesList);
        List<CurrentCheckoutSkippedScanCodeEntity> currentCheckoutSkippedScanCodesList = CurrentCheckoutSkippedScanCodeEntity.getItemListFrom(checkoutResponseHolder);
        if (currentCheckoutSkippedScanCodesList != null) insertSkippedItems(currentCheckoutSkippedScanCodesList);
    }

    /**
     * Inserts a list of CurrentCheckoutSkippedScanCodeEntity objects in the database
     * @param currentCheckoutSkippedScanCodesList The list of  CurrentCheckoutSkippedScanCodeEntity objects that will be saved in the local database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertSkippedItems(List<CurrentCheckoutSkippedScanCodeEntity> currentCheckoutSkippedScanCodesList);

    /**
     * Inserts a list of CurrentCheckoutScanCodeEntity objects in the database
     * @param currentCheckoutScanCodeEntitiesList The list of  CurrentCheckoutScanCodeEntity objects that will be saved in the local database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertItemsInBasket(List<CurrentCheckoutScanCodeEntity> currentCheckoutScanCodeEntitiesList);

    /**
     * Inserts the CurrentCheckoutEntity object in the database
     * @param currentCheckoutEntity The  CurrentCheckoutEntity that will be saved in the local database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertMainItemCheckout(CurrentCheckoutEntity currentCheckoutEntity);

    /**
     * Get the last inserted checkout
     *
     * @return the most recently inserted CurrentCheckoutEntity from the local database, as LiveData.
     */
    @Query("SELECT * FROM CurrentCheckoutEntity ORDER BY timeInserted DESC LIMIT 1")
    public abstract LiveData<CurrentCheckoutEntity> getLatestCheckout();


    /**
     * Emits null while no row has that id.
     */
    @Query("SELECT * FROM CurrentCheckoutEntity WHERE id = :checkoutId")
    public abstract LiveData<CurrentCheckoutEntity>  getCheckout(String checkoutId);

    /**
     * All checkouts, newest first.
     */
    @Query("SELECT * FROM CurrentCheckoutEntity ORDER BY timeInserted DESC")
    public abstract LiveData<List<CurrentCheckoutEntity>>  getItems();

    /**
     * Get the scan codes of the checkout with the given id
     *
     * @return a list containing the scan codes
     */
    @Query("SELECT * FROM CurrentCheckoutScanCodeEntity WHERE CurrentCheckoutEntityId = :checkoutId ")
    public abstract LiveData<List<CurrentCheckoutScanCodeEntity>> getCheckoutScanCodes(String checkoutId);

    /**
     * Get the list of skipped scan codes of the checkout with the given id
     *
     * @return a list containing the skipped scan codes
     */
    @Query("SELECT * FROM CurrentCheckoutSkippedScanCodeEntity WHERE CurrentCheckoutEntityId = :checkoutId ")
    public abstract LiveData<List<CurrentCheckoutSkippedScanCodeEntity>> getCheckoutSkippedScanCodes(String checkoutId);

    /**
     * Only CurrentCheckoutEntity rows are named by this query, and the scan-code tables are not
     * touched by it.
     */
    @Query("DELETE FROM CurrentCheckoutEntity WHERE id = :checkoutId")
    public abstract void deleteFromDatabase(String checkoutId);

    /**
     * The comparison is strict, so a row whose timeInserted equals the given value is kept.
     */
    @Query("DELETE FROM CurrentCheckoutEntity WHERE timeInserted < :timeInserted")
    public abstract void deleteOldItemFromdatabase(long timeInserted);

    /**
     * Changes only isPayed. No row is affected when the id is unknown.
     */
    @Query("UPDATE CurrentCheckoutEntity SET isPayed = :isPayed WHERE id = :checkoutId")
    public abstract void updatePayedStatus(String checkoutId,boolean isPayed);
}
