// Stand-in for the Adobe mobile SDK's Messaging extension (com.adobe.marketing.mobile.messaging), which no registry serves.
package com.adobe.marketing.mobile.messaging;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class MessagingService {
    private MessagingService() {
    }

    /** Returns whether the message came from the marketing SDK; its pushes carry the "adb_" keys. */
    public static boolean handleRemoteMessage(Context context, RemoteMessage remoteMessage) {
        for (String key : remoteMessage.getData().keySet()) {
            if (key.startsWith("adb_")) {
                // Shows no notification here; the SDK displays one for its own push.
                return true;
            }
        }
        return false;
    }
}
