/*
 * A plain Room row for one list entry, keyed by item number and type; the repository reads it,
 * changes fields and writes it back whole through a replacing insert.
 */
package com.selravik.kompis.providers.shoppinglist.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * An item of the shopping list as the device keeps it: which article, how many, whether it has
 * been collected in the store, and whether it is sold by the meter.
 */
@Entity(tableName = "shopping_list_item", primaryKeys = {"itemNo", "itemType"})
public class ShoppingListItemEntity {

    @NonNull
    private String itemNo = "";

    @NonNull
    private String itemType = "";

    // Kept between 1 and 999 by the repository; the list count takes an item sold by the meter as
    // one, whatever this holds.
    private int quantity;

    // Local only: set in the store and carried over when the server sync rewrites the row.
    private boolean collected;

    private boolean unitMeter;

    // Milliseconds since the epoch when the item first went on the list; the list is ordered by
    // it.
    private long timeAdded;

    @NonNull
    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(@NonNull String itemNo) {
        this.itemNo = itemNo;
    }

    @NonNull
    public String getItemType() {
        return itemType;
    }

    public void setItemType(@NonNull String itemType) {
        this.itemType = itemType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isUnitMeter() {
        return unitMeter;
    }

    public void setUnitMeter(boolean unitMeter) {
        this.unitMeter = unitMeter;
    }

    public long getTimeAdded() {
        return timeAdded;
    }

    public void setTimeAdded(long timeAdded) {
        this.timeAdded = timeAdded;
    }
}
