/*
 * Puts a product on the wish list as a user would, starts and ends a stock alert from its row, and
 * then runs the app's stock-check job by hand against a stub server whose stock figures the test
 * edits. The helpers share state only through the platform: the scheduler's pending jobs, the
 * notification manager, the subscriptions database file and the stub server's product JSON. runJob
 * cancels every notification before each run, so notifications() afterwards holds only what that
 * one run posted, which is why each check reads index 0. The order of steps matters: the stock
 * goes back to zero before the expiry run, so that run cannot take the in-stock path.
 */
package com.selravik.kompis.instocksubscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.instocksubscription.repository.InStockSubscriptionRepository;
import com.selravik.product.ProductDetailsActivity;
import com.selravik.product.ProductSteps;
import com.selravik.qatar.store.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/**
 * C5: a stock alert for a product that is out of stock at the favourite store, asked for and ended
 * from its wish-list row: the onboarding hint, the periodic job that checks the shop's stock, the in-stock notification that opens the
 * product, and the expired alert's notification and screen.
 */
@RunWith(AppTestRunner.class)
public class InStockAlertTest {

  @Test
  public void alertNotifiesWhenBackInStockAndEndsAfterItsDays() throws Exception {
    Activity main = AppDriver.launch();
    Activity page = ProductSteps.productPage(main, "table", "TABLETTO");
    // The wish-list tap comes first so that the tab opened next lists this product with its watch
    // button.
    AppDriver.click(page.findViewById(R.id.iv_wishlist));
    TabLayout tabs = main.findViewById(R.id.bottom_navigation);
    AppDriver.click(tabs.getTabAt(3).view);
    // Before any alert the row offers only the watch label, so the watching label must be absent.
    assertNull(AppDriver.withText(main, "Watching product"));
    AppDriver.click(AppDriver.withText(main, "Watch product"));
    // Tapping watch starts the hint screen; follow starts that activity so its texts can be read.
    Activity hint = AppDriver.follow();
    assertTrue(AppDriver.texts(hint).toString(), AppDriver.texts(hint).containsAll(List.of(
        "We check the stock every day for 45 days and tell you when it is back at Shop Doha City.",
        "Stock changes quickly: the product may be sold out again by the time you get to the store.")));
    assertNull(AppDriver.withText(main, "Watch product"));
    // The watching button ends the alert; watched again.
    AppDriver.click(AppDriver.withText(main, "Watching product"));
    assertNull(AppDriver.withText(main, "Watching product"));
    AppDriver.click(AppDriver.withText(main, "Watch product"));
    assertNotNull(AppDriver.withText(main, "Watching product"));

    JobScheduler scheduler = page.getSystemService(JobScheduler.class);
    // Watching, ending and watching again must leave exactly one periodic stock job, not two.
    assertEquals(1, stockJobs(scheduler).size());
    assertTrue(stockJobs(scheduler).get(0).isPeriodic());

    // With the stub stock still out, a run posts nothing and the job stays pending.
    runJob();
    assertEquals("still out of stock: no notification", 0, notifications().size());
    assertEquals(1, stockJobs(scheduler).size());

    // Item 10000201 at store 001 now holds 4 in the stub data, so the next run finds it back in
    // stock.
    setStock("10000201", "001", 4);
    runJob();
    Notification inStock = notifications().get(0);
    assertEquals("TABLETTO is back in stock", inStock.extras.getString(Notification.EXTRA_TITLE));
    assertTrue("the last alert ends the job", stockJobs(scheduler).isEmpty());
    Activity product = open(inStock);
    assertEquals(ProductDetailsActivity.class, product.getClass());
    assertTrue(AppDriver.texts(product).toString(), AppDriver.texts(product).contains("TABLETTO"));

    // The stock goes back to 0, the alert is started again and aged by 46 days, one day past the
    // 45 the hint states, so this run must take the expiry path.
    setStock("10000201", "001", 0);
    AppDriver.click(AppDriver.withText(main, "Watch product"));
    subscribedDaysAgo(page, 46);
    runJob();
    Notification expired = notifications().get(0);
    assertEquals("Stock alert for TABLETTO has ended", expired.extras.getString(Notification.EXTRA_TITLE));
    Activity expiredScreen = open(expired);
    assertEquals(InStockSubscriptionExpiredActivity.class, expiredScreen.getClass());
    assertTrue(AppDriver.texts(expiredScreen).toString(), AppDriver.texts(expiredScreen).contains(
        "Stock alerts end after 45 days. Watch the product again to get a new alert."));
  }

