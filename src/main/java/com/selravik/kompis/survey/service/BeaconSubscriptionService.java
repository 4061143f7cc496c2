/*
 * Starts and stops a BLE-only Nearby Messages subscription for beacons of one namespace and type,
 * and delivers the matches as broadcasts to BeaconNearByReceiver. Callers build the work intent
 * with getSubscribeIntent or getUnsubscribeIntent. onHandleWork then dispatches on the intent's
 * action and reads the namespace and type extras back with the same private keys. Subscribe and
 * unsubscribe each build an equal broadcast PendingIntent, and that equality is what lets
 * unsubscribe remove the subscription that subscribe registered.
 */
package com.selravik.kompis.survey.service;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.MessagesClient;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.SubscribeOptions;

import timber.log.Timber;

/**
 * Service which handles beacon subscription with Nearby API.
 */
public class BeaconSubscriptionService extends BeaconBaseService {
    public static final int JOB_ID = 54321;

    /**
     * The actions and extra keys are private, so a valid work intent can only come from the two
     * static factory methods below.
     */
    private static final String ACTION_SUBSCRIBE = "BeaconSubscriptionServicesubscribe";
    private static final String ACTION_UNSUBSCRIBE = "BeaconSubscriptionServiceunsubscribe";
    private static final String NAMESPACE_KEY = "BeaconSubscriptionServicenamespaceKey";
    private static final String TYPE_KEY = "BeaconSubscriptionServicetypeKey";

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // A subscribe intent needs both extras. If the bundle or either key is missing, the
        // request is logged and skipped.
        if (ACTION_SUBSCRIBE.equals(intent.getAction())) {
            if (intent.getExtras() == null
                    || !intent.getExtras().containsKey(NAMESPACE_KEY)
                    || !intent.getExtras().containsKey(TYPE_KEY)) {
                Timber.d("Tried to subscribe without proper data.");
                return;
            }
            String namespace = intent.getExtras().getString(NAMESPACE_KEY);
            String type = intent.getExtras().getString(TYPE_KEY);
            subscribeOnBeaconsWithNearby(namespace, type);
        } else if (ACTION_UNSUBSCRIBE.equals(intent.getAction())) {
            unsubscribeOnBeaconsWithNearby();
        } else {
            // Any other action, including a null one, is logged and ignored.
            Timber.d("Intent action is missing.");
        }
    }

    private void subscribeOnBeaconsWithNearby(@NonNull final String namespace,
                                              @NonNull final String type) {
        Timber.d("Start beacon subscription");
        MessagesClient mMessagesClient = getNearbyMessageClient();
        // Without a Nearby client the subscription is skipped and nothing is logged.
        if (mMessagesClient == null) {
            return;
        }
        // The target class and request code 0 must match those in unsubscribeOnBeaconsWithNearby.
        // Otherwise the PendingIntents are not equal and unsubscribe would not remove this
        // subscription.
        Intent intent = new Intent(getApplicationContext(), BeaconNearByReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Only messages carrying exactly this namespace and type pass the filter.
        MessageFilter filter = new MessageFilter.Builder()
                .includeNamespacedType(namespace, type)
                .build();

        SubscribeOptions options = new SubscribeOptions.Builder()
                .setStrategy(Strategy.BLE_ONLY)
                .setFilter(filter)
                .build();

        // The subscribe call is asynchronous. The listeners only log the outcome, so a failure is
        // neither retried nor reported to the caller.
        mMessagesClient.subscribe(pendingIntent, options)
                .addOnSuccessListener(aVoid -> Timber.d("Subscription succeeded"))
                .addOnFailureListener(exception -> Timber.d(exception, "Subscription failed"))
                .addOnCompleteListener(task -> Timber.d("Subscription complete. Stop service."));
    }

    private void unsubscribeOnBeaconsWithNearby() {
        Timber.d("Start beacon unsubscribe");
        Intent intent = new Intent(getApplicationContext(), BeaconNearByReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        MessagesClient mMessagesClient = getNearbyMessageClient();
        if (mMessagesClient == null) {
            return;
        }
        // Removes the subscription that was registered with an equal PendingIntent.
        mMessagesClient.unsubscribe(pendingIntent);
    }

    /**
     * Gets the intent to be handled for subscribe. It will return an intent containing the
     * subscription data.
     */
    public static Intent getSubscribeIntent(@NonNull final String namespace,
                                            @NonNull final String type) {
        // The intent carries only the action and the two extras that onHandleWork checks for.
        Intent intent = new Intent();
        intent.putExtra(NAMESPACE_KEY, namespace);
        intent.putExtra(TYPE_KEY, type);
        intent.setAction(ACTION_SUBSCRIBE);
        return intent;
    }

    /**
     * Gets the intent to be handled for unsubscribe.
     */
    public static Intent getUnsubscribeIntent() {
        // Only the action is set, and an unsubscribe needs no extras.
        Intent intent = new Intent();
        intent.setAction(ACTION_UNSUBSCRIBE);
        return intent;
    }
}
