/*
 * Per-country switches read by Gson. Each flag defaults to true through its field initializer.
 * equals and hashCode cover all five fields, so two configs can be compared to tell whether
 * anything changed.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Switches that turn parts of the app, or the whole app, off for a country. Each is on unless the
 * configuration turns it off; a switched-off app shows the blocking message.
 */
public class KillSwitchConfig implements Serializable {

    /**
     * The class has an implicit no-argument constructor, which Gson uses, so these initializers
     * run. A missing key leaves the value true, and only an explicit false turns it off.
     */
    @SerializedName("isAppEnabled")
    private boolean mIsAppEnabled = true;

    /**
     * Null when the configuration gives no message.
     */
    @SerializedName("blockingMessage")
    private String mBlockingMessage;

    @SerializedName("isLoginEnabled")
    private boolean mIsLoginEnabled = true;

    @SerializedName("showStoreInfo")
    private boolean mShowStoreInfo = true;

    @SerializedName("syncShoppingBag")
    private boolean mSyncShoppingBag = true;

    public boolean isAppEnabled() {
        return mIsAppEnabled;
    }

    public String getBlockingMessage() {
        return mBlockingMessage;
    }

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
        // Uses getClass, not instanceof, so an instance of a subclass is never equal to a
        // KillSwitchConfig.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KillSwitchConfig that = (KillSwitchConfig) o;
        return mIsAppEnabled == that.mIsAppEnabled
                && Objects.equals(mBlockingMessage, that.mBlockingMessage)
                && mIsLoginEnabled == that.mIsLoginEnabled
                && mShowStoreInfo == that.mShowStoreInfo
                && mSyncShoppingBag == that.mSyncShoppingBag;
    }

    @Override
    public int hashCode() {
        // With all flags true and a null message, the hash builds as 1, then 31, 962, 29823 and
        // finally 924514. Objects.hashCode(null) adds 0.
        int hash = mIsAppEnabled ? 1 : 0;
        hash = 31 * hash + Objects.hashCode(mBlockingMessage);
        hash = 31 * hash + (mIsLoginEnabled ? 1 : 0);
        hash = 31 * hash + (mShowStoreInfo ? 1 : 0);
        hash = 31 * hash + (mSyncShoppingBag ? 1 : 0);
        return hash;
    }
}
