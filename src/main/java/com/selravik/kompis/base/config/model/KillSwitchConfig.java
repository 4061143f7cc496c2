package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Switches that turn parts of the app off for a country. Each is on unless the configuration
 * turns it off.
 */
public class KillSwitchConfig implements Serializable {

    @SerializedName("isLoginEnabled")
    private boolean mIsLoginEnabled = true;

    @SerializedName("showStoreInfo")
    private boolean mShowStoreInfo = true;

    @SerializedName("syncShoppingBag")
    private boolean mSyncShoppingBag = true;

    public boolean isLoginEnabled() {
        return mIsLoginEnabled;
    }

    public boolean isShowStoreInfo() {
        return mShowStoreInfo;
    }

    public boolean isSyncShoppingBag() {
        return mSyncShoppingBag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KillSwitchConfig that = (KillSwitchConfig) o;
        return mIsLoginEnabled == that.mIsLoginEnabled
                && mShowStoreInfo == that.mShowStoreInfo
                && mSyncShoppingBag == that.mSyncShoppingBag;
    }

    @Override
    public int hashCode() {
        int hash = mIsLoginEnabled ? 1 : 0;
        hash = 31 * hash + (mShowStoreInfo ? 1 : 0);
        hash = 31 * hash + (mSyncShoppingBag ? 1 : 0);
        return hash;
    }
}
