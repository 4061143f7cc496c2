/*
 * Shows and hides a calibration dialog, built with the Lanleza SDK, to match the view model's
 * calibration visibility flow. Colour and text resources are resolved during composition. A
 * coroutine started once then collects the flow, building and showing a dialog on true and
 * dismissing it on false, with the current dialog held in a local variable.
 */
package com.selravik.kompis.lanleza.ui.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.selravik.kompis.lanleza.R
import me.lanleza.ipssdk.ips.IPSCalibrationDialog

@Composable
fun CalibrationDialogView(viewModel: LanlezaMapViewModel, activity: MapPositioningActivity) {
    viewModel.isCalibrationDialogVisible.collectAsState()

    // Keep track of the current calibration dialog
    var calibrationDialog: IPSCalibrationDialog? = null

    val colorAccent = activity.resources.getColor(R.color.badge_color)
    // stringResource only works in composable scope, so both strings are resolved here and
    // captured by the coroutine below.
    val calibrationTitle = stringResource(R.string.calibration_title)
    val calibrationInstruction = stringResource(R.string.calibration_instruction)

    // Observe 'isCalibrationDialogVisible' and manage the dialog's visibility
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit starts this collection once and cancels it when the
        // composable leaves composition, so each emitted value is handled here rather than through
        // recomposition.
        viewModel.isCalibrationDialogVisible.collect { isVisible ->
            if (isVisible) {
                // Create a new calibration dialog
                calibrationDialog = IPSCalibrationDialog.Builder(activity as FragmentActivity)
                    .setAccentColor(colorAccent)
                    .setTitle(calibrationTitle)
                    .setWaitingToStartMessageText(R.string.calibration_starting)
                    .setProgressTextFormatted(R.string.calibration_progress)
                    .setInstructionsText(calibrationInstruction)
                    .setSuccessImage(R.drawable.ic_calibration_done)
                    .setSuccessMessageText(R.string.done)
                    .setCalibrationAnimationAsset(R.raw.calibration360)
                    .create()

                // Show the dialog
                calibrationDialog?.show()
            } else {
                // Dismiss the dialog when 'isCalibrationDialogVisible' is false
                calibrationDialog?.dismiss()
                calibrationDialog = null // Clear the reference after dismissal
            }
        }
    }
}
