/*
 * Wraps one string naming the cause of a sync; it is set once in the constructor and only read
 * afterwards.
 */
package com.selravik.kompis.providers.shoppinglist.network;

/**
 * A request to sync the shopping list, named after what asked for it (for example "event_sync" at
 * start).
 */
public class SyncEventModel {

    private final String mEvent;

    public SyncEventModel(String event) {
        mEvent = event;
    }

    public String getEvent() {
        return mEvent;
    }
}
