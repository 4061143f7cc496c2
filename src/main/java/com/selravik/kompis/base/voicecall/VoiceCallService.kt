/*
 * Runs a foreground voice call between the app user and a remote agent. A session event opens a
 * WebSocket client, and a "callStart" message on it supplies a token and room name for joining a
 * Twilio Video room with one local audio track. "callEnd" or any of several room, bus or
 * notification events tears the call down. Progress is posted on the default EventBus as
 * VoiceCallResult, ScreenSharingResult and VoiceCallRecordEvent, and shown in an ongoing
 * notification whose speaker and end-call buttons send actions back into onStartCommand. Every
 * outgoing socket message is a Gson-serialized Message sent as single-line Base64 of its UTF-8
 * bytes. callDisconnect is the one teardown path and runs at most once per service instance.
 */
package com.selravik.kompis.base.voicecall

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.util.Base64

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.selravik.kompis.base.R
import com.selravik.kompis.base.util.Apputils
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class VoiceCallService : Service() {


    /**
     * Current speaker route. It is forced back to true on room connect and on teardown, and
     * flipped by toggleSpeaker, so the next toggle after connecting switches to the earpiece.
     */
    internal var isSpeakerEnabled = true
    /**
     * Set in onCreate. It must exist before toggleSpeaker, the room callbacks or callDisconnect
     * use it.
     */
    private lateinit var audioManager: AudioManager

    /**
     * Becomes true only when a remote participant with a non-empty identity joins. The 60-second
     * timer in onStartCommand ends the call while it is still false, and every VoiceCallResult
     * carries its current value.
     */
    internal var doesAgentPickedTheCall = false
    /**
     * Stays 0 until an agent joins. callDisconnect treats 0 as an unsuccessful call and records a
     * duration of 0.
     */
    var callStartTime = 0L
    var callEndTime = 0L

    /**
     * page and pageTitle come from the start intent and are sent with the clientConnected and
     * clientDisconnected messages. Navigation events do not change them.
     */
    private var page: String = ""
    private var pageTitle: String = ""
    /**
     * Last titles received through intent extras. Each start command and each speaker toggle
     * rebuilds the notification from these, not from the connection-state titles set by
     * updateNotification.
     */
    private var notificationTitle: String = ""
    private var notificationSubTitle: String = ""

    /**
     * Channel id shared by channel creation and the notification builder. Both must use the same
     * string, or the notification is posted to a channel that was never created.
     */
    val channelId = "IKEA_VOICE_CALL_CHANNEL"
    /**
     * Runs on the main dispatcher, so coroutine code touches the service fields on the same thread
     * as the EventBus MAIN subscribers and the Room callbacks.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main)

    /**
     * Set from the return of Video.connect, before onConnected fires. Cleared on teardown and in
     * onDestroy.
     */
    var roomGlobal: Room? = null
    /**
     * Created on callStart and released in callDisconnect. Only the single track passed to
     * ConnectOptions is published.
     */
    private var localAudioTrack: LocalAudioTrack? = null


    /**
     * Opens the socket only when sessionId, clientId and userId are all non-null and non-empty.
     * Otherwise the event is ignored and the call stays in its connecting state until the timer
     * ends it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateSessionEvent(createSessionData: CreateSessionData) {
        if (!createSessionData.sessionId.isNullOrEmpty() && !createSessionData.clientId.isNullOrEmpty() && !createSessionData.userId.isNullOrEmpty()) {

            initializeWebSocketClient(
                createSessionData.sessionId.toString(),
                createSessionData.clientId.toString(),
                createSessionData.userId.toString()
            )
        }

    }


    /**
     * Both client-side loss events end the call the same way as the end-call button, including the
     * clientDisconnected message when a socket exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClientUnavailable(clientUnavailable: ClientUnavailable) {

        callDisconnectFromUser()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClientDisconnect(clientDisconnect: ClientDisconnect) {

        callDisconnectFromUser()

    }

    /**
     * Forwards the page change to the socket as a navigation message. Nothing is sent before a
     * session event has created the socket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigationSessionData(navigateSessionData: NavigateSessionData) {
        val navigateInfo = Pair(
            navigateSessionData.page,
            navigateSessionData.pageTitle
        )

        updateNavigationData(navigateInfo)

    }

    /**
     * EventBus matches events by runtime class, and generic types are erased, so any Pair posted
     * on the default bus is delivered here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigationPair(navigatePair: Pair<String, String>) {

        updateNavigationData(navigatePair)

    }

    /**
     * Registers on the bus before posting CONNECTING_TO_AGENT. Because registration happens first,
     * this service's own subscribers are in place when the event goes out, and it announces the
     * connecting state before any start command or session data arrives.
     */
    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        EventBus.getDefault().register(this)
        EventBus.getDefault()
            .post(
                VoiceCallResult(
                    "CONNECTING_TO_AGENT",
                    Apputils.getLocalizedVoiceMessageTitle(
                        Apputils.getTwilioVoiceableMessage(
                            "Connecting"
                        )
                    ),
                    Apputils.getLocalizedVoiceMessageSubTitle(
                        Apputils.getTwilioVoiceableMessage(
                            "Connecting"
                        )
                    ), true, doesAgentPickedTheCall
                )
            )
    }

    /**
     * Guards callDisconnect. It is set before any teardown step, so later calls from the timer,
     * the buttons, room callbacks or bus events return immediately.
     */
    private var hasServicePushedIdleMessage = false
    private var mWebSocketClient: WebSocketClient? = null


    /**
     * Reacts to each text the WebSocket client delivers. Checks run by substring in order, so a
     * response containing both "Connection Opened" and "callStart" only takes the first branch.
     */
    private fun initializeWebSocketClient(
        sessionId: String,
        clientId: String,
        userValue: String
    ) {
        mWebSocketClient = WebSocketClient(sessionId, clientId, userValue, "prod")
        mWebSocketClient?.connect { jsonResponse ->


            if (jsonResponse.contains("Connection Opened")) {
                // Sends clientConnected on open, with an empty additionalDetails map and the page
                // values from the start intent.
                val message = Message(
                    twilio_action_type = "clientConnected",
                    page = page,
                    pageTitle = pageTitle,
                    additionalDetails = HashMap<String, Any>()
                )
                val jsonString = Gson().toJson(message)

                // NO_WRAP keeps the Base64 on one line. The same encode-and-send sequence is
                // repeated for every message type.
                val base64EncodeString =
                    Base64.encodeToString(jsonString.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
                mWebSocketClient!!.sendMessage(base64EncodeString)

            } else if (jsonResponse.contains("callStart")) {

                // The first action's parameters field is itself a JSON string, parsed a second
                // time into Parameters to get the token and room name.
                val mResponse = Gson().fromJson(jsonResponse, MessageResponse::class.java)
                if (mResponse != null && mResponse.actions!!.isNotEmpty() && !mResponse.actions!![0].parameters.isNullOrEmpty()) {

                    val parameters = Gson().fromJson(
                        mResponse.actions!![0].parameters,
                        Parameters::class.java
                    )


                    // Call the method to connect with your Twilio Room
                    localAudioTrack = LocalAudioTrack.create(
                        this@VoiceCallService,
                        true
                    )
                    // The room is joined with audio only. Video and data from the agent arrive
                    // only as remote tracks handled by the participant listener.
                    val connectOptions =
                        ConnectOptions.Builder(parameters.token).roomName(parameters.roomName)
                            .audioTracks(
                                listOf(
                                    localAudioTrack
                                )
                            )
                            .build()


                    // The listener below drives the rest of the call. A connect failure, a room
                    // disconnect or any participant leaving all end the whole call.
                    roomGlobal = Video.connect(
                        this, connectOptions,
                        object : Room.Listener {

                            // Switches the audio mode to in-communication with the speaker on,
                            // then marks the call connected in both the notification and the bus.
                            override fun onConnected(room: Room) {


                                isSpeakerEnabled = true
                                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                                audioManager.isSpeakerphoneOn = isSpeakerEnabled

                                updateNotification(
                                    Apputils.getLocalizedVoiceMessageTitle(
                                        Apputils.getTwilioVoiceableMessage(
                                            "Connected"
                                        )
                                    ),
                                    Apputils.getLocalizedVoiceMessageSubTitle(
                                        Apputils.getTwilioVoiceableMessage(
                                            "Connected"
                                        )
                                    )
                                )

                                EventBus.getDefault()
                                    .post(
                                        VoiceCallResult(
                                            "CONNECTED_TO_AGENT",
                                            Apputils.getLocalizedVoiceMessageTitle(
                                                Apputils.getTwilioVoiceableMessage(
                                                    "Connected"
                                                )
                                            ),
                                            Apputils.getLocalizedVoiceMessageSubTitle(
                                                Apputils.getTwilioVoiceableMessage(
                                                    "Connected"
                                                )
                                            ), true, doesAgentPickedTheCall
                                        )
                                    )
                                // Room.Listener reports only participants who join later, so
                                // anyone already in the room is passed through the same handler
                                // here.
                                room.remoteParticipants.forEach { onParticipantConnected(room, it) }
                            }

                            // A failed join ends the call through the user path, so the server is
                            // told clientDisconnected before teardown.
                            override fun onConnectFailure(room: Room, twilioException: TwilioException) {
                                callDisconnectFromUser()

                            }

                            // Also reached when teardown calls roomGlobal.disconnect(). The
                            // once-only guard in callDisconnect stops a second Idle event.
                            override fun onDisconnected(room: Room, twilioException: TwilioException?) {

                                callDisconnectFromUser()

                            }

                            // Any participant with a non-empty identity counts as the agent. It
                            // stops the timeout and starts the call clock, and a later join resets
                            // callStartTime.
                            override fun onParticipantConnected(
                                room: Room,
                                remoteParticipant: RemoteParticipant
                            ) {

                                // The subtitle is the "name" field of the identity JSON, or empty
                                // if the identity cannot be parsed that way.
                                if (!remoteParticipant.identity.isNullOrEmpty()) {
                                    doesAgentPickedTheCall = true
                                    callStartTime = System.currentTimeMillis()
                                    updateNotification(
                                        Apputils.getLocalizedVoiceMessageTitle(
                                            Apputils.getTwilioVoiceableMessage(
                                                "onParticipantConnected"
                                            )
                                        ),
                                        getNotificationSubTitle(remoteParticipant)
                                    )
                                    EventBus.getDefault().post(
                                        VoiceCallResult(
                                            "PARTICIPANT_CONNECTED", Apputils.getLocalizedVoiceMessageTitle(
                                                Apputils.getTwilioVoiceableMessage(
                                                    "onParticipantConnected"
                                                )
                                            ),
                                            getNotificationSubTitle(remoteParticipant), true,
                                            doesAgentPickedTheCall
                                        )
                                    )
                                }

                                // Sets a fresh listener on every participant in the room, not only
                                // on the one that just joined. Only the video subscribe and
                                // unsubscribe callbacks do anything.
                                roomGlobal?.remoteParticipants?.forEach { remoteParticipant ->
                                    remoteParticipant.setListener(
                                        object : RemoteParticipant.Listener {
                                            // A subscribed video track counts as screen sharing
                                            // only if its publication name contains "screen".
                                            // Other video tracks are ignored.
                                            override fun onVideoTrackSubscribed(
                                                remoteParticipant: RemoteParticipant,
                                                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                                                remoteVideoTrack: RemoteVideoTrack
                                            ) {
                                                //Screen sharing detection
                                                if (remoteVideoTrackPublication.trackName.contains("screen")) {

                                                    EventBus.getDefault().post(
                                                        ScreenSharingResult(
                                                            remoteVideoTrackPublication,
                                                            remoteVideoTrack,
                                                            true
                                                        )
                                                    )
                                                }

                                            }

                                            // No name check here, so unsubscribing any video track
                                            // posts a ScreenSharingResult with false.
                                            override fun onVideoTrackUnsubscribed(
                                                remoteParticipant: RemoteParticipant,
                                                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                                                remoteVideoTrack: RemoteVideoTrack
                                            ) {
                                                EventBus.getDefault().post(
                                                    ScreenSharingResult(
                                                        remoteVideoTrackPublication,
                                                        remoteVideoTrack,
                                                        false
                                                    )
                                                )

                                            }

                                            override fun onVideoTrackPublished(
                                                remoteParticipant: RemoteParticipant,
                                                remoteVideoTrackPublication: RemoteVideoTrackPublication
                                            ) {

                                            }

                                            override fun onVideoTrackUnpublished(
                                                remoteParticipant: RemoteParticipant,
                                                remoteVideoTrackPublication: RemoteVideoTrackPublication
                                            ) {

                                            }

                                            override fun onVideoTrackSubscriptionFailed(
                                                remoteParticipant: RemoteParticipant,
                                                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                                                twilioException: TwilioException
                                            ) {

                                            }

                                            override fun onVideoTrackEnabled(
                                                remoteParticipant: RemoteParticipant,
                                                remoteVideoTrackPublication: RemoteVideoTrackPublication
                                            ) {
                                            }

                                            override fun onVideoTrackDisabled(
                                                remoteParticipant: RemoteParticipant,
                                                remoteVideoTrackPublication: RemoteVideoTrackPublication
                                            ) {
                                            }

                                            override fun onAudioTrackPublished(
                                                remoteParticipant: RemoteParticipant,
                                                remoteAudioTrackPublication: RemoteAudioTrackPublication
                                            ) {
                                            }

                                            override fun onAudioTrackUnpublished(
                                                remoteParticipant: RemoteParticipant,
                                                remoteAudioTrackPublication: RemoteAudioTrackPublication
                                            ) {
                                            }

                                            override fun onAudioTrackSubscribed(
                                                remoteParticipant: RemoteParticipant,
                                                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                                                remoteAudioTrack: RemoteAudioTrack
                                            ) {
                                            }

                                            override fun onAudioTrackSubscriptionFailed(
                                                remoteParticipant: RemoteParticipant,
                                                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                                                twilioException: TwilioException
                                            ) {
                                            }

                                            override fun onAudioTrackUnsubscribed(
                                                remoteParticipant: RemoteParticipant,
                                                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                                                remoteAudioTrack: RemoteAudioTrack
                                            ) {
                                            }

                                            override fun onAudioTrackEnabled(
                                                remoteParticipant: RemoteParticipant,
                                                remoteAudioTrackPublication: RemoteAudioTrackPublication
                                            ) {
                                            }

                                            override fun onAudioTrackDisabled(
                                                remoteParticipant: RemoteParticipant,
                                                remoteAudioTrackPublication: RemoteAudioTrackPublication
                                            ) {
                                            }

                                            override fun onDataTrackPublished(
                                                remoteParticipant: RemoteParticipant,
                                                remoteDataTrackPublication: RemoteDataTrackPublication
                                            ) {
                                            }

                                            override fun onDataTrackUnpublished(
                                                remoteParticipant: RemoteParticipant,
                                                remoteDataTrackPublication: RemoteDataTrackPublication
                                            ) {
                                            }

                                            override fun onDataTrackSubscribed(
                                                remoteParticipant: RemoteParticipant,
                                                remoteDataTrackPublication: RemoteDataTrackPublication,
                                                remoteDataTrack: RemoteDataTrack
                                            ) {
                                            }

                                            override fun onDataTrackSubscriptionFailed(
                                                remoteParticipant: RemoteParticipant,
                                                remoteDataTrackPublication: RemoteDataTrackPublication,
                                                twilioException: TwilioException
                                            ) {
                                            }

                                            override fun onDataTrackUnsubscribed(
                                                remoteParticipant: RemoteParticipant,
                                                remoteDataTrackPublication: RemoteDataTrackPublication,
                                                remoteDataTrack: RemoteDataTrack
                                            ) {
                                            }
                                        })
                                }
                            }

                            // One participant leaving ends the entire call for the user.
                            override fun onParticipantDisconnected(
                                room: Room,
                                remoteParticipant: RemoteParticipant
                            ) {

                                callDisconnectFromUser()
                            }

                            override fun onReconnecting(room: Room, twilioException: TwilioException) {
                            }

                            override fun onReconnected(room: Room) {
                            }

                            override fun onRecordingStarted(room: Room) {
                            }

                            override fun onRecordingStopped(room: Room) {

                            }
                        })
                }
            } else if (jsonResponse.contains("callEnd")) {
                // The agent side ended the call. The socket is told why, then closed, and teardown
                // runs directly rather than through callDisconnectFromUser, so no second
                // clientDisconnected is sent.
                val additionalDataValue =
                    hashMapOf<String, Any>("description" to "Socket closure was triggered from agent side")
                val message = Message(
                    twilio_action_type = "clientDisconnected",
                    page = page,
                    pageTitle = pageTitle,
                    additionalDetails = additionalDataValue
                )
                val jsonString = Gson().toJson(message)

                val base64EncodeString =
                    Base64.encodeToString(jsonString.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
                mWebSocketClient!!.sendMessage(base64EncodeString)
                // Closed after sendMessage, so the message is queued first.
                mWebSocketClient!!.disconnect()
                callDisconnect()
            }
        }
    }

    /**
     * Parses the participant identity as a JSON object. For example, {"name":"N"} gives "N", while
     * a plain identity such as "agent7", or JSON without "name", throws and gives "".
     */
    internal fun getNotificationSubTitle(remoteParticipant: RemoteParticipant): String {

        return try {
            var name = ""
            // getString throws when the key is missing instead of returning null, so the
            // absent-name case is handled by the catch.
            if (JSONObject(remoteParticipant.identity).getString("name") != null && JSONObject(remoteParticipant.identity).getString("name") != "") {

                name = JSONObject(remoteParticipant.identity).getString("name")
            } else {
                name = ""
            }
            name
        } catch (e: Exception) {
            ""
        }

    }


    /**
     * Sends a navigation message with the given page and title. The stored page and pageTitle are
     * left unchanged, so later connect and disconnect messages still use the intent values.
     */
    private fun updateNavigationData(
        navigatePair: Pair<String, String>
    ) {

        // Until a session event creates the socket, navigation changes are dropped rather than
        // queued.
        if (mWebSocketClient != null) {
            val additionalDataValue = hashMapOf<String, Any>(
                "description" to "Socket was closed on client click"
            )

            val message = Message(
                twilio_action_type = "navigation",
                page = navigatePair.first,
                pageTitle = navigatePair.second,
                additionalDetails = additionalDataValue
            )
            val jsonString = Gson().toJson(message)

            val base64EncodeString =
                Base64.encodeToString(jsonString.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            mWebSocketClient!!.sendMessage(base64EncodeString)
        }
    }

    /**
     * Single teardown. It restores normal audio mode, posts the Idle result with the final
     * agent-picked flag, records the call outcome, leaves the room and stops the service.
     */
    private fun callDisconnect() {

        // Callers include the timer, the end-call button, bus events, room callbacks and the
        // callEnd message, and several can fire for one call.
        if (!hasServicePushedIdleMessage) {
            hasServicePushedIdleMessage = true
            audioManager.mode = AudioManager.MODE_NORMAL

            isSpeakerEnabled = true
            EventBus.getDefault().post(
                VoiceCallResult(
                    "Idle", Apputils.getLocalizedVoiceMessageTitle(
                        Apputils.getTwilioVoiceableMessage(
                            "Idle"
                        )
                    ), Apputils.getLocalizedVoiceMessageSubTitle(
                        Apputils.getTwilioVoiceableMessage(
                            "Idle"
                        )
                    ), false, doesAgentPickedTheCall
                )
            )
            try {
                callEndTime = System.currentTimeMillis()
                // Seconds are rounded with rint. For example, a start of 10_000 and an end of
                // 75_400 give 65.4, which becomes 65; an exact half such as 65.5 rounds to the
                // even value 66.
                val duration = Math.rint((callEndTime - callStartTime) / 1000.0).toInt()

                // Needs a recorded start and a later end. Calls where no agent joined report
                // callUnsuccessful with 0, whatever duration computed to.
                if (callStartTime > 0 && callEndTime > callStartTime) {
                    EventBus.getDefault().post(VoiceCallRecordEvent("callSuccessful", duration))
                } else {
                    EventBus.getDefault().post(VoiceCallRecordEvent("callUnsuccessful", 0))
                }
            } catch (e: Exception) {
            }
            // Leaves the room, releases the local audio track and clears the room reference. The
            // service then leaves the foreground, removes its notification and stops.
            roomGlobal?.disconnect()
            localAudioTrack?.release()
            localAudioTrack = null
            roomGlobal = null

            stopForeground(true)
            stopSelf()
        }
    }

    /**
     * The user-side end. It tells the server clientDisconnected with the intent's page values and
     * closes the socket when one exists, then tears down. Without a socket, only the local
     * teardown runs.
     */
    internal fun callDisconnectFromUser() {

        if (mWebSocketClient != null) {
            val additionalDataValue = hashMapOf<String, Any>(
                "description" to "Socket was closed on client click"
            )
            val message = Message(
                twilio_action_type = "clientDisconnected",
                page = page,
                pageTitle = pageTitle,
                additionalDetails = additionalDataValue
            )
            val jsonString = Gson().toJson(message)

            val base64EncodeString =
                Base64.encodeToString(jsonString.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            mWebSocketClient!!.sendMessage(base64EncodeString)
            mWebSocketClient!!.disconnect()
        }
        // Runs even without a socket, so the timer or end-call button still stops a service whose
        // session never started.
        callDisconnect()
    }

    /**
     * Extras only overwrite stored values when present. Notification button intents carry none, so
     * the earlier titles and page stay in place.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent?.getStringExtra("page") != null) {
            page = intent.getStringExtra("page").orEmpty()
        }
        if (intent?.getStringExtra("pageTitle") != null) {
            pageTitle = intent.getStringExtra("pageTitle").orEmpty()
        }
        if (intent?.getStringExtra("title") != null) {
            notificationTitle = intent.getStringExtra("title").orEmpty()
        }

        if (intent?.getStringExtra("subTitle") != null) {
            notificationSubTitle = intent.getStringExtra("subTitle").orEmpty()
        }
        // Actions come from the notification buttons. A plain start intent, or the null intent of
        // a sticky restart, matches neither branch.
        when (intent?.action) {

            "TOGGLE_SPEAKER" -> {
                toggleSpeaker()
            }

            "END_CALL" -> {
                callDisconnectFromUser()
            }
        }
        // Foreground id 1 is the same id updateNotification uses, so each start command replaces
        // whatever state the notification was showing with the stored intent titles.
        startForeground(1, createNotification(notificationTitle, notificationSubTitle))
        // End the call if no agent has picked up within a minute
        serviceScope.launch {
            // Each start command, including button presses, launches its own 60-second timer. Each
            // timer checks the flag only when it expires.
            delay(60000L)
            if (!doesAgentPickedTheCall) {
                callDisconnectFromUser()
            }
        }

        // START_STICKY lets the system restart the service with a null intent, which the null-safe
        // extra and action checks above tolerate.
        return START_STICKY
    }


    /**
     * Flips between speakerphone and earpiece while keeping in-communication mode, then reposts
     * the notification with the stored titles.
     */
    private fun toggleSpeaker() {
        // Guards against use before onCreate has assigned the audio manager.
        if (this::audioManager.isInitialized) {
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            if (isSpeakerEnabled) {
                // Switch to audio mode for handset (earpiece)

                isSpeakerEnabled = false
                audioManager.isSpeakerphoneOn = isSpeakerEnabled
            } else {
                // Switch to audio mode for speaker
                isSpeakerEnabled = true
                audioManager.isSpeakerphoneOn = isSpeakerEnabled
            }
            updateNotification(notificationTitle, notificationSubTitle)
        }
    }


    /**
     * Builds the ongoing call notification. On Android 8 and later it first creates the
     * high-importance channel; re-creating an existing channel id is harmless.
     */
    private fun createNotification(title: String, subTitle: String): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    channelId,
                    "Voice Call",
                    NotificationManager.IMPORTANCE_HIGH
                )
            val notificationManager =
                getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Both service intents use request code 0, but their actions differ, so they stay separate
        // PendingIntents. FLAG_UPDATE_CURRENT refreshes any existing one.
        val speakerIntent = PendingIntent.getService(
            this, 0,
            Intent(this, VoiceCallService::class.java).setAction("TOGGLE_SPEAKER"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val endCallIntent = PendingIntent.getService(
            this, 0,
            Intent(this, VoiceCallService::class.java).setAction("END_CALL"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // When the user dismisses the notification, a broadcast is sent to
        // NotificationRecreateReceiver.
        val notificationRecreateIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, NotificationRecreateReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Marked ongoing and shown immediately as a foreground service notification. The speaker
        // and end-call buttons have no icon (resource 0).
        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_call_agent_call_green)
            .setContentTitle(title)
            .setContentText(subTitle)
            .setOngoing(true)
            .setAutoCancel(false) // Prevent swipe dismissal
            .addAction(
                0,
                resources.getString(R.string.speaker), speakerIntent
            )
            .addAction(
                0,
                resources.getString(R.string.end_call), endCallIntent
            )
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_MAX) // Set max priority
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // Set visibility
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setDeleteIntent(notificationRecreateIntent)
            .build()
    }

    /**
     * Reposts under id 1, replacing the foreground notification in place. A later start command or
     * speaker toggle overwrites these titles with the stored intent titles.
     */
    internal fun updateNotification(title: String, subTitle: String) {
        val notification = createNotification(title, subTitle)
        val notificationManager =
            getSystemService(NotificationManager::class.java) as NotificationManager
        notificationManager.notify(1, notification)

    }

    /**
     * Started-only service. Binding is not supported, so clients talk to it through intents and
     * the EventBus.
     */
    override fun onBind(intent: Intent?): IBinder? = null
    /**
     * Unregistering here matches the register call in onCreate. Otherwise the bus would keep
     * delivering events to a destroyed service.
     */
    override fun onDestroy() {
        roomGlobal = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