  /** Moves the stored subscriptions' time back, as if they were made the given days ago. */
  static void subscribedDaysAgo(Activity context, int days) throws Exception {
    // The repository is read before the raw SQL below, so the app has its subscription database in
    // place before the test writes to the same file.
    InStockSubscriptionRepository.getInstance(context).getInStockSubscriptions().get();
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
        context.getDatabasePath("in_stock_subscription.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
      // Every row's timestamp moves back by days times 86,400,000 ms at once; for 46 days that is
      // 3,974,400,000 ms.
      db.execSQL("UPDATE in_stock_subscription SET timestamp = timestamp - ?", new Object[] {Duration.ofDays(days).toMillis()});
    }
  }

  /**
   * Keeps the scheduler's pending jobs whose service class is InStockService, in their order, so
   * jobs from other services never change a count; an empty list means no stock job is scheduled.
   */
  static List<JobInfo> stockJobs(JobScheduler scheduler) {
    List<JobInfo> jobs = new java.util.ArrayList<>();
    for (JobInfo job : scheduler.getAllPendingJobs()) {
      if (job.getService().getClassName().equals(InStockService.class.getName())) {
        jobs.add(job);
      }
    }
    return jobs;
  }

  /** Runs the scheduled job as Android does, until it reports itself finished. */
  static void runJob() throws Exception {
    NotificationManager manager = androidx.test.core.app.ApplicationProvider.getApplicationContext()
        .getSystemService(NotificationManager.class);
    // Clearing first means a run that posts nothing leaves the list empty, as the out-of-stock
    // check expects.
    manager.cancelAll();
    // A fresh service is created and its job started directly, with null parameters, instead of
    // through the scheduler.
    InStockService service = Robolectric.buildService(InStockService.class).create().get();
    service.onStartJob(null);
    // Polls every 50 ms for at most 20 seconds until the shadow records that the job finished; on
    // timeout the loop simply ends and the assertions that follow report what is missing.
    long end = System.currentTimeMillis() + 20000;
    while (!shadowOf(service).getIsJobFinished() && System.currentTimeMillis() < end) {
      Thread.sleep(50);
    }
    AppDriver.settle();
  }

  /**
   * Returns every notification the shadow manager holds; after runJob that is just that run's
   * posts.
   */
  static List<Notification> notifications() {
    NotificationManager manager = androidx.test.core.app.ApplicationProvider.getApplicationContext()
        .getSystemService(NotificationManager.class);
    return shadowOf(manager).getAllNotifications();
  }

  /** Taps the notification: starts the activity its content intent names. */
  @SuppressWarnings("unchecked")
  static Activity open(Notification notification) throws Exception {
    // The shadow keeps the intent the content PendingIntent was made from; its component's class
    // is loaded and started with that intent, as a tap would.
    Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
    return AppDriver.start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
  }

  /**
   * Edits the stub server's live JSON: each product whose ItemNo matches gets its stock entry for
   * the store key set to the quantity, added if absent; with no match nothing changes.
   */
  static void setStock(String itemNo, String storeNo, int quantity) {
    for (JsonElement product : StubServer.current().data.getAsJsonArray("products")) {
      if (product.getAsJsonObject().get("ItemNo").getAsString().equals(itemNo)) {
        product.getAsJsonObject().getAsJsonObject("stock").addProperty(storeNo, quantity);
      }
    }
  }
}
