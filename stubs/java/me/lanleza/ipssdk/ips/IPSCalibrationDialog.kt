// Plain stand-in for the indoor-positioning SDK's calibration dialog: a plain alert with the given
// title and instructions; the animation, image and progress texts are accepted and not shown.
package me.lanleza.ipssdk.ips

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity

class IPSCalibrationDialog private constructor(private val dialog: AlertDialog) {

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    @Suppress("UNUSED_PARAMETER")
    class Builder(private val activity: FragmentActivity) {
        private var title: String? = null
        private var instructions: String? = null

        fun setAccentColor(color: Int) = this

        fun setTitle(title: String) = apply { this.title = title }

        fun setWaitingToStartMessageText(textRes: Int) = this

        fun setProgressTextFormatted(textRes: Int) = this

        fun setInstructionsText(text: String) = apply { instructions = text }

        fun setSuccessImage(imageRes: Int) = this

        fun setSuccessMessageText(textRes: Int) = this

        fun setCalibrationAnimationAsset(rawRes: Int) = this

        fun create() = IPSCalibrationDialog(AlertDialog.Builder(activity).setTitle(title).setMessage(instructions).create())
    }
}
