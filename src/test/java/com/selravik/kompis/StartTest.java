package com.selravik.kompis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.flashbanner.BannerData;
import com.selravik.kompis.welcomescreen.WelcomeActivity;
import com.selravik.qatar.store.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import timber.log.Timber;

/**
 * The program's start (part A): the application's set-up, then the launcher (the splash) with
 * its configuration, country, language, stores, update check and guest session, up to the main
 * screen; and the branches that stop or reroute it.
 */
@RunWith(FreshSandboxRunner.class)
public class StartTest {

  /**
   * The backend paths the stub server was asked for, as "METHOD path", oldest first; the banner
   * images that the splash preloads (through Glide, whatever the network) are left out.
   */
  static List<String> served() {
    List<String> out = new ArrayList<>();
    for (StubServer.Request request : StubServer.current().requests()) {
      if (!request.path.startsWith("/images/")) {
        out.add(request.method + " " + request.path);
      }
    }
    return out;
  }

  /** The tag of the main screen's selected bottom tab. */
  private static Object selectedTab(Activity main) {
    TabLayout tabs = main.findViewById(R.id.bottom_navigation);
    return tabs.getTabAt(tabs.getSelectedTabPosition()).getTag();
  }

  /** The splash started by the launcher and let run, the permission prompt answered. */
  private static Activity splash() {
    Activity splash = AppDriver.start(SplashActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    AppDriver.answerPermissions(splash, true);
    return splash;
  }

  /** A1: the manifest's application runs IkeaApplication's start whole. */
  @Test
  public void applicationStartSetsUpTheApp() {
    Application app = ApplicationProvider.getApplicationContext();
    assertTrue(app instanceof MainApplication);
    assertSame(app, IkeaApplication.getContext());
    // CleverTap hands notification clicks to the application, on the channel it made.
    assertSame(app, CleverTapAPI.getDefaultInstance(app).getCTPushNotificationListener());
    assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("Ikea"));
    assertFalse(FirebaseApp.getApps(app).isEmpty());
    // The release build's log tree (crash reports) is planted.
    assertEquals(1, Timber.treeCount());
    // Remote config answers from res/xml/remote_config_defaults.xml.
    assertEquals(27, AppRemoteConfig.getInstance().liveAndroidVersionCode());
    assertTrue(AppRemoteConfig.getInstance().getFlashBannerJson().contains("\"banners\""));
    // Retrofit's 35 MB HTTP cache.
    assertEquals(36700160, RetrofitHelper.getClient().cache().maxSize());
    // Nothing is chosen before the splash has run.
    assertNull(AppConfigManager.getInstance().getCountryCode());
  }

  /**
   * A2: the launcher fetches the configuration and the stores from the server, picks the country
   * and the device's language, makes the first store the favourite, opens a guest session and
   * opens the main screen with the flash banners.
   */
  @Test
  public void launcherSetsUpTheShopThenOpensTheMainScreen() throws Exception {
    Activity main = AppDriver.launch();

    assertTrue(main instanceof WelcomeActivity);
    List<String> served = served();
    assertTrue(served.toString(), served.indexOf("GET /configuration/v4")
        < served.indexOf("GET /stores/v1/qa/en"));
    assertTrue(served.contains("POST /customer/v1/qa/en/guest"));
    AppConfigManager config = AppConfigManager.getInstance();
    assertEquals("qa", config.getCountryCode());
    assertEquals("en", config.getLanguageCode());
    assertEquals("001", config.getFavStore().getStoreNo());
    ArrayList<BannerData> banners = main.getIntent().getParcelableArrayListExtra("flashbannerlist");
    List<String> types = new ArrayList<>();
    for (BannerData banner : banners) {
      types.add(banner.type);
    }
    assertEquals("[Text, image, product_slider, Hero Banner, Inspirational Card, Pill Slider]",
        types.toString());
    List<String> texts = AppDriver.texts(main);
    assertTrue(texts.toString(), texts.contains("Welcome to the shop"));
    assertTrue(texts.contains("Doha City"));
  }

  /**
   * The first choice of a language refreshes nothing: the cart is synced only once there is a
   * user (the guest session); a later change of language refreshes it.
   */
  @Test
  public void cartIsSyncedForAUserAndRefreshedWhenTheLanguageChanges() throws Exception {
    AppDriver.launch();
    for (StubServer.Request request : StubServer.current().requests()) {
      if (request.path.endsWith("/shoppinglist/sync")) {
        assertFalse(request.body, request.json().get("user").getAsString().isEmpty());
      }
    }
    int before = served().size();

    AppConfigManager.getInstance().updateSelectedLanguage("العربية", "ar", "dd/MM/yyyy");
    AppDriver.settle();

    List<String> after = served().subList(before, served().size());
    assertTrue(after.toString(), after.contains("POST /customer/v1/qa/ar/shoppinglist/sync"));
  }

  /** A device language the country doesn't offer: the shop is set up in English. */
  @Test
  @Config(qualifiers = "fr")
  public void deviceLanguageNotOfferedGivesEnglish() throws Exception {
    AppDriver.launch();
    assertEquals("en", AppConfigManager.getInstance().getLanguageCode());
    assertTrue(served().contains("GET /stores/v1/qa/en"));
  }

