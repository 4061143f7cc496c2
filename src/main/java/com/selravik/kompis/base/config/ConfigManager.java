/*
 * Keeps exactly one Config in the base manager's list. On construction it loads the last copy
 * saved on disk, and after each successful fetch it replaces that copy. A fetch runs on the
 * AsyncTask thread pool, and its result is posted to the main thread. There onConfigLoaded saves
 * the result, hands it to AppConfigManager and publishes it with setData. mLoading is set before a
 * fetch and cleared in onConfigLoaded, which keeps a second fetch from starting while one is in
 * flight.
 */
package com.selravik.kompis.base.config;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.BackendRepository;
import com.selravik.kompis.base.config.model.Config;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.util.DataPersister;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Holds the app's configuration (the countries it serves) as a one-item list: the copy saved on
 * disk at first, then what the configuration service returns. init must run before getInstance;
 * loadConfig fetches a fresh copy.
 */
public final class ConfigManager extends BaseManager<Config> {

    private static final String FOLDER_NAME = "configCache";

    private static ConfigManager sInstance;

    private final DataPersister<Config> mPersister;
    /**
     * Bound to the main looper, so onConfigLoaded, and with it setData, runs on the main thread
     * whatever thread did the fetch.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays true from the start of a fetch until onConfigLoaded handles its result, whether the
     * fetch succeeded or failed.
     */
    private boolean mLoading;

    private ConfigManager(Context context) {
        super();
        mPersister = new DataPersister<>(context, FOLDER_NAME, Config.class);
        // Only the first saved item is used, because one configuration is kept.
        List<Config> saved = mPersister.load();
        if (!saved.isEmpty()) {
            setData(Collections.singletonList(saved.get(0)));
        }
    }

    /**
     * Only the first call builds the instance, and later calls are ignored. Storing the
     * application context keeps the singleton from holding an activity.
     */
    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new ConfigManager(context.getApplicationContext());
        }
    }

    public static synchronized ConfigManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("ConfigManager is not initialised, this should be done in your Application class");
        }
        return sInstance;
    }

    /**
     * The configuration at hand, or null when there is none yet.
     */
    public Config getCachedConfig() {
        // mDataList comes from BaseManager. An empty list, such as the one published after a
        // failed first fetch, gives null.
        return mDataList.isEmpty() ? null : mDataList.get(0);
    }

    /**
     * Whether the configuration leaves the country to the device instead of asking the user.
     */
    public boolean hideCountrySelection() {
        Config config = getCachedConfig();
        return config != null && config.isHideCountrySelection();
    }

    /**
     * Fetches the configuration again; the subscribers get it when it arrives.
     */
    public void loadConfig() {
        loadDataFromCloud();
    }

    @Override
    protected boolean isDataValid() {
        // True for a copy loaded from disk as much as for a fresh one.
        return getCachedConfig() != null;
    }

    @Override
    protected boolean isDataUpdateNeeded() {
        // Returns true regardless of how old the data is.
        return true;
    }

    /**
     * Fetches off the main thread and hands the result over on it. A fetch already running is not
     * started again. When the fetch fails, a saved configuration stays; without one, the
     * subscribers get an empty list.
     */
    @Override
    protected void loadDataFromCloud() {
        if (mLoading) {
            return;
        }
        mLoading = true;
        // The address is read on the calling thread, before the work moves to the pool.
        final String url = BackendRepository.getInstance().getConfigurationCompleteUrl();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Config config = null;
            Request request = new Request.Builder().url(url).build();
            // try-with-resources closes the response and its body, even when parsing throws.
            try (Response response = RetrofitHelper.getClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                // A response that is not 2xx, or that has no body, leaves config null.
                if (response.isSuccessful() && body != null) {
                    config = new Gson().fromJson(body.charStream(), Config.class);
                } else {
                    Timber.w("Configuration request failed, code: %d", response.code());
                }
            } catch (Exception e) {
                Timber.w(e, "Configuration request failed");
            }
            // config is assigned more than once, so the lambda needs this final copy.
            final Config result = config;
            mMainHandler.post(() -> onConfigLoaded(result));
        });
    }

    private void onConfigLoaded(Config config) {
        // Cleared first, so that a later loadConfig can start even when this result is rejected
        // below.
        mLoading = false;
        // A config without countries is treated like a failed fetch.
        if (config == null || config.getCountries() == null) {
            // An empty list is published only when nothing is held. With a copy loaded from disk,
            // a failed fetch publishes nothing and the old copy stays.
            if (getCachedConfig() == null) {
                setData(new ArrayList<>());
            }
            return;
        }
        // reset runs before save. A failed save is only logged, so the new config is still passed
        // on and published.
        mPersister.reset();
        try {
            mPersister.save(config);
        } catch (IOException e) {
            Timber.w(e, "Unable to save the configuration");
        }
        // AppConfigManager receives the config before setData publishes it.
        AppConfigManager.getInstance().updateConfig(config);
        setData(Collections.singletonList(config));
    }
}
