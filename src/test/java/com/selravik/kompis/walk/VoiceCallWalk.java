/*
 * Walks a user through an expert voice call on an already running main screen, driving the app
 * through AppDriver and capturing screens with StartProgram.show. It opens the More tab, accepts
 * the microphone prompt and completes the permission result itself. It then plays Android's part
 * by running the call service from the started-service queue. The stub agent console then starts
 * and stops a screen share. Last, it ends the call through the notification's action and returns
 * to home. The static call controller carries the one service instance between runServices calls,
 * from its first start until it stops itself.
 */
package com.selravik.kompis.walk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.selravik.kompis.AppDriver;
import com.selravik.kompis.StartProgram;
import com.selravik.kompis.base.voicecall.VoiceCallService;
import com.selravik.kompis.welcomescreen.WelcomeActivity;
import com.selravik.qatar.store.R;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Part H's walk from the main screen: the More menu, "Talk to an expert" with the microphone
 * prompt, the call with an agent (the call bar), the agent's shared screen, the end of the call
 * from the notification, and the home screen's task tile.
 */
public final class VoiceCallWalk {

  /**
   * The one created VoiceCallService, so later start commands reach the same instance; null means
   * no service is running. It is cleared only when the service has stopped itself.
   */
  private static ServiceController<VoiceCallService> call;

  private VoiceCallWalk() {
  }

  public static Activity walk(Activity main) throws Exception {
    // Frames take device time (the More sheet sizes itself on every layout pass).
    ShadowChoreographer.setPaused(true);
    // Each frame now waits 16 ms of the paused looper clock instead of running at once; the
    // finally block unpauses so the rest of the run gets normal frames again.
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    try {
      AppDriver.click(tab(main, WelcomeActivity.TAB_MENU_OPTION));
      StartProgram.show(main, "more menu");
      tap(AppDriver.withText(main, "Talk to an expert"));
      StartProgram.show(main, "microphone prompt");
      AppDriver.click(AppDriver.withText(main, "Allow"));
      // Robolectric records the permission request but answers nothing, so the walk grants what
      // was asked and delivers the result itself; the new int array holds zeros, which is
      // PERMISSION_GRANTED for every entry.
      ShadowActivity.PermissionsRequest prompt = shadowOf(main).getLastRequestedPermission();
      shadowOf(main.getApplication()).grantPermissions(prompt.requestedPermissions);
      main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
          new int[prompt.requestedPermissions.length]);
      // The granted microphone makes the app start the call service, which Robolectric only queues
      // until runServices creates it.
      runServices(main);
      StartProgram.show(main, "call with an agent");

      // The stub console starts the agent's screen share; follow returns the activity the app
      // opened in reply, or null when none was started, in which case no screen is shown.
      console("POST", "/agents/agent-1/screen-share");
      AppDriver.settle();
      Activity share = AppDriver.follow();
      if (share != null) {
        StartProgram.show(share, "agent screen");
      }
      console("DELETE", "/agents/agent-1/screen-share");
      AppDriver.settle();

      // The call's notification is looked up by id 1, and its second action ends the call; that
      // action's start command is then delivered by runServices, which destroys the service if it
      // stopped itself.
      Notification notification = shadowOf(main.getSystemService(NotificationManager.class))
          .getNotification(1);
      if (notification != null) {
        notification.actions[1].actionIntent.send();
        runServices(main);
      }
      AppDriver.click(tab(main, WelcomeActivity.TAB_HOME));
      StartProgram.show(main, "home with the task tile");
    } finally {
      ShadowChoreographer.setPaused(false);
    }
    return main;
  }

  /**
   * Finds the bottom navigation tab whose tag equals the given one and returns its view, or null
   * when no tab carries that tag.
   */
  private static View tab(Activity main, String tag) {
    TabLayout tabs = main.findViewById(R.id.bottom_navigation);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if (tag.equals(tabs.getTabAt(i).getTag())) {
        return tabs.getTabAt(i).view;
      }
    }
    return null;
  }

  /**
   * Climbs from the view to the first ancestor with a click listener, since a text view inside a
   * row often has none of its own, and clicks that ancestor.
   */
  private static void tap(View view) {
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    AppDriver.click(view);
  }

  /** Android starts the call service the app asked for, or hands it the new start command. */
  private static void runServices(Activity main) {
    Application app = main.getApplication();
    // getNextStartedService removes each intent it returns, so the loop drains the queue until
    // null; started services other than VoiceCallService are skipped.
    for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
      if (VoiceCallService.class.getName().equals(intent.getComponent().getClassName())) {
        if (call == null) {
          call = Robolectric.buildService(VoiceCallService.class, intent).create();
        }
        // Every start command after the first goes to the same created instance, with flags 0 and
        // start id 1.
        call.withIntent(intent).startCommand(0, 1);
      }
    }
    AppDriver.settle();
    // Once settled, a service that called stopSelf is destroyed and forgotten, so the next call
    // builds a fresh one.
    if (call != null && shadowOf(call.get()).isStoppedBySelf()) {
      call.destroy();
      call = null;
    }
  }

  /** The agent console at the voice-call vendor (the stub server). */
  private static void console(String method, String path) throws Exception {
    // OkHttp needs a body for POST, so both methods send an empty one with no media type; the
    // response is closed unread.
    Request request = new Request.Builder().url("https://agent-api.voice-able.com" + path)
        .method(method, RequestBody.create(new byte[0], null)).build();
    new OkHttpClient().newCall(request).execute().close();
  }
}