  /**
   * An installed version below remote config's minimum gets the update dialog, which can't be
   * put off and whose button opens the store page; the start goes no further.
   */
  @Test
  public void installedVersionBelowTheMinimumMustUpdate() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .versionCode = 24;

    Activity splash = splash();

    assertNull(AppDriver.follow());
    assertFalse(served().contains("POST /customer/v1/qa/en/guest"));
    assertNotNull(AppDriver.withText(splash, "Update available"));
    assertNull(AppDriver.withText(splash, "Not now"));
    AppDriver.click(AppDriver.withText(splash, "Update"));
    Intent store = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(AppRemoteConfig.getInstance().getANDROID_PLAY_STORE_URL(), store.getDataString());
  }

  /** An older version that is still above the minimum starts as usual. */
  @Test
  public void installedVersionAboveTheMinimumGoesOn() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .versionCode = 26;

    assertTrue(AppDriver.launch() instanceof WelcomeActivity);
  }

  /** Without a configuration from the server, the splash says so and stays. */
  @Test
  public void noConfigurationStopsTheStart() throws Exception {
    StubServer.current().data.add("countries", new JsonArray());
    AppDriver.online();
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

    // The message is shown for a while (a snackbar), so it is looked for as the answer comes.
    TextView message = null;
    for (int i = 0; i < 100 && message == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
      message = AppDriver.withText(splash, "Unable to load configuration");
    }
    assertNotNull(message);
    AppDriver.settle();
    assertNull(AppDriver.follow());
    assertEquals("[GET /configuration/v4]", served().toString());
  }

  /** Offline, the splash waits; when the network comes, the start goes on. */
  @Test
  public void offlineStartWaitsForTheNetwork() throws Exception {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    AppDriver.settle();
    assertTrue(served().isEmpty());

    AppDriver.online();
    ConnectivityManager manager = splash.getSystemService(ConnectivityManager.class);
    Network network = manager.getActiveNetwork();
    for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
      callback.onAvailable(network);
    }
    AppDriver.settle();
    AppDriver.answerPermissions(splash, true);

    assertTrue(AppDriver.follow() instanceof WelcomeActivity);
    assertEquals("001", AppConfigManager.getInstance().getFavStoreId());
  }

  /**
   * A3: a marketing deep link, once the main screen has been seen: the splash forwards it at once
   * (no configuration or stores fetched again) to the main screen, which opens the cart.
   */
  @Test
  public void marketingDeepLinkIsHandedOnToTheMainScreen() throws Exception {
    Activity main = AppDriver.launch();
    int before = served().size();

    Activity splash = AppDriver.start(SplashActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("afgikea://cart")));

    assertTrue(splash.isFinishing());
    Intent forward = shadowOf(splash).getNextStartedActivity();
    assertEquals(WelcomeActivity.class.getName(), forward.getComponent().getClassName());
    assertEquals("afgikea://cart", forward.getStringExtra("clevertap_in_app_notification"));
    assertTrue(served().subList(before, served().size()).stream()
        .noneMatch(path -> path.contains("/configuration/") || path.contains("/stores/")));
    // The main screen is still open (single top): it gets the intent anew.
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, forward);
    AppDriver.settle();
    assertEquals(WelcomeActivity.TAB_SHOPPING_CART, selectedTab(main));
  }

  /**
   * A3: a push message shown while the app runs; its tap opens the splash with the payload, which
   * CleverTap hands to the application; the app starts over from the splash, and the main screen
   * follows the payload's link to the wish list.
   */
  @Test
  public void pushPayloadIsHandedOnToTheMainScreen() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    AppDriver.launch();
    IkeaMessagingService service = Robolectric.buildService(IkeaMessagingService.class).create().get();
    service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("wzrk_pn", "true").addData("wzrk_acct_id", "YOUR_CLEVERTAP_ACCOUNT_ID")
        .addData("wzrk_id", "1_1").addData("nt", "New in").addData("nm", "Saved items")
        .addData("wzrk_dl", "afgikea://list").build());
    AppDriver.settle();

    Notification shown = shadowOf(app.getSystemService(NotificationManager.class))
        .getAllNotifications().get(0);
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
    ActivityInfo opens = app.getPackageManager().resolveActivity(tap, 0).activityInfo;
    assertEquals(SplashActivity.class.getName(), opens.name);
    AppDriver.start(SplashActivity.class, tap.setClassName(app, opens.name));

    Intent forward = shadowOf(app).peekNextStartedActivity();
    assertEquals("afgikea://list",
        ((Map<?, ?>) forward.getSerializableExtra("payload")).get("wzrk_dl"));
    Activity main = AppDriver.follow();
    assertEquals(WelcomeActivity.TAB_SHOPPING_LIST, selectedTab(main));
    assertTrue(AppDriver.texts(main).contains("Wish list"));
    // The application asked for the start over from the splash, in a new task.
    Intent restart = shadowOf(app).getNextStartedActivity();
    assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
  }
}
