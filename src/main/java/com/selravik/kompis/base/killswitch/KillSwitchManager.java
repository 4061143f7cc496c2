/*
 * Keeps the kill switch configuration as BaseManager data, read from AppConfigManager rather than
 * fetched by a request of its own. The constructor loads the data at once, so init decides when
 * that first read happens. A second init keeps the first instance, and getInstance throws until
 * init has run. Both are synchronized on the class, so concurrent first calls still make only one
 * instance.
 */
package com.selravik.kompis.base.killswitch;

import android.content.Context;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.config.model.KillSwitchConfig;
import com.selravik.kompis.base.managers.BaseManager;

import java.util.Collections;

/**
 * Holds the chosen country's kill switches as a one-item list, and tells its subscribers when
 * they change. init must run after AppConfigManager.init and before getInstance.
 */
public final class KillSwitchManager extends BaseManager<KillSwitchConfig> {

    private static KillSwitchManager sInstance;

    private KillSwitchManager() {
        super();
        loadDataFromCloud();
    }

    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new KillSwitchManager();
        }
    }

    public static synchronized KillSwitchManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("KillSwitchManager is not initialised, this should be done in your Application class");
        }
        return sInstance;
    }

    /**
     * Replaces the switches, e.g. when another country is chosen or the configuration changes.
     */
    public void setKillSwitchConfig(KillSwitchConfig config) {
        // singletonList accepts null, so a missing configuration still becomes a one-item list,
        // and that list cannot be resized.
        setData(Collections.singletonList(config));
    }

    @Override
    protected boolean isDataValid() {
        return !mDataList.isEmpty();
    }

    @Override
    protected boolean isDataUpdateNeeded() {
        return false;
    }

    /**
     * The switches come with the configuration, which AppConfigManager keeps.
     */
    @Override
    protected void loadDataFromCloud() {
        setKillSwitchConfig(AppConfigManager.getInstance().getKillSwitchConfig());
    }
}
