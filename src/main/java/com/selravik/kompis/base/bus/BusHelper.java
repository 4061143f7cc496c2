/*
 * Wraps the app-wide default greenrobot EventBus, so that screens can register and unregister
 * without checking their state first.
 */
package com.selravik.kompis.base.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, through which the cart tells the screens that it changed.
 */
public final class BusHelper {

    private BusHelper() {
    }

    /**
     * The process-wide default instance, so every caller shares the same bus.
     */
    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    /**
     * Registers the subscriber unless it is registered already.
     */
    public static void register(Object subscriber) {
        // EventBus throws when the same subscriber registers twice. This check lets a screen call
        // register on every start.
        if (!getEventBus().isRegistered(subscriber)) {
            getEventBus().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        // Skips subscribers that are not registered, so a screen may call unregister more than
        // once.
        if (getEventBus().isRegistered(subscriber)) {
            getEventBus().unregister(subscriber);
        }
    }
}
