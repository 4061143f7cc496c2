// Stand-in for Play services Nearby (not served): no beacon scanning; it keeps the background
// subscriptions, and handleIntent reads the found or lost message that a delivered intent carries
// (extras EXTRA_FOUND or EXTRA_LOST with the content bytes, EXTRA_NAMESPACE, EXTRA_TYPE), passing it
// on when a subscription's filter includes its namespaced type.
package com.google.android.gms.nearby.messages;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class MessagesClient {
    public static final String EXTRA_FOUND = "com.google.android.gms.nearby.messages.FOUND";
    public static final String EXTRA_LOST = "com.google.android.gms.nearby.messages.LOST";
    public static final String EXTRA_NAMESPACE = "com.google.android.gms.nearby.messages.NAMESPACE";
    public static final String EXTRA_TYPE = "com.google.android.gms.nearby.messages.TYPE";

    private final Map<PendingIntent, SubscribeOptions> subscriptions = new LinkedHashMap<>();

    /**
     * The task is already complete when it is returned; the library's task completes only after
     * Play services answers.
     */
    public synchronized Task<Void> subscribe(PendingIntent pendingIntent, SubscribeOptions options) {
        subscriptions.put(pendingIntent, options);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribe(PendingIntent pendingIntent) {
        subscriptions.remove(pendingIntent);
        return Tasks.forResult(null);
    }

    public void handleIntent(Intent intent, MessageListener listener) {
        String namespace = intent.getStringExtra(EXTRA_NAMESPACE);
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (!isSubscribed(namespace, type)) {
            return;
        }
        byte[] found = intent.getByteArrayExtra(EXTRA_FOUND);
        if (found != null) {
            listener.onFound(new Message(found, namespace, type));
        }
        byte[] lost = intent.getByteArrayExtra(EXTRA_LOST);
        if (lost != null) {
            listener.onLost(new Message(lost, namespace, type));
        }
    }

    private synchronized boolean isSubscribed(String namespace, String type) {
        for (SubscribeOptions options : subscriptions.values()) {
            if (options.getFilter() != null && options.getFilter().matches(namespace, type)) {
                return true;
            }
        }
        return false;
    }
}
