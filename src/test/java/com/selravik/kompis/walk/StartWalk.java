/*
 * Walks the app's start paths: a deep link through the splash screen, then a push message whose
 * notification tap starts the app over. The splash's forwarded intent is handed to the running
 * main screen as a new intent. The notification's saved intent is replayed into a fresh splash,
 * and the main screen it starts is returned on the home tab, in place of the main activity that
 * was passed in.
 */
package com.selravik.kompis.walk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.IkeaMessagingService;
import com.selravik.kompis.SplashActivity;
import com.selravik.kompis.StartProgram;
import com.selravik.qatar.store.R;

import java.util.List;

import org.robolectric.Robolectric;

/**
 * Part A's walk from the main screen: a marketing deep link through the splash (the cart opens),
 * then a push message whose tap starts the app over from the splash (the wish list opens); back
 * on the home tab.
 */
public final class StartWalk {

  private StartWalk() {
  }

  public static Activity walk(Activity main) throws Exception {
    Application app = ApplicationProvider.getApplicationContext();

    // A marketing deep link: the splash forwards it to the open main screen.
    Activity splash = AppDriver.start(SplashActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("afgikea://cart")));
    // The splash's next started intent is given to the running main activity through onNewIntent,
    // so the cart opens there rather than in a second main screen.
    Intent forward = shadowOf(splash).getNextStartedActivity();
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, forward);
    AppDriver.settle();
    StartProgram.show(main, "deep link to the cart");

    // A push message, shown as a notification, then tapped.
    IkeaMessagingService service =
        Robolectric.buildService(IkeaMessagingService.class).create().get();
    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("wzrk_pn", "true").addData("wzrk_acct_id", "YOUR_CLEVERTAP_ACCOUNT_ID")
        .addData("wzrk_id", "1_1").addData("wzrk_cid", "Ikea")
        .addData("nt", "New in").addData("nm", "Saved items")
        .addData("wzrk_dl", "afgikea://list").build());
    AppDriver.settle();
    List<Notification> shown =
        shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    // The last notification in the list is the one this message posted.
    Notification notification = shown.get(shown.size() - 1);
    System.out.println("   notification: " + notification.extras.get(Notification.EXTRA_TITLE)
        + " / " + notification.extras.get(Notification.EXTRA_TEXT));
    // The PendingIntent's saved intent is pointed explicitly at SplashActivity and started, and
    // follow takes the main screen that the splash starts.
    Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
    AppDriver.start(SplashActivity.class, tap.setClass(app, SplashActivity.class));
    Activity restarted = AppDriver.follow();
    // The application's start over from the splash, in a new task, has been taken up already.
    shadowOf(app).getNextStartedActivity();
    StartProgram.show(restarted, "push link to the wish list");

    // The restarted main screen is returned, so later walks continue on it.
    TabLayout tabs = restarted.findViewById(R.id.bottom_navigation);
    AppDriver.click(tabs.getTabAt(0).view);
    return restarted;
  }
}
