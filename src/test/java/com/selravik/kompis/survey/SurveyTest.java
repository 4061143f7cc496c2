package com.selravik.kompis.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.JobIntentService;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.nearby.messages.MessagesClient;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.FreshSandboxRunner;
import com.selravik.kompis.survey.service.BeaconNearByReceiver;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import stubserver.StubServer;

/**
 * The store survey (part H): the main screen fetches the favourite store's surveys and subscribes
 * to the store's beacons; when the visitor leaves a beacon behind (Nearby reports it lost), its
 * survey is shown as a notification, once.
 */
@RunWith(FreshSandboxRunner.class)
@Config(shadows = SurveyTest.JobQueue.class)
public class SurveyTest {

  private static final int SURVEY_NOTIFICATION = 34567;

  /** The job scheduler keeps the work enqueued for it (Robolectric's drops it), to be run. */
  @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
  public static class JobQueue extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    static final List<Object[]> work = new ArrayList<>();

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem item) {
      synchronized (work) {
        work.add(new Object[] {job, item});
      }
      return super.enqueue(job, item);
    }
  }

  private final Application app = ApplicationProvider.getApplicationContext();

  @Before
  public void beaconCapableDevice() {
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
  }

  /**
   * Runs the enqueued work as the job scheduler does: each job's service is created and handles
   * its work on a background thread, then is destroyed.
   */
  private void runJobs() throws Exception {
    AppDriver.settle();
    while (true) {
      Object[] next;
      synchronized (JobQueue.work) {
        if (JobQueue.work.isEmpty()) {
          return;
        }
        next = JobQueue.work.remove(0);
      }
      Class<?> type = Class.forName(((JobInfo) next[0]).getService().getClassName());
      @SuppressWarnings("unchecked")
      ServiceController<JobIntentService> service =
          Robolectric.buildService((Class<JobIntentService>) type).create();
      Method handle = type.getDeclaredMethod("onHandleWork", Intent.class);
      handle.setAccessible(true);
      Throwable[] failure = new Throwable[1];
      Thread worker = new Thread(() -> {
        try {
          handle.invoke(service.get(), ((JobWorkItem) next[1]).getIntent());
        } catch (Throwable t) {
          failure[0] = t;
        }
      });
      worker.start();
      worker.join();
      if (failure[0] != null) {
        throw new AssertionError(failure[0]);
      }
      service.destroy();
      AppDriver.settle();
    }
  }

  /** Nearby tells the app's subscription that a beacon message went out of range. */
  private void beaconLost(String namespace, String content) throws Exception {
    Intent lost = new Intent()
        .putExtra(MessagesClient.EXTRA_NAMESPACE, namespace)
        .putExtra(MessagesClient.EXTRA_TYPE, "store")
        .putExtra(MessagesClient.EXTRA_LOST, content.getBytes(StandardCharsets.UTF_8));
    PendingIntent.getBroadcast(app, 0, new Intent(app, BeaconNearByReceiver.class),
        PendingIntent.FLAG_UPDATE_CURRENT).send(app, 0, lost);
    runJobs();
  }

  private Notification survey() {
    return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(SURVEY_NOTIFICATION);
  }

  /**
   * H3: after the start, the store's surveys are fetched and its beacons subscribed; leaving the
   * exit beacon behind shows the survey notification, which opens the survey's page; leaving it
   * again shows nothing more.
   */
  @Test
  public void lostBeaconShowsTheStoreSurveyOnce() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    AppDriver.launch();
    runJobs();
    assertTrue(served().contains("GET /survey/qa/en/stores/001/messages"));

    beaconLost("exit-north", "exit-north");

    Notification notification = survey();
    assertEquals("How was your visit?", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Tell us in two minutes.", notification.extras.getString(Notification.EXTRA_TEXT));
    Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(Intent.ACTION_VIEW, opens.getAction());
    assertEquals("https://www.shop.example/qa/en/survey/visit", opens.getDataString());

    app.getSystemService(NotificationManager.class).cancelAll();
    beaconLost("exit-north", "exit-north");
    assertNull(survey());
  }

  /** A beacon of another namespace, or one with no survey, shows nothing. */
  @Test
  public void beaconsWithoutASurveyShowNothing() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    AppDriver.launch();
    runJobs();

    beaconLost("other-shop", "exit-north");
    beaconLost("exit-north", "entrance");

    assertNull(survey());
  }

  /** Without the location permission no beacon is subscribed, so no survey is shown. */
  @Test
  public void withoutLocationNoBeaconIsFollowed() throws Exception {
    AppDriver.launch();
    runJobs();

    beaconLost("exit-north", "exit-north");

    assertNull(survey());
  }

  /** The paths the stub server was asked for. */
  private static List<String> served() {
    List<String> out = new ArrayList<>();
    for (StubServer.Request request : StubServer.current().requests()) {
      out.add(request.method + " " + request.path);
    }
    return out;
  }
}
