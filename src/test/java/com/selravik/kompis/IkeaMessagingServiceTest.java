package com.selravik.kompis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.PushConstants;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A4: push messaging, as Firebase hands the app's service a token and a message. */
@RunWith(FreshSandboxRunner.class)
public class IkeaMessagingServiceTest {

  /**
   * The process started for a push (the application's start, then the service): the new token is
   * registered with CleverTap, and CleverTap's message is shown as a notification on the channel
   * the application made.
   */
  @Test
  public void tokenIsRegisteredAndAMessageIsShown() {
    Application app = ApplicationProvider.getApplicationContext();
    IkeaMessagingService service =
        Robolectric.buildService(IkeaMessagingService.class).create().get();

    service.onNewToken("token-123");
    AppDriver.settle();
    assertEquals("token-123", CleverTapAPI.getDefaultInstance(app)
        .getDevicePushToken(PushConstants.PushType.FCM));

    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("wzrk_pn", "true").addData("wzrk_acct_id", "YOUR_CLEVERTAP_ACCOUNT_ID")
        .addData("wzrk_id", "1_1").addData("wzrk_cid", "Ikea")
        .addData("nt", "Sale today").addData("nm", "All sofas -20%").build());
    AppDriver.settle();

    List<Notification> shown =
        shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Ikea", shown.get(0).getChannelId());
    assertEquals("Sale today", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    assertEquals("All sofas -20%",
        shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
  }
}
