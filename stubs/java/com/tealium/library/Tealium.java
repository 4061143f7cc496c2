// Stand-in for the Tealium Android library (com.tealium), which no registry serves.
package com.tealium.library;

import android.app.Application;

import com.tealium.internal.listeners.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps its instances by name; tracking sends nothing anywhere. */
public final class Tealium {
    private static final Map<String, Tealium> sInstances = new HashMap<>();

    private Tealium() {
    }

    /**
     * The config is ignored, so no listener added to it is ever called.
     */
    public static synchronized Tealium createInstance(String name, Config config) {
        Tealium tealium = new Tealium();
        sInstances.put(name, tealium);
        return tealium;
    }

    public static synchronized Tealium getInstance(String name) {
        return sInstances.get(name);
    }

    public void trackView(String viewName, Map<String, ?> data) {
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
    }

    public static final class Config {
        private final List<EventListener> eventListeners = new ArrayList<>();

        private Config() {
        }

        /**
         * All arguments are ignored.
         */
        public static Config create(Application application, String accountName, String profileName, String environmentName) {
            return new Config();
        }

        public List<EventListener> getEventListeners() {
            return eventListeners;
        }
    }
}
