package com.selravik.kompis.base.voicecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.FreshSandboxRunner;
import com.selravik.kompis.welcomescreen.WelcomeActivity;
import com.selravik.qatar.store.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.StubServer;

/**
 * The voice call with a sales agent (part H): from the More menu's "Talk to an expert", the
 * microphone permission, the agent availability and session at the vendor (the stub server), the
 * call service in the foreground with its socket and call room, the notification's speaker and
 * end-call actions, the pages the caller visits, and the agent's screen share; and the branches
 * that end a call early.
 */
@RunWith(FreshSandboxRunner.class)
public class VoiceCallTest {

  private ServiceController<VoiceCallService> call;
  private int starts;
  private Activity main;
  /** The texts the main screen showed while the services ran. */
  private final Set<String> seen = new HashSet<>();

  /**
   * Frames come every 16 ms of device time, as on a device: the More menu's sheet and the share
   * screen size themselves on every layout pass, which Robolectric's unpaused choreographer
   * would run without end.
   */
  @Before
  public void framesTakeTime() {
    ShadowChoreographer.setPaused(true);
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
  }

  @After
  public void endService() {
    if (call != null && !shadowOf(call.get()).isStoppedBySelf()) {
      call.destroy();
    }
  }

  /** The user asks for a sales agent from the More menu and allows the microphone when asked. */
  private Activity placeCall(boolean allowMicrophone) throws Exception {
    main = AppDriver.launch();
    AppDriver.click(tab(main, WelcomeActivity.TAB_MENU_OPTION));
    tap(AppDriver.withText(main, "Talk to an expert"));
    AppDriver.click(AppDriver.withText(main, "Allow"));
    ShadowActivity.PermissionsRequest prompt = shadowOf(main).getLastRequestedPermission();
    assertEquals(10015, prompt.requestCode);
    int[] results = new int[prompt.requestedPermissions.length];
    if (allowMicrophone) {
      shadowOf(main.getApplication()).grantPermissions(prompt.requestedPermissions);
    } else {
      Arrays.fill(results, PackageManager.PERMISSION_DENIED);
    }
    main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, results);
    runServices();
    return main;
  }

  /** The main screen's tab with this tag. */
  static View tab(Activity main, String tag) {
    TabLayout tabs = main.findViewById(R.id.bottom_navigation);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if (tag.equals(tabs.getTabAt(i).getTag())) {
        return tabs.getTabAt(i).view;
      }
    }
    return null;
  }

  /** Taps the view or the clickable row that holds it. */
  private static void tap(View view) {
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    AppDriver.click(view);
  }

  /**
   * Android starts the services the app asked for (Robolectric only records the requests); a
   * running call service gets the new start command; one that stopped itself is destroyed. Then
   * settles as AppDriver.settle does, keeping each text the main screen shows meanwhile (snackbars
   * come and go).
   */
  private void runServices() throws InterruptedException {
    Application app = ApplicationProvider.getApplicationContext();
    for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
      if (!VoiceCallService.class.getName().equals(intent.getComponent().getClassName())) {
        continue;
      }
      if (call == null) {
        call = Robolectric.buildService(VoiceCallService.class, intent).create();
      }
      call.withIntent(intent).startCommand(0, ++starts);
    }
    int served = -1;
    for (int quiet = 0, step = 0; quiet < 30 && step < 200; step++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
      seen.addAll(AppDriver.texts(main));
      int now = StubServer.current().requests().size();
      quiet = now == served ? quiet + 1 : 0;
      served = now;
    }
    if (call != null && shadowOf(call.get()).isStoppedBySelf()) {
      call.destroy();
    }
  }

  /** Presses one of the call notification's buttons. */
  private void press(String action) throws Exception {
    Notification notification = shadowOf(ApplicationProvider.<Application>getApplicationContext()
        .getSystemService(NotificationManager.class)).getNotification(1);
    for (Notification.Action button : notification.actions) {
      if (button.title.toString().equals(action)) {
        button.actionIntent.send();
      }
    }
    runServices();
  }

  /** The agent console at the vendor (the stub server): GET, POST or DELETE, answered as JSON. */
  private static JsonObject console(String method, String path) throws Exception {
    Request.Builder request = new Request.Builder().url("https://agent-api.voice-able.com" + path);
    request.method(method, method.equals("GET") ? null : RequestBody.create(new byte[0], null));
    try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
      JsonElement body = JsonParser.parseString(response.body().string());
      return response.isSuccessful() ? body.getAsJsonObject() : null;
    }
  }

  /** The socket messages the caller sent: their action types, in order. */
  private static List<String> sent(JsonObject call) {
    List<String> out = new ArrayList<>();
    for (JsonElement page : call.getAsJsonArray("pages")) {
      out.add(page.getAsJsonObject().get("twilio_action_type").getAsString());
    }
    return out;
  }

  /**
   * H1: a call to a free agent: the session is opened with the guest's id, the agent takes the call
   * on the socket and joins the room, the call bar names the agent; the notification's speaker
   * button moves the sound to the earpiece, its end-call button ends the call, and the service
   * tells the vendor and stops.
   */
  @Test
  public void callWithAnAgentFromTheMoreMenu() throws Exception {
    Activity main = placeCall(true);

    List<String> served = new ArrayList<>();
    JsonObject session = null;
    for (StubServer.Request request : StubServer.current().requests()) {
      served.add(request.method + " " + request.host + request.path);
      if (request.path.equals("/api/sessions")) {
        session = request.json();
      }
    }
    assertTrue(served.toString(), served.containsAll(Arrays.asList(
        "GET agent-api.voice-able.com/agents/availability",
        "POST client-api.voice-able.com/api/sessions",
        "GET call-api.voice-able.com/users")));
    assertEquals("/qa/en/Menu", session.get("pathname").getAsString());
    assertFalse(session.get("_va_id").getAsString().isEmpty());
    assertNotNull(AppDriver.withText(main, "On call with"));
    assertNotNull(AppDriver.withText(main, "Aisha"));
    AudioManager audio = main.getSystemService(AudioManager.class);
    assertTrue(audio.isSpeakerphoneOn());
    assertEquals("[clientConnected]", sent(console("GET", "/agents/agent-1/call")).toString());

    press("Speaker");
    assertFalse(audio.isSpeakerphoneOn());

    press("End call");
    assertTrue(shadowOf(call.get()).isStoppedBySelf());
    assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    assertNull(console("GET", "/agents/agent-1/call"));
    assertNull(AppDriver.withText(main, "On call with"));
    assertTrue(seen.contains("Call ended"));
  }

  /**
   * H2 and the socket's rules: the agent shares its screen, which opens the share screen showing
   * it, and stops, which closes it; the pages the caller opens meanwhile are told on the socket;
   * when the agent hangs up (callEnd), the caller acknowledges it and the call ends.
   */
  @Test
  public void agentSharesItsScreenFollowsThePagesAndHangsUp() throws Exception {
    Activity main = placeCall(true);

    console("POST", "/agents/agent-1/screen-share");
    AppDriver.settle();
    Activity share = AppDriver.follow();
    assertTrue(share instanceof ScreenSharingActivity);
    assertNotNull(AppDriver.withText(share, "Agent screen"));
    console("DELETE", "/agents/agent-1/screen-share");
    AppDriver.settle();
    assertTrue(share.isFinishing());

    AppDriver.click(tab(main, WelcomeActivity.TAB_SHOPPING_LIST));
    JsonObject shown = console("GET", "/agents/agent-1/call");
    List<String> sent = sent(shown);
    assertEquals("clientConnected", sent.get(0));
    assertEquals("navigation", sent.get(sent.size() - 1));
    JsonObject navigation = shown.getAsJsonArray("pages").get(sent.size() - 1).getAsJsonObject();
    assertFalse(navigation.get("pageTitle").getAsString().isEmpty());

    console("POST", "/agents/agent-1/hangup");
    runServices();
    assertTrue(shadowOf(call.get()).isStoppedBySelf());
    assertTrue(seen.contains("Call ended"));
  }

  /**
   * A call ends early: with no agent online the vendor says so at once and no session is opened;
   * with agents who let it ring, the call ends by itself after a minute. Both say no agent is
   * available.
   */
  @Test
  public void callsNoAgentTakesEnd() throws Exception {
    JsonArray agents = StubServer.current().data.getAsJsonObject("agents").getAsJsonArray("clients")
        .get(0).getAsJsonObject().getAsJsonArray("agents");
    for (JsonElement agent : agents) {
      agent.getAsJsonObject().addProperty("online", false);
    }
    Activity main = placeCall(true);
    assertTrue(seen.remove("No sales agent is available right now"));
    assertTrue(shadowOf(call.get()).isStoppedBySelf());
    for (StubServer.Request request : StubServer.current().requests()) {
      assertFalse(request.path.equals("/api/sessions"));
    }

    for (JsonElement agent : agents) {
      agent.getAsJsonObject().addProperty("online", true);
      agent.getAsJsonObject().addProperty("picksUp", false);
    }
    call = null;
    AppDriver.click(tab(main, WelcomeActivity.TAB_MENU_OPTION));
    tap(AppDriver.withText(main, "Talk to an expert"));
    runServices();
    assertNotNull(AppDriver.withText(main, "Calling a sales agent"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    runServices();
    assertTrue(shadowOf(call.get()).isStoppedBySelf());
    assertTrue(seen.remove("No sales agent is available right now"));
  }

  /** Microphone refused: the app points to its settings page, and no call is placed. */
  @Test
  public void refusedMicrophoneLeadsToTheSettings() throws Exception {
    Activity main = placeCall(false);

    assertNull(call);
    assertNotNull(AppDriver.withText(main, "Permission needed"));
    AppDriver.click(AppDriver.withText(main, "Settings"));
    Intent settings = shadowOf(main).getNextStartedActivity();
    assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    assertEquals("package:" + main.getPackageName(), settings.getDataString());
  }
}
