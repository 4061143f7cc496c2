/*
 * Bundles a remote video track, its publication and a screen-sharing flag that defaults to false.
 */
package com.selravik.kompis.base.voicecall

import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication

data class ScreenSharingResult(
    val remoteVideoTrackPublication: RemoteVideoTrackPublication,
    val remoteVideoTrack: RemoteVideoTrack,
    val isScreenSharingEnabled: Boolean = false
)
