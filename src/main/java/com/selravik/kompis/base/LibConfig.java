/*
 * Starts the user, store, SSO, cache and file services from one shared instance, and exposes a
 * Handler for posting work.
 */
package com.selravik.kompis.base;

import android.content.Context;
import android.os.Handler;

import com.selravik.kompis.base.store.StoreManager;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.FileService;

public final class LibConfig {
    private static LibConfig sInstance = null;
    /**
     * Handler() binds to the Looper of the thread that first calls getInstance, and throws if that
     * thread has no Looper.
     */
    private final Handler mHandler = new Handler();

    private LibConfig() {
    }

    public synchronized static LibConfig getInstance() {
        if (sInstance == null) {
            sInstance = new LibConfig();
        }
        return sInstance;
    }

    public void init(Context context) {
        UserService.init(context);
        StoreManager.init(context);
        SsoService.init(context);
        AppCache.init(context);
        FileService.init();
    }

    public Handler handler() {
        return mHandler;
    }
}
