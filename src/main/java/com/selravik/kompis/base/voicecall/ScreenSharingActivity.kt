/*
 * Shows a remote screen-share video track in a 16:9 box, with pinch zoom, drag panning and a
 * button that forces portrait or landscape. The view-model's screenSharingResult drives it: an
 * enabled result attaches the video view as a sink of the track, and a disabled one detaches it
 * and finishes. Pinch input updates the shared scaleFactor, which the scroll handler reads to
 * clamp panning and which resetVideoView returns to 1 along with the translation. The close
 * button, the back press and a disabled result all go through stopActivity, which reports
 * screenSharingEnabled=false to the caller.
 */
package com.selravik.kompis.base.voicecall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selravik.kompis.base.R
import com.selravik.kompis.base.activities.BaseLocaleActivity
import com.twilio.video.VideoView

import tvi.webrtc.VideoSink

/**
 * The activity is its own scale listener, so scaleGestureDetector reports pinches to onScale,
 * onScaleBegin and onScaleEnd below.
 */
class ScreenSharingActivity : BaseLocaleActivity(), ScaleGestureDetector.OnScaleGestureListener {

    private lateinit var fullscreen: ImageButton
    private lateinit var twilioVideoView: VideoView
    private lateinit var twilioVideoViewCL: ConstraintLayout
    private lateinit var closeButton: ImageButton
    private lateinit var title: TextView
    private lateinit var mainCL: ConstraintLayout

    private lateinit var gestureDetector: GestureDetector
    private lateinit var scaleGestureDetector: ScaleGestureDetector

