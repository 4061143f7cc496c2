/*
 * Maps one row of the in_stock_subscription table to an object whose fields cannot change after it
 * is built. The composite key is product number, type and store id, and equals, hashCode and
 * toString are all built on that key. The other columns carry display data and the timestamp,
 * which never affects identity. The DAO uses the same three values to filter, so an entity and the
 * filters always agree on which row it is.
 */
package com.selravik.kompis.instocksubscription.repository.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.Objects;

/**
 * A back-in-stock subscription: one product at one store, with what the notification shows and
 * when it was made. Product number, type and store name it.
 */
@Entity(tableName = "in_stock_subscription", primaryKeys = {"product_number", "product_type", "store_id"})
public class InStockSubscriptionEntity {

    // Room needs primary key columns to be non-null. Together, these three fields form the key in
    // the order given by primaryKeys.
    @NonNull
    @ColumnInfo(name = "product_number")
    private final String productNumber;
    @NonNull
    @ColumnInfo(name = "product_type")
    private final String productType;
    @NonNull
    @ColumnInfo(name = "store_id")
    private final String storeId;
    // The columns that are not part of the key may hold null. Room matches each field to its
    // column through the ColumnInfo name.
    @ColumnInfo(name = "store_name")
    private final String storeName;
    @ColumnInfo(name = "product_name")
    private final String productName;
    @ColumnInfo(name = "product_desc")
    private final String productDesc;
    @ColumnInfo(name = "product_image_uri")
    private final String productImageUri;
    // Stored exactly as the caller passes it. Inside this class it is used only in toString.
    @ColumnInfo(name = "timestamp")
    private final long timestamp;
    @ColumnInfo(name = "retail_code")
    private final String retailCode;

    // The fields are final and have no setters, so Room builds each row through this constructor
    // by matching parameter names to field names. Renaming a parameter breaks that match.
    public InStockSubscriptionEntity(@NonNull String productNumber, @NonNull String productType, @NonNull String storeId,
            String storeName, String productName, String productDesc, String productImageUri, long timestamp,
            String retailCode) {
        this.productNumber = productNumber;
        this.productType = productType;
        this.storeId = storeId;
        this.storeName = storeName;
        this.productName = productName;
        this.productDesc = productDesc;
        this.productImageUri = productImageUri;
        this.timestamp = timestamp;
        this.retailCode = retailCode;
    }

    @NonNull
    public String getProductNumber() {
        return productNumber;
    }

    @NonNull
    public String getProductType() {
        return productType;
    }

    @NonNull
    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductImageUri() {
        return productImageUri;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getRetailCode() {
        return retailCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InStockSubscriptionEntity)) {
            return false;
        }
        InStockSubscriptionEntity that = (InStockSubscriptionEntity) o;
        // Only the key is compared. Two entities for product 123, type ART and store 042 are equal
        // even if their timestamps or names differ.
        return productNumber.equals(that.productNumber) && productType.equals(that.productType)
                && storeId.equals(that.storeId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal entities always have equal
        // hashes and a HashSet keeps one per key.
        return Objects.hash(productNumber, productType, storeId);
    }

    @NonNull
    @Override
    public String toString() {
        // Shows only the key and the timestamp, and leaves out names, description, image and
        // retail code.
        return "InStockSubscriptionEntity{" + productType + "," + productNumber + " at " + storeId
                + ", since " + timestamp + "}";
    }
}
