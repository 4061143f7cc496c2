/*
 * Two final strings fixed at construction. getProductKey lower-cases the type with Locale.US so
 * the key never depends on the device locale; type "SPR" and id "123" give "spr,123".
 */
package com.selravik.product.ratings.model;

/**
 * A product's number and type ("ART" or "SPR"), which name it in the ratings and reviews calls.
 */
public class ProductWithType {
    private final String mProductId;
    private final String mProductType;

    public ProductWithType(String productId, String productType) {
        mProductId = productId;
        mProductType = productType;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getProductType() {
        return mProductType;
    }

    /**
     * The "<type>,<number>" key the catalog paths take, e.g. "art,00263850".
     */
    public String getProductKey() {
        return mProductType.toLowerCase(java.util.Locale.US) + "," + mProductId;
    }
}
