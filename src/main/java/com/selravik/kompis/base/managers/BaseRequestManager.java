/*
 * Tracks which request each callback is waiting on. A subclass's load fetches the data and then
 * calls deliver with the same request object, which posts the result to the main thread.
 */
package com.selravik.kompis.base.managers;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one result per request and hands it to the callback that asked for it, on the main
 * thread. A callback that is cancelled, or that asked again in between, gets no stale result.
 */
public abstract class BaseRequestManager<Q, T> {

    public interface ManagerCallback<T> {
        void onDataChanged(T data);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<ManagerCallback<T>, Q> mRequests = new HashMap<>();

    protected abstract void load(Q request);

    public void request(ManagerCallback<T> callback, Q request) {
        // This replaces the callback's earlier request, so a late result for that request no
        // longer matches; load still runs on every call.
        mRequests.put(callback, request);
        load(request);
    }

    public void cancel(ManagerCallback<T> callback) {
        mRequests.remove(callback);
    }

    protected void deliver(Q request, T data) {
        mHandler.post(() -> {
            for (Map.Entry<ManagerCallback<T>, Q> entry : new HashMap<>(mRequests).entrySet()) {
                // Requests are matched by identity, not by equals, and only when the post runs, so
                // a cancel made before then drops the result.
                if (entry.getValue() == request) {
                    mRequests.remove(entry.getKey());
                    entry.getKey().onDataChanged(data);
                }
            }
        });
    }
}
