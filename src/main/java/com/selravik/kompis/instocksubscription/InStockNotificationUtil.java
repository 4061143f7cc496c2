/*
 * Manages in-stock subscriptions by storing them through InStockSubscriptionRepository, keeping a
 * single periodic JobScheduler job that runs InStockService, and posting notifications for a
 * subscription as either in stock or expired. addInStockSubscription may first show an onboarding
 * screen, then stores the subscription and schedules the job with id 3344 only if no pending job
 * already has that id, so one job covers every stored subscription. The two package-private show
 * methods share doShowNotification, which opens product details when in stock and
 * InStockSubscriptionExpiredActivity otherwise. removeJobFromScheduler cancels the shared job.
 */
package com.selravik.kompis.instocksubscription;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.FeatureHintActivity;
import com.selravik.kompis.base.analytics.Analytics;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.instocksubscription.repository.InStockSubscriptionRepository;
import com.selravik.kompis.instocksubscription.repository.db.entity.InStockSubscriptionEntity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class InStockNotificationUtil {

  private static final String IN_STOCK_NOTIFICATION_CHANNEL_ID =
      "in_stock_notification_channel_id";
  private static final String IN_STOCK_NOTIFICATION_GROUP_KEY =
      "in_stock_notification_group_key";
  /**
   * The same id is used to schedule, to detect a pending job and to cancel, so the three stay in
   * step only while they share this constant.
   */
  private static final int JOB_ID = 3344;
  /**
   * The same key is read before launching the onboarding screen and handed to the hint builder's
   * showDoNotShowAgain, so both sides work on one preference.
   */
  private static final String SHARED_PREF_IN_STOCK_DONT_SHOW_AGAIN =
      "doNotShowInStockOnBoarding";

  static final int IN_STOCK_SUBSCRIPTION_EXPIRE_DAYS = 45;
  /**
   * 45 days is 45 × 86,400,000 = 3,888,000,000 ms, more than an int can hold, which is why the
   * result is a long.
   */
  static final long IN_STOCK_SUBSCRIPTION_EXPIRE_TIME = TimeUnit.DAYS
      .toMillis(IN_STOCK_SUBSCRIPTION_EXPIRE_DAYS);
  private static final long STOCK_CHECK_INTERVAL = TimeUnit.HOURS.toMillis(24);
  private static final long STOCK_CHECK_INTERVAL_DEBUG = TimeUnit.MINUTES.toMillis(15);
  /**
   * BuildConfig.DEBUG is false in this build, so the job repeats every 86,400,000 ms (24 h). A
   * debug build uses 900,000 ms (15 min), the shortest period JobScheduler allows.
   */
  private static final long JOB_INTERVAL =
      BuildConfig.DEBUG ? STOCK_CHECK_INTERVAL_DEBUG : STOCK_CHECK_INTERVAL;

  private InStockNotificationUtil() {}

  public static void addInStockSubscription(final Context context,
      final RetailItemCommunication track) {
    // A null item is logged and ignored before any screen, storage or job work.
    if(track == null) {
      Timber.e("Trying to schedule in stock notification for a null object");
      return;
    }
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    // The preference defaults to false, so the onboarding screen appears on every subscription
    // until the stored flag becomes true.
    if (!sharedPreferences.getBoolean(SHARED_PREF_IN_STOCK_DONT_SHOW_AGAIN, false)) {
      context.startActivity(getInStockOnBoardingIntent(context, track));
    }
    // The subscription is stored before the scheduler is checked, so it is kept even if the job
    // cannot be scheduled below.
    InStockSubscriptionRepository.getInstance(context)
        .addInStockSubscription(context, track);
    JobScheduler jobScheduler = (JobScheduler)context
        .getSystemService(Context.JOB_SCHEDULER_SERVICE);
    if(jobScheduler == null) {
      Timber.e("Unable to schedule job, system service not available");
      return;
    }
    // Tracked for every stored subscription, including those that find the job already pending,
    // but skipped when the scheduler service is missing.
    Analytics.ShoppingList.trackStockNotification(track.getItemNo());
    // Scheduling again with the same id would replace the pending job and restart its period, so
    // later subscriptions reuse the existing one.
    if(hasJobBeenScheduled(jobScheduler)) {
      Timber.d("Job has already been scheduled, do not schedule it again");
      return;
    }
    JobInfo.Builder jobBuilder =
        new JobInfo.Builder(JOB_ID, new ComponentName(context, InStockService.class));
    jobBuilder.setPeriodic(JOB_INTERVAL);
    jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
    // A persisted job is restored after a reboot, which JobScheduler only accepts when the app
    // holds the boot-completed permission.
    jobBuilder.setPersisted(true);
    // scheduleResult is JobScheduler.RESULT_SUCCESS or RESULT_FAILURE and is only logged, so a
    // failure is not retried here.
    int scheduleResult = jobScheduler.schedule(jobBuilder.build());
    Timber.d("Scheduling job, result: %d, job interval in hours: %d", scheduleResult,
        TimeUnit.MILLISECONDS.toHours(JOB_INTERVAL));
  }

  public static void deleteSubscription(final Context context,
      final RetailItemCommunication track) {
    // A null item does nothing; otherwise deletion is keyed by item number together with item
    // type.
    if(track == null) {
      return;
    }
    InStockSubscriptionRepository.getInstance(context)
        .deleteSubscription(track.getItemNo(), track.getItemType());
  }

  static void showInStockNotification(final Context context,
      final InStockSubscriptionEntity subscription) {
    doShowNotification(context, subscription, true);
  }

  static void showNoStockInformationNotification(final Context context,
      final InStockSubscriptionEntity subscription) {
    doShowNotification(context, subscription, false);
  }

  private static void doShowNotification(final Context context,
      final InStockSubscriptionEntity subscription, boolean isInStock) {
    String productId = subscription.getProductNumber();
    String productType = subscription.getProductType();
    String storeName = subscription.getStoreName();
    String productName = subscription.getProductName();
    // An empty or null name falls back to the product number, so a subscription with number "123"
    // and no name gets a title built from "123".
    if(TextUtils.isEmpty(productName)) {
      productName = productId;
    }
    String productDesc = subscription.getProductDesc();
    String productNameAndType = productName + " " + productDesc;

    final Intent intent;
    String notificationTitle, notificationMessage;
    // The in-stock branch links to product details marked as coming from this notification, while
    // the other branch links to the expired screen carrying the subscription's fields.
    if(isInStock) {
      notificationTitle = context.getString(R.string.in_stock_notification_title, productName);
      notificationMessage = context.getString(R.string.in_stock_notification_content,
          productNameAndType, UiUtil2.getFormattedArticle(productId), storeName);
      intent = ApiHelper.ProductDetailsActivityApi.getProductDetailsActivityIntent(context, productId,
          productType, ApiHelper.From.IN_STOCK_NOTIFICATION);
    } else {
      notificationTitle =
          context.getString(R.string.in_stock_notification_subscription_expired_title,
              productName);
      notificationMessage =
          context.getString(R.string.in_stock_notification_subscription_expired_content,
              productNameAndType, UiUtil2.getFormattedArticle(productId), storeName);
      intent = InStockSubscriptionExpiredActivity.getInStockExpiredIntent(context,
          subscription);
    }
    NotificationManager notificationManager =
        (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    if(notificationManager == null) {
      Timber.e("Unable to show notification, system service not available: %s",
          Context.NOTIFICATION_SERVICE);
      return;
    }
    String imageUri = subscription.getProductImageUri();
    final String channelId = IN_STOCK_NOTIFICATION_CHANNEL_ID;
    // The channel is registered before the builder uses its id, and re-creating an existing
    // channel does not reset the importance the user chose.
    initInStockNotificationChannel(context, notificationManager, channelId);
    // subscription.hashCode() is both the request code here and the notification id below, so a
    // later notify for an entity with the same hash code replaces the earlier notification instead
    // of adding one.
    PendingIntent pendingIntent = PendingIntent
        .getActivity(context, subscription.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
    Bitmap largeIcon =
        ImageLoader.getImageSynchronously(context, imageUri);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setDefaults(Notification.DEFAULT_ALL)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setGroup(IN_STOCK_NOTIFICATION_GROUP_KEY)
        .setAutoCancel(true)
        .setContentTitle(notificationTitle)
        .setContentText(notificationMessage)
        .setNumber(0)
        .setLargeIcon(largeIcon)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationMessage));
    builder.setSmallIcon(R.drawable.ic_app_notification_vector);

    builder.setContentIntent(pendingIntent);

    notificationManager.notify(subscription.hashCode(), builder.build());
    // Only an in-stock notification is reported to analytics; the expired one is not.
    if(isInStock) {
      Analytics.Notifications.trackNotificationEvent(
          Analytics.Notifications.NotificationEvent.RECEIVE_INSTOCK,
          subscription.getProductNumber());
    }
  }

  /**
   * Cancels only the shared job and does not touch the repository, so stored subscriptions remain.
   */
  static void removeJobFromScheduler(final Context context) {
    JobScheduler jobScheduler = (JobScheduler)context
        .getSystemService(Context.JOB_SCHEDULER_SERVICE);
    if(jobScheduler == null) {
      Timber.e("Unable to remove job, system service not available");
      return;
    }
    Timber.d("Cancelling in stock notification job");
    jobScheduler.cancel(JOB_ID);
  }

  /**
   * Scans the app's pending jobs for JOB_ID and returns false when the list is empty.
   */
  private static boolean hasJobBeenScheduled(final JobScheduler jobScheduler) {
    List<JobInfo> jobInfos = jobScheduler.getAllPendingJobs();
    for(JobInfo jobInfo : jobInfos) {
      if(jobInfo.getId() == JOB_ID) {
        return true;
      }
    }
    return false;
  }

  private static void initInStockNotificationChannel(final Context context,
      final NotificationManager notificationManager, final String channelId) {
    // Notification channels exist only from Android 8.0 (API 26); on older versions
    // NotificationCompat ignores the channel id.
    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return;
    }
    String channelName = context.getString(R.string.stock_notification_channel_name);
    String description = context.getString(R.string.stock_notification_channel_description);
    NotificationChannel notificationChannel =
        new NotificationChannel(channelId, channelName,
            NotificationManager.IMPORTANCE_DEFAULT);
    notificationChannel.setDescription(description);
    notificationChannel.setShowBadge(false);

    Timber.d("Create notification channel, id: %s, channel: %s", channelId, channelName);
    notificationManager.createNotificationChannel(notificationChannel);
  }

  private static Intent getInStockOnBoardingIntent(final Context context,
      RetailItemCommunication track) {
    // itemNumber holds the product name, so the title reads as product name, a space, then product
    // type name.
    String itemNumber = track.getProductName();
    String itemVariant = track.getProductTypeName();
    String itemName = itemNumber + " " + itemVariant;
    StoreRef store = AppConfigManager.getInstance().getFavStore();
    String storeName = "";
    if(store != null) {
      storeName = store.getStoreName();
    }
    // A missing favourite store or an empty store name falls back to the generic store string and
    // is logged as an error.
    if(TextUtils.isEmpty(storeName)) {
      storeName = context.getString(R.string.store);
      Timber.e("No store name available, store: %s", store);
    }
    storeName = UiUtil2.getStoreNameWithIkeaAppended(context, storeName);
    // The description is filled with the 45-day expiry and the formatted store name.
    final String description =
        context.getString(R.string.in_stock_on_boarding_content, IN_STOCK_SUBSCRIPTION_EXPIRE_DAYS,
            storeName);
    final String title = context.getString(R.string.in_stock_on_boarding_title, itemName);
    final String warningMessage = context.getString(R.string.in_stock_on_boarding_warning);
    return FeatureHintActivity.getFeatureHintIntent(
        new FeatureHintActivity.Builder(context, title,
            R.drawable.ill_watch_product_onboarding, description)
            .setWarningMessage(warningMessage)
            .setButtonText(R.string.ok)
            .showDoNotShowAgain(SHARED_PREF_IN_STOCK_DONT_SHOW_AGAIN));

  }

  public static boolean isInStockSubscriptionsEnabled() {
    // The feature is always enabled.
    return true;
  }

}
