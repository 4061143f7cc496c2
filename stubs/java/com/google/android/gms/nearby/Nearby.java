// Stand-in for Play services Nearby (not served): the entry point to the messages client.
package com.google.android.gms.nearby;

import android.content.Context;

import com.google.android.gms.nearby.messages.MessagesClient;

public final class Nearby {
    private static MessagesClient sMessagesClient;

    private Nearby() {
    }

    /** One client for the process, so its subscriptions outlive the service that made them. */
    public static synchronized MessagesClient getMessagesClient(Context context) {
        if (sMessagesClient == null) {
            sMessagesClient = new MessagesClient();
        }
        return sMessagesClient;
    }
}