    /**
     * Cumulative zoom on the video view, kept within minScale..maxScale by onScale and set back to
     * 1 by resetVideoView.
     */
    private var scaleFactor = 1.0f
    private val minScale = 1.0f
    private val maxScale = 3.0f
    /**
     * Records only the orientation last requested through the fullscreen button, and starts true
     * whatever the device's actual orientation is.
     */
    private var isPortrait = true
    private var lastX = 0f
    private var lastY = 0f
    private val aspectRatio = 16f / 9f
    private var isDragging = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.screen_share_activity)
        fullscreen = findViewById(R.id.fullscreen)
        twilioVideoView = findViewById(R.id.twilioVideoView)
        twilioVideoViewCL = findViewById(R.id.twilioVideoViewCL)
        mainCL = findViewById(R.id.mainCL)

        scaleGestureDetector = ScaleGestureDetector(this, this)

        // Runs after every layout pass, so the video box is recomputed once the parent has real
        // dimensions, which are zero before the first layout.
        twilioVideoView.viewTreeObserver.addOnGlobalLayoutListener {
            adjustVideoViewSize(resources.configuration.orientation)
        }

        // Both detectors see every event, and returning true consumes the touch so the view keeps
        // receiving the rest of the gesture. gestureDetector is assigned just below, which works
        // because this lambda only runs on a later touch.
        twilioVideoView.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            gestureDetector.onTouchEvent(event)
            true
        }


        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Panning only applies when zoomed in; at scale 1 the content fills the view, so
                // scrolls are ignored but still consumed.
                if (scaleFactor > 1.0f) {
                    isDragging = true
                    // distanceX/Y are the previous position minus the new one, so subtracting them
                    // moves the content with the finger.
                    twilioVideoView.translationX -= distanceX
                    twilioVideoView.translationY -= distanceY

                    // Scaling happens about the view's centre, so the enlarged content overhangs
                    // each side by size*(scale-1)/2. For example, width 1000 at scale 2 allows
                    // ±500 px before an edge comes into view.
                    val maxTranslationX = (twilioVideoView.width * (scaleFactor - 1)) / 2
                    val maxTranslationY = (twilioVideoView.height * (scaleFactor - 1)) / 2

                    twilioVideoView.translationX =
                        twilioVideoView.translationX.coerceIn(-maxTranslationX, maxTranslationX)
                    twilioVideoView.translationY =
                        twilioVideoView.translationY.coerceIn(-maxTranslationY, maxTranslationY)
                }
                return true
            }
        })

        fullscreen.setOnClickListener {
            // The flag flips after the request, so it names the orientation that was just
            // requested.
            if (isPortrait) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            isPortrait = !isPortrait
        }

        closeButton = findViewById(R.id.close_button)
        title = findViewById(R.id.title)

        title.text = resources.getString(R.string.agent_screen)

        // An enabled result attaches the video view as a sink of the remote track so its frames
        // render. A disabled result detaches the view and closes the activity.
        voiceCallViewModel.screenSharingResult.observe(this) { screenSharingResult ->
            if (screenSharingResult.isScreenSharingEnabled) {
                screenSharingResult.remoteVideoTrack.addSink(twilioVideoView)
            } else {
                screenSharingResult.remoteVideoTrack.removeSink(twilioVideoView)
                stopActivity()
            }
        }

        closeButton.setOnClickListener {
            stopActivity()
        }
    }

    /**
     * Reads the theme's actionBarSize in pixels, falling back to 0 if the theme lacks it. The
     * TypedArray is recycled before returning.
     */
    fun getToolbarHeight(context: Context): Int {
        val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        val toolbarHeight = typedArray.getDimensionPixelSize(0, 0)
        typedArray.recycle()
        return toolbarHeight
    }

    /**
     * Portrait uses the full width, with height = width/aspect (1080 px wide gives 607), capped at
     * parent height minus toolbar height. Landscape uses the full height, with width =
     * height*aspect (1080 gives 1920), and has no cap against the parent width.
     */
    private fun adjustVideoViewSize(orientation: Int) {
        val parentView = twilioVideoView.parent as ViewGroup
        val parentWidth = parentView.width
        val parentHeight = parentView.height
        val toolbarHeight = getToolbarHeight(this)
        val layoutParams = twilioVideoView.layoutParams

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = parentWidth
            val height = (parentWidth / aspectRatio).toInt()
            layoutParams.height = height.coerceAtMost(parentHeight - toolbarHeight)
        } else {
            layoutParams.height = parentHeight
            layoutParams.width = (layoutParams.height * aspectRatio).toInt()
        }

        // Reassigning layoutParams is what requests a new layout with the changed size.
        twilioVideoView.layoutParams = layoutParams
    }

    /**
     * Shared by the close button, the back press and a disabled result. It detaches the view from
     * the current track if a result exists, then returns RESULT_OK with screenSharingEnabled=false
     * before finishing.
     */
    private fun stopActivity() {
        voiceCallViewModel.screenSharingResult.value?.remoteVideoTrack?.let {
            (twilioVideoView as VideoSink).also { sink ->
                it.removeSink(sink)
            }
        }
        val resultIntent = Intent()
        resultIntent.putExtra("screenSharingEnabled", false)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Left empty, so voice-call snackbar messages are not shown on this screen.
     */
    override fun showSnackbarVoiceCall(message: String, showAction: Boolean) {

    }

    override fun onBackPressed() {
        stopActivity()
        super.onBackPressed()
    }

    /**
     * After a rotation, the box is recomputed for the new orientation and zoom and pan are
     * cleared, because the old translation limits no longer match.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustVideoViewSize(newConfig.orientation)
        resetVideoView()
    }

    /**
     * Multiplies in the per-event span ratio so zoom accumulates over the pinch; for example, 1.5
     * * 2.5 = 3.75 is clamped to 3.0. Both axes share the factor, which keeps the aspect ratio.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        scaleFactor *= detector.scaleFactor
        scaleFactor = scaleFactor.coerceIn(minScale, maxScale)
        twilioVideoView.scaleX = scaleFactor
        twilioVideoView.scaleY = scaleFactor
        return true
    }

    /**
     * Returning true lets the detector keep delivering onScale for this gesture.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        // Because scale cannot fall below minScale, this only fires when a pinch ends at exactly
        // 1, and it snaps out any leftover pan.
        if (scaleFactor <= 1.0f) {
            resetVideoView()
        }
    }

    /**
     * Animates scale and translation back over 300 ms, while scaleFactor is reset at once so the
     * next gesture starts from 1.
     */
    private fun resetVideoView() {
        twilioVideoView.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .translationX(0f)
            .translationY(0f)
            .setDuration(300)
            .start()
        scaleFactor = 1.0f
        isDragging = false
    }
}
