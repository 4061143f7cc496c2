/*
 * Room row for one kept scan result. The result itself lives only as JSON in itemsHolderJson,
 * written and read by LocalRangeItemsDao. storeId lets a store's rows be deleted together, and
 * timeInserted orders them.
 */
package com.selravik.kompis.providers.db.itemdatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One scan of a local-range result in a store: the result's type, and the whole result as JSON.
 */
@Entity
public class LocalRangeItemEntity {

    @PrimaryKey(autoGenerate = true)
    private long id;

    private String storeId;

    /**
     * A copy of the holder's type, readable without parsing the JSON.
     */
    private String type;

    private String itemsHolderJson;

    private long timeInserted;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItemsHolderJson() {
        return itemsHolderJson;
    }

    public void setItemsHolderJson(String itemsHolderJson) {
        this.itemsHolderJson = itemsHolderJson;
    }

    public long getTimeInserted() {
        return timeInserted;
    }

    public void setTimeInserted(long timeInserted) {
        this.timeInserted = timeInserted;
    }
}
