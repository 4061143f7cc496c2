/*
 * Handles intents that Nearby Messages delivers for beacons, and turns a lost beacon message into
 * a survey notification. onHandleWork passes each intent to the Nearby client together with
 * mMessageListener. Its onLost decodes the message content as a UTF-8 string and asks
 * SurveyRepository for the survey stored under that key. When a survey is found, showNotification
 * makes sure the channel exists, posts the notification, marks the survey as shown, records
 * analytics and stops the service. Each pending repository lookup is held in mCompositeDisposable,
 * so onStopCurrentWork can cancel it.
 */
package com.selravik.kompis.survey.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.room.EmptyResultSetException;

import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.MessagesClient;
import com.selravik.kompis.survey.R;
import com.selravik.kompis.survey.SurveyDatabase;
import com.selravik.kompis.survey.SurveyRepository;
import com.selravik.kompis.survey.analytics.SurveyAnalytics;
import com.selravik.kompis.survey.db.entity.SurveyMessageEntity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.nio.charset.Charset;

import timber.log.Timber;

/**
 * Service that handles Nearby beacon messages and shows the survey notification.
 */
public class BeaconNearByService extends BeaconBaseService {
    /**
     * Job identifier for this work. It differs from BeaconSubscriptionService.JOB_ID, which is
     * 54321.
     */
    public static final int JOB_ID = 1;
    /**
     * Charset name that onLost uses to turn the raw message bytes into the namespace key for the
     * repository lookup.
     */
    private static final String DATA_ENCODING = "UTF-8";
    /**
     * Every survey is posted under this one id, so a later survey that is posted while an earlier
     * one is still visible replaces it instead of adding a second notification.
     */
    private static final int SURVEY_NOTIFICATION_ID = 34567;
    /**
     * Shared by initSurveyNotificationChannel and the notification builder. From Android O on, a
     * notification is shown only if its channel id matches a channel that has been created.
     */
    private static final String SURVEY_CHANNEL_ID = "survey_channel_id";

    /**
     * Collects the subscriptions started in onLost so that onStopCurrentWork can dispose of any
     * lookup that is still running.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public boolean onStopCurrentWork() {
        // Clearing disposes every pending survey lookup, so no notification is built after the
        // work has been stopped.
        mCompositeDisposable.clear();
        return false;
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Without a client the intent is dropped. With one, Nearby parses the intent and calls
        // back mMessageListener for each found or lost message it contains.
        MessagesClient mMessagesClient = getNearbyMessageClient();
        if (mMessagesClient == null) {
            return;
        }
        mMessagesClient.handleIntent(intent, mMessageListener);
    }

    /**
     * Only a lost message leads to a survey. A found message is just logged.
     */
    private final MessageListener mMessageListener = new MessageListener() {

        @Override
        public void onFound(final Message message) {
            Timber.d("Message found");
        }

        @Override
        public void onLost(final Message message) {
            // The message payload is decoded as UTF-8, and the resulting text is the key used to
            // look up the survey.
            String messageNamespace = new String(message.getContent(), Charset.forName(DATA_ENCODING));
            Timber.d("Beacon was lost, lets try to show the survey. %s", messageNamespace);
            SurveyRepository surveyRepository = SurveyRepository.getInstance(SurveyDatabase.getInstance(getApplicationContext()));
            // The lookup produces either a survey or an error. Room raises EmptyResultSetException
            // when a single-result query finds no row, so that case means no survey matches this
            // beacon and is logged at debug level. Any other error is logged as a failure.
            Disposable disposable = surveyRepository.getSurvey(messageNamespace)
                .subscribe(surveyMessageEntity -> {
                       showNotification(surveyMessageEntity);
                    },
                    throwable -> {
                        if (throwable instanceof EmptyResultSetException) {
                            Timber.d("Notification message not found for showing");
                        } else {
                            Timber.e(throwable, "Showing survey notification failed.");
                        }
                    });
            // The subscription is kept so it can be disposed of when the work stops.
            mCompositeDisposable.add(disposable);
        }
    };

    /**
     * Shows Survey notification and marks it shown in DB.
     * Opening the notification views the survey's action URI.
     */
    private void showNotification(@NonNull SurveyMessageEntity surveyMessageEntity) {
        Timber.d("Start building notification for %s", surveyMessageEntity.getId());
        NotificationManager mNotificationManager = (NotificationManager)
                getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        // Without a notification manager nothing can be posted, so the service stops itself at
        // once.
        if (mNotificationManager == null) {
            Timber.e("Notification manager was null. Stop service, show Notification failed.");
            stopSelf();
            return;
        }

        // Tapping the notification starts an ACTION_VIEW activity on the survey's action string,
        // parsed as a URI. Request code 0 is used, and FLAG_UPDATE_CURRENT replaces the extras of
        // a matching PendingIntent that already exists.
        PendingIntent pIntent = PendingIntent.getActivity(this,
                /* id = */ 0, new Intent(Intent.ACTION_VIEW, Uri.parse(surveyMessageEntity.getAction())),
                PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel must exist before notify is called on Android O and later. Creating a
        // channel that already exists with the same id does not add a duplicate.
        initSurveyNotificationChannel(mNotificationManager);

        // setAutoCancel removes the notification when it is tapped, setLocalOnly keeps it off
        // bridged devices, and DEFAULT_ALL applies the default sound, vibration and lights.
        NotificationCompat.Builder notificationBuilder
                = new NotificationCompat.Builder(getApplicationContext(), SURVEY_CHANNEL_ID)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(surveyMessageEntity.getTitle())
                .setContentText(surveyMessageEntity.getTeaser())
                .setDefaults(Notification.DEFAULT_ALL)
                .setLocalOnly(true)
                .setAutoCancel(true)
                .setNumber(0)
                .setContentIntent(pIntent);

        notificationBuilder.setSmallIcon(R.drawable.ic_app_notification_vector);

        // The survey is marked as shown and tracked only after notify has been called.
        mNotificationManager.notify(SURVEY_NOTIFICATION_ID, notificationBuilder.build());

        SurveyRepository surveyRepository = SurveyRepository.getInstance(SurveyDatabase.getInstance(getApplicationContext()));
        surveyRepository.markSurveyMessageAsShow(surveyMessageEntity);

        SurveyAnalytics.trackShowSurveyNotification(surveyMessageEntity.getId());

        // Stopping the service after building the notification.
        stopSelf();
        Timber.d("Notification launched and service stopped");
    }

    /**
     * Does nothing below Android O, where channels do not exist. Otherwise it registers the survey
     * channel with default importance, with its badge turned off.
     */
    private void initSurveyNotificationChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        CharSequence name = getString(R.string.survey_channel_title);
        String description = getString(R.string.survey_channel_description);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(SURVEY_CHANNEL_ID, name, importance);
        channel.setDescription(description);
        channel.setShowBadge(false);
        notificationManager.createNotificationChannel(channel);
    }
}
