/*
 * Draws a tap-to-focus marker. render centres the focus ring on the given point and resets both
 * the ring and its inner fill. It then pulses each one briefly before fading it out. The ring
 * stays invisible from construction until the first render, and each new render cancels the
 * running animations before starting them again.
 */
package io.dorrevia.sdk.camera.internal.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.dorrevia.sdk.camera.databinding.DorreviaCameraFocusViewBinding

class FocusMarkerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DorreviaCameraFocusViewBinding =
        DorreviaCameraFocusViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Hidden until render is first called.
        binding.focus.alpha = 0f
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    fun render(xp: Float, yp: Float) {
        // Subtracting half the ring width centres it on the point; a 100 px ring tapped at x 300
        // gets translationX 250.
        val w: Int = (xp - binding.focus.width / 2).toInt()
        val h: Int = (yp - binding.focus.width / 2).toInt()
        binding.focus.translationX = w.toFloat()
        binding.focus.translationY = h.toFloat()
        // Clearing the listener before cancelling stops an older end callback from starting a fade
        // on the new marker.
        binding.focus.animate().setListener(null).cancel()
        binding.focus.scaleX = 1.3f
        binding.focus.scaleY = 1.3f
        binding.focus.alpha = 1f
        binding.imFill.animate().setListener(null).cancel()
        binding.imFill.scaleX = 0f
        binding.imFill.scaleY = 0f
        binding.imFill.alpha = 1f
        binding.focus.animate().scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(30)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.focus.animate().alpha(0f).setStartDelay(150).setDuration(200).setListener(null).start()
                }
            }).start()
        binding.imFill.animate().scaleX(1f).scaleY(1f).setDuration(30).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.imFill.animate().alpha(0f).setDuration(200).setListener(null).start()
            }
        }).start()
    }

}
