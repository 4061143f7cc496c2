/*
 * A plain Room row keyed by item number and type, with one flag for each kind of problem; the list
 * repository sets the flags and drops any row where both are false.
 */
package com.selravik.kompis.providers.shoppinglist.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A problem with an item of the shopping list: low or out of stock in the favourite store, or a
 * price that changed since it was put on the list.
 */
@Entity(tableName = "item_error", primaryKeys = {"itemNo", "itemType"})
public class ItemErrorEntity {

    // Defaults to empty so the non-null key column has a value before the setters run.
    @NonNull
    private String itemNo = "";

    @NonNull
    private String itemType = "";

    private boolean outOfStock;

    private boolean updatedPrice;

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

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public boolean isUpdatedPrice() {
        return updatedPrice;
    }

    public void setUpdatedPrice(boolean updatedPrice) {
        this.updatedPrice = updatedPrice;
    }
}
