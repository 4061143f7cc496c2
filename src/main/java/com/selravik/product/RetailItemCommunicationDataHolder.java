/*
 * Holds one untyped object in a single shared instance, so one component can store it and another
 * can read it back until it is cleared or overwritten.
 */
package com.selravik.product;

public class RetailItemCommunicationDataHolder {
    private static RetailItemCommunicationDataHolder instance;
    private Object largeData;

    private RetailItemCommunicationDataHolder() {
        // Private constructor to enforce singleton pattern
    }

    /**
     * Created on first request and reused for the rest of the process.
     */
    public static RetailItemCommunicationDataHolder getInstance() {
        if (instance == null) {
            instance = new RetailItemCommunicationDataHolder();
        }
        return instance;
    }

    public void clearLargeData() {
        // Drops the reference so the object can be collected once no one else holds it.
        largeData = null;
    }

    public Object getLargeData() {
        return largeData;
    }

    public void setLargeData(Object data) {
        largeData = data;
    }
}
