/*
 * Base activity that applies the app's locale strings to each screen and runs the voice-call flow
 * for all subclasses. A VoiceCallViewModel holds call and screen-sharing state, and EventBus
 * handlers registered between onStart and onStop feed call results into it and send call
 * analytics. A call starts at startCallProcess and passes through the permission check, an
 * optional permission dialog and onRequestPermissionsResult. It then reaches
 * checkAgentAvailability, which starts the foreground service, checks agent availability, creates
 * a session and posts the session ids on the bus. Failures show a message through the abstract
 * showSnackbarVoiceCall and post ClientUnavailable.
 */
package com.selravik.kompis.base.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selravik.kompis.base.R;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.aep.AdobeEventLogger;
import com.selravik.kompis.base.analytics.Analytics;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.Apputils;
import com.selravik.kompis.base.util.IkeaDialogFragment;
import com.selravik.kompis.base.util.IkeaDialogListenerAdapter;
import com.selravik.kompis.base.util.LocaleUtil;
import com.selravik.kompis.base.voicecall.ClientDisconnect;
import com.selravik.kompis.base.voicecall.ClientUnavailable;
import com.selravik.kompis.base.voicecall.CreateSessionData;
import com.selravik.kompis.base.voicecall.NavigateSessionData;
import com.selravik.kompis.base.voicecall.ScreenSharingActivity;
import com.selravik.kompis.base.voicecall.ScreenSharingResult;
import com.selravik.kompis.base.voicecall.VoiceCallRecordEvent;
import com.selravik.kompis.base.voicecall.VoiceCallResult;
import com.selravik.kompis.base.voicecall.VoiceCallService;
import com.selravik.kompis.base.voicecall.VoiceCallViewModel;
import com.selravik.kompis.base.voicecall.VoiceCallViewModelProvider;
import com.selravik.kompis.util.EventObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BaseLocaleActivity extends AppCompatActivity {

    /**
     * Launcher for ScreenSharingActivity. It is registered in onCreate because the result API
     * needs registration before the activity is started, and the screen-sharing observer uses it.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public void setContentView(int layoutResID) {
        // The locale strings are applied after super.setContentView so they act on the newly
        // inflated layout. Any exception from inflation or from applying the locale is logged and
        // swallowed, so a failing layout leaves the screen empty instead of crashing it.
        try {
            super.setContentView(layoutResID);
            LocaleUtil.applyLocaleString(this);
        } catch (Exception e) {
            Timber.e(e, "Set content view failed");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means the @Subscribe handlers below only
        // receive events while the activity is visible. None of them is sticky, so an event posted
        // while this activity is stopped is not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    protected void onAutoLogin(boolean autologin) {
    }

    /**
     * Holds the call and screen-sharing state. It is fetched from
     * VoiceCallViewModelProvider.INSTANCE with the Application, and it is public so subclasses can
     * read it.
     */
    public VoiceCallViewModel voiceCallViewModel;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView();
        // This static flag is set before super.onCreate so it is already in effect when views are
        // inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);

        VoiceCallViewModelProvider voiceCallViewModelProvider = VoiceCallViewModelProvider.INSTANCE;
        voiceCallViewModel = voiceCallViewModelProvider.getInstance(getApplication());

        // Start the screen sharing activity when screen sharing is enabled and it is not already on top
        voiceCallViewModel.getScreenSharingResult().observe(this, screenSharingResult -> {
            // LiveData only calls this observer once the activity is at least started, so
            // activityResultLauncher has been assigned by then even though it is registered after
            // this observe call. The activityIsRunning check stops a second ScreenSharingActivity
            // from launching when one is already on top.
            if (screenSharingResult.isScreenSharingEnabled() && !activityIsRunning(ScreenSharingActivity.class, this)) {
                Intent intent = new Intent(this, ScreenSharingActivity.class);
                activityResultLauncher.launch(intent);
            }
        });

        // Registering activityResultLauncher for the screen sharing activity
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Any result code other than RESULT_OK, or a null data intent, leaves the
                    // screen-sharing state unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            //Setting the data for screen sharing
                            Boolean isScreenSharingCloseByUser = intent.getBooleanExtra("screen_sharing_closed_by_user", false);
                            // The result is rebuilt from the current LiveData value, keeping its
                            // remote track publication and track and replacing only the
                            // closed-by-user flag. That flag defaults to false when the extra is
                            // missing. This step assumes getScreenSharingResult already holds a
                            // non-null value.
                            voiceCallViewModel.updateScreenSharingResult(
                                    new ScreenSharingResult(
                                            voiceCallViewModel.getScreenSharingResult().getValue().getRemoteVideoTrackPublication(),
                                            voiceCallViewModel.getScreenSharingResult().getValue().getRemoteVideoTrack(),
                                            isScreenSharingCloseByUser
                                    )
                            );
                        }
                    }
                }
        );
    }

    public void updateScreen(String screenNumber) {
        // Sends the view model's current page together with the given screen number in one event.
        EventBus.getDefault().post(new NavigateSessionData(voiceCallViewModel.getPage(), screenNumber));
    }

    private boolean activityIsRunning(Class<?> activityClass, Context context) {
        // Returns true only when the top activity of the single task returned by
        // getRunningTasks(1) is activityClass, compared by fully qualified class name. An empty
        // task list yields false, and so does an activity that is running but not on top.
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager
                .getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            return topActivity.getClassName().equals(activityClass.getName());
        }
        return false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenSharingEvent(ScreenSharingResult screenSharingResult) {
        // Runs on the main thread, so the view model, and through it the screen-sharing observer
        // in onCreate, is updated on the UI thread.
        voiceCallViewModel.updateScreenSharingResult(screenSharingResult);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceCallResultUpdate(VoiceCallResult voiceCallResult) {
        // Null results are dropped, and any other result goes to updateData.
        if (voiceCallResult != null) {
            voiceCallViewModel.updateData(voiceCallResult);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceCallRecordEvent(VoiceCallRecordEvent voiceCallRecordEvent) {
        // Reports one finished call to three analytics sinks. A duration above zero counts as a
        // connected call, so a duration of 0 is logged as unsuccessful. Each sink has its own try
        // block, so an exception in one is logged and the others still run.
        if (voiceCallRecordEvent != null) {

            try {
                HashMap<String, Object> eventProps = new HashMap<>();
                eventProps.put("duration", voiceCallRecordEvent.getDuration());
                if (voiceCallRecordEvent.getDuration() > 0) {
                    CleverTapManager.getInstance().pushEvent("voiceable_call_successful", eventProps); //connection is established
                } else {
                    CleverTapManager.getInstance().pushEvent("voiceable_call_unsuccessful", eventProps);
                }
            } catch (Exception e) {
                Timber.e(e,"Failed to generate Voiceable Clevertap Event");
            }


            try {
                Bundle eventProperties = new Bundle();
                // The duration goes into the Bundle as an int, while the other two sinks store it
                // as a boxed Object in a map.
                eventProperties.putInt("duration", voiceCallRecordEvent.getDuration());
                if (voiceCallRecordEvent.getDuration() > 0) {
                    FirebaseAnalytics.getInstance(this).logEvent("voiceable_call_successful", eventProperties); //connection is established
                } else {
                    FirebaseAnalytics.getInstance(this).logEvent("voiceable_call_unsuccessful", eventProperties);
                }
            } catch (Exception e) {
                Timber.e(e,"Failed to generate Voiceable Firebase Event");
            }

            try {
                // User details come from the current SSO user and are combined with the
                // identification and the duration into the event object.
                Map<String, Object> userDetails = AdobeEventLogger.getUserDetails(SsoService.getInstance().getUser());
                HashMap<String, Object> eventProps = new HashMap<>();
                eventProps.put("duration", voiceCallRecordEvent.getDuration());
                if (voiceCallRecordEvent.getDuration() > 0) {
                    AdobeEventLogger.pushAdobeEvent("voiceable_call_successful", AdobeEventLogger.getAlfuttaimObjectVoiceable(AdobeEventLogger.getIdentification(),userDetails,eventProps));
                } else {
                    AdobeEventLogger.pushAdobeEvent("voiceable_call_unsuccessful", AdobeEventLogger.getAlfuttaimObjectVoiceable(AdobeEventLogger.getIdentification(),userDetails,eventProps));
                }
            } catch (Exception e) {
                Timber.e(e,"Failed to generate Voiceable Adobe Event");
            }

        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The locale strings are applied again on every resume, so the text matches the current
        // locale each time the activity returns to the foreground.
        LocaleUtil.applyLocaleString(this);
    }

    public void startCallProcess(String page,String pageTitle) {
        // Does nothing at all when the voice-call feature flag is off.
        if (Apputils.isTwilioVoiceEnabled()) {
            // An ongoing call is detected only when the LiveData and its value are both non-null
            // and isVoiceCallOnGoing is true. In that case a long snackbar is shown and no new
            // call starts.
            if (voiceCallViewModel.getVoiceCallResult() != null && voiceCallViewModel.getVoiceCallResult().getValue() != null && voiceCallViewModel.getVoiceCallResult().getValue().isVoiceCallOnGoing()) {
                showSnackbarVoiceCall(getResources().getString(R.string.already_on_call), true);
            } else {
                // This state is set before sendAnalytics and the permission check because later
                // steps read it. initializeForegroundService reads the page title, and
                // getCallOriginPoint reads initiatedFrom, possibly only after a permission dialog.
                voiceCallViewModel.setShowCallErrorMessage(true);

                voiceCallViewModel.setPageTitle(pageTitle);
                //Update the origin from where call is started
                voiceCallViewModel.setInitiatedFrom(page);

                sendAnalytics(page);
                checkTwilioVoiceCallPermission();
            }
        }
    }

    public void sendAnalytics(String page) {
        // The same page string serves as both arguments of the first tracker and as the event name
        // for the other two.
        Analytics.TwilioVoiceCall.trackSSEvent(page, page);
        CleverTapManager.getInstance().pushEvent(page);
        Map<String, Object> userDetails = AdobeEventLogger.getUserDetails(SsoService.getInstance().getUser());
        AdobeEventLogger.pushAdobeEvent(page, AdobeEventLogger.getAlfuttaimObject(null,AdobeEventLogger.getIdentification(),null,userDetails,null));

    }

    /**
     * Subclasses decide how call messages are shown. In this class isLongTimeout is true only for
     * the already-on-call message.
     */
    public abstract void showSnackbarVoiceCall(String message, boolean isLongTimeout);

    public void checkTwilioVoiceCallPermission() {
        // Collects only the permissions not yet granted. FOREGROUND_SERVICE_MICROPHONE is checked
        // only on API 34 and above. When nothing is missing, the dialog is skipped and the flow
        // goes straight to checkAgentAvailability.
        List<String> permissionsArr = new ArrayList<>();

        //Check for Record Audio permission
        if(checkSelfPermission(Manifest.permission.RECORD_AUDIO)!= PackageManager.PERMISSION_GRANTED){ permissionsArr.add(Manifest.permission.RECORD_AUDIO); }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            //Check for microphone foreground service permission
            if(checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)!= PackageManager.PERMISSION_GRANTED){ permissionsArr.add(Manifest.permission.FOREGROUND_SERVICE_MICROPHONE); }
        }
        if (!permissionsArr.isEmpty()) {
            showDialogForTwilioVoiceCall(permissionsArr);
        } else {
            checkAgentAvailability();
        }
    }
    private final String VOICE_DIALOG_FRAG_TAG ="DIALOG_FRAG_TWILIO_VOICE_CALL_PERMISSION_TAG";
    private void showDialogForTwilioVoiceCall(List<String> permissionsArr) {
        // Explains the request before the system prompt. The dialog cannot be cancelled, so the
        // user must choose. Deny only dismisses it, which ends the call attempt with no further
        // message.
        IkeaDialogFragment dialogFragment = IkeaDialogFragment.newInstance(getString(R.string.allow), getString(R.string.deny),
                getString(R.string.permission_needed), getString(R.string.voice_call_permission_message));
        dialogFragment.setCancelable(false);
        dialogFragment.setIkeaClickListener(new IkeaDialogListenerAdapter() {
            @Override
            public void onPrimaryBtnClick(Activity activity) {
                // Request code 10015 must match the check in onRequestPermissionsResult, which
                // continues the call flow.
                requestPermissions(permissionsArr.toArray(new String[0]), 10015);
                dialogFragment.dismiss();
            }

            @Override
            public void onSecondaryBtnClick(Activity activity) {
                dialogFragment.dismiss();
            }
        });
        dialogFragment.showPopup(getSupportFragmentManager(), VOICE_DIALOG_FRAG_TAG);
    }

    public void initializeForegroundService() {
        // The extras give the service the page, the page title and a localized "Connecting" title
        // and subtitle.
        Intent serviceIntent = new Intent(this, VoiceCallService.class);

        serviceIntent.putExtra("page", voiceCallViewModel.getPage());
        serviceIntent.putExtra("pageTitle", voiceCallViewModel.getPageTitle());
        serviceIntent.putExtra("title", Apputils.getLocalizedVoiceMessageTitle(Apputils.getTwilioVoiceableMessage("Connecting")));
        serviceIntent.putExtra("subTitle", Apputils.getLocalizedVoiceMessageSubTitle(Apputils.getTwilioVoiceableMessage("Connecting")));

        // From API 26 the service is started with startForegroundService, which requires the
        // service to promote itself to the foreground shortly afterwards. Older versions use a
        // plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, serviceIntent);
        } else {
            startService(serviceIntent);
        }
    }
    public void callEndedByUser() {
        // Posts ClientDisconnect on the bus for whichever subscriber ends the call.
        EventBus.getDefault().post(new ClientDisconnect());
    }
    public void checkAgentAvailability() {
        // Requires a non-null remote config with a non-empty client id. Otherwise only the
        // agent-unavailable snackbar is shown and no service is started.
        if (AppRemoteConfig.getInstance() != null && AppRemoteConfig.getInstance().voiceableClientId() != null && !AppRemoteConfig.getInstance().voiceableClientId().isEmpty()) {
            String clientId = AppRemoteConfig.getInstance().voiceableClientId();
            //Start the voice call foreground service
            initializeForegroundService();
            // The service starts before availability is known, so each error or unavailable path
            // below posts ClientUnavailable. The handler is wrapped in EventObserver and returns
            // null because it is typed to return a value.
            voiceCallViewModel.checkClientAvailability("https://agent-api.voice-able.com/agents/availability?clientId=" + clientId).observe(this, new EventObserver<>(clientAvailabilityResource -> {
                        if (clientAvailabilityResource != null) {
                            // Statuses other than SUCCESS and ERROR fall to default and are
                            // ignored.
                            switch (clientAvailabilityResource.getStatus()) {
                                case SUCCESS: {
                                    // The agent counts as available only when data is present and
                                    // its value is Boolean.TRUE. Null or false data is treated as
                                    // an unavailable agent.
                                    if (clientAvailabilityResource.getData() != null && Boolean.TRUE.equals(clientAvailabilityResource.getData().getValue())) {

                                        //Client is available for call
                                        String createSessionOrigin = getCallOriginPoint();
                                        // The session request carries the view model's retail item
                                        // and the origin label from getCallOriginPoint.
                                        voiceCallViewModel.createSession("https://client-api.voice-able.com/api/sessions", voiceCallViewModel.getRetailItemCommunication(), createSessionOrigin).observe(this, new EventObserver<>(
                                                createSessionResourceTwilio -> {
                                                    if (createSessionResourceTwilio != null) {
                                                        switch (createSessionResourceTwilio.getStatus()) {
                                                            case SUCCESS: {
                                                                if (createSessionResourceTwilio.getData() != null) {
                                                                    String sessionId = createSessionResourceTwilio.getData().get_id();
                                                                    String userId = createSessionResourceTwilio.getData().get_va_id();
                                                                    // Posting CreateSessionData with the session, client
                                                                    // and user ids is the only success outcome. A
                                                                    // missing id shows the session-unavailable message
                                                                    // instead.
                                                                    if (sessionId != null && userId != null && clientId != null) {

                                                                        EventBus.getDefault().post(new CreateSessionData(sessionId, clientId, userId));

                                                                    } else {
                                                                        showSnackbarVoiceCall(getResources().getString(R.string.session_unavailable),false);
                                                                        updateServiceForClientUnavailability();
                                                                    }
                                                                } else {
                                                                    showSnackbarVoiceCall(getResources().getString(R.string.session_unavailable),false);
                                                                    updateServiceForClientUnavailability();
                                                                }
                                                                break;
                                                            }
                                                            case ERROR: {
                                                                showSnackbarVoiceCall(getResources().getString(R.string.session_unavailable),false);
                                                                updateServiceForClientUnavailability();
                                                                break;
                                                            }
                                                            default: {
                                                                break;
                                                            }
                                                        }

                                                    }
                                                    return null;
                                                })
                                        );
                                    } else {
                                        //Client is unavailable for call
                                        showSnackbarVoiceCall(getResources().getString(R.string.agent_unavailable), false);
                                        updateServiceForClientUnavailability();
                                    }
                                    break;
                                }
                                case ERROR: {
                                    showSnackbarVoiceCall(getResources().getString(R.string.agent_unavailable), false);
                                    updateServiceForClientUnavailability();
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                        return null;
                    })
            );
        } else {
            showSnackbarVoiceCall(getResources().getString(R.string.agent_unavailable), false);
        }
    }

    private String getCallOriginPoint() {
        // Maps initiatedFrom to an origin label by substring, and the first match wins. Order
        // matters. "clevertap_in_app_notification" also contains "notification", so it is tested
        // first and yields "Clevertap_in_app_notification" rather than "Notification". A value
        // such as "menu_banners" yields "Menu". Null, empty or unmatched input returns "".
        String callOrigin = "";
        if (voiceCallViewModel.getInitiatedFrom() != null && voiceCallViewModel.getInitiatedFrom() != "") {
            if (voiceCallViewModel.getInitiatedFrom().contains("menu")) {
                callOrigin = "Menu";
            } else if (voiceCallViewModel.getInitiatedFrom().contains("banners")) {
                callOrigin = "Banners";
            } else if (voiceCallViewModel.getInitiatedFrom().contains("carousel")) {
                callOrigin = "Carousel";
            }
            else if (voiceCallViewModel.getInitiatedFrom().contains("clevertap_deeplink_url")) {
                callOrigin = "Clevertap_deeplink_url";
            }
            else if (voiceCallViewModel.getInitiatedFrom().contains("clevertap_in_app_notification")) {
                callOrigin = "Clevertap_in_app_notification";
            } else if (voiceCallViewModel.getInitiatedFrom().contains("notification")) {
                callOrigin = "Notification";
            }
        }
        return callOrigin;
    }

    private void updateServiceForClientUnavailability() {
        // Tells bus subscribers the call cannot go ahead after the foreground service may already
        // have started.
        EventBus.getDefault().post(new ClientUnavailable());
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /*
         * Check whether all requested permissions have been granted
         */
        if (requestCode == 10015) {
            boolean allPermissionGranted = true;
            boolean shouldShowPermissionDialog = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // shouldShowRequestPermissionRationale returns false after a denial when the
                    // system will no longer prompt, and one such permission sends the user to
                    // settings. For example, RECORD_AUDIO denied with rationale true gives the
                    // toast, while the same denial with rationale false opens the settings dialog.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        shouldShowPermissionDialog = true;
                    }
                    allPermissionGranted = false;
                }
            }

            // The flow continues to checkAgentAvailability only when every requested permission
            // was granted.
            if (allPermissionGranted) {
                checkAgentAvailability();
            } else if (shouldShowPermissionDialog) {
                showPermissionSettingsDialog();

            } else {
                Toast.makeText(
                        this,
                        "Permissions are required for voice call",
                        Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Timber.w("Ignoring request code: %d", requestCode);
        }
    }
    private void showPermissionSettingsDialog() {
        // The Settings button opens this app's details page through a package URI. The call flow
        // does not resume on return, so the user has to start the call again.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.permission_needed))
                .setMessage(getString(R.string.voice_call_permission_message_settings))
                .setPositiveButton(getString(R.string.settings), (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .show();
    }
}
