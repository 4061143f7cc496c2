/*
 * Builds and posts a system notification from a NotificationMessage, but only when title, teaser
 * and body are all non-empty; tapping it opens the activity intent from ApiHelper carrying the
 * full message. The message's hashCode is both the PendingIntent request code and the notification
 * id, so a message with the same hash replaces the earlier notification and its intent extras.
 */
package com.selravik.kompis.base.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.selravik.kompis.base.R;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.util.ImageLoader;

import timber.log.Timber;

public abstract class NotificationUtilBase {

  /**
   * Returns true once posted; returns false after logging when any of title, teaser or body is
   * null or empty. Image and action fields may be empty.
   */
  protected static boolean createNotification(Context context, NotificationMessage message,
      String channelId,
      NotificationManager notificationManager, int notificationPriority,
      String notificationSource) {

    String title = message.title;
    String teaser = message.teaser;
    String body = message.body;
    String image = message.image;
    String actionTitle = message.actionTitle;
    String actionTarget = message.actionTarget;

    if ((!TextUtils.isEmpty(title) && !TextUtils.isEmpty(body)) && (!TextUtils.isEmpty(teaser))) {

      Intent notificationApiIntent = ApiHelper.NotificationActivityApi
          .getNotificationActivityIntent(context, title, body, image,
              actionTitle, actionTarget, notificationSource);

      // NEW_TASK lets a non-Activity context start the activity; CLEAR_TASK starts it in a fresh
      // task, dropping what that task held.
      notificationApiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
          | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      PendingIntent pendingIntent = PendingIntent
          .getActivity(context, message.hashCode(), notificationApiIntent,
              PendingIntent.FLAG_UPDATE_CURRENT);
      NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
          .setPriority(notificationPriority)
          .setDefaults(-1)
          .setAutoCancel(true)
          .setContentTitle(title)
          .setSmallIcon(R.drawable.ic_app_notification_vector)
          .setContentIntent(pendingIntent)
          .setNumber(0)
          .setContentText(teaser);

      notificationManager.notify(message.hashCode(), notificationBuilder.build());

      // The image is not attached to the notification; it is only preloaded after posting.
      if (!TextUtils.isEmpty(image)) ImageLoader.preloadImage(context, image);

      return true;
    } else {
      Timber.e("Notification content invalid, title: %s, teaser: %s, body: %s", title,
          teaser, body);
    }
    return false;
  }

}
