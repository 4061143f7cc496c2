/*
 * Receives Firebase push tokens and messages: each new token goes to both Adobe Mobile Core and
 * CleverTap, and each message is offered to the Adobe messaging extension first, reaching
 * CleverTap's notification builder only when Adobe does not handle it.
 */
package com.selravik.kompis;

import android.util.Log;

import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.messaging.MessagingService;
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selravik.kompis.base.CleverTapManager;

import timber.log.Timber;

public class IkeaMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e("OnNewToken", "New push token received");
        MobileCore.setPushIdentifier(token);
        CleverTapManager.getInstance().pushFcmRegistrationId(token, true);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Timber.d("Push notification received");
        // handleRemoteMessage returns true when it handled the message; any exception while
        // CleverTap builds the notification is swallowed, so no notification appears instead of a
        // crash.
        if (MessagingService.handleRemoteMessage(this, remoteMessage)) {
            Timber.d("Message received from AEP: %s", remoteMessage.toString());
        } else {
            try {
                Timber.d("Message received from Clevertap: %s", remoteMessage.toString());
                CTFcmMessageHandler ctFcmMessageHandler = new CTFcmMessageHandler();
                ctFcmMessageHandler.createNotification(getApplicationContext(), remoteMessage);
            } catch (Exception e) {}
        }
    }//end of onMessageReceived method
}
