/*
 * One eagerly built instance, reached through i(), holds a single product id in a plain field.
 * Each set replaces the old value, and nothing here clears it.
 */
package com.selravik.kompis.base.util;

/**
 * State kept for the running app only, never saved: the product whose page was opened last, which
 * the product page reads back when it is recreated without its arguments.
 */
public final class AppTempStateCache {

    private static final AppTempStateCache INSTANCE = new AppTempStateCache();

    private String mTmpProductID;

    private AppTempStateCache() {
    }

    public static AppTempStateCache i() {
        return INSTANCE;
    }

    public String getTmpProductID() {
        return mTmpProductID;
    }

    public void setTmpProductID(String productID) {
        mTmpProductID = productID;
    }
}
