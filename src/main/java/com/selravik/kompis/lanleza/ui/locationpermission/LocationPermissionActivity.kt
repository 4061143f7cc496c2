/*
 * Gates entry to the map positioning screen on location access. It opens MapPositioningActivity
 * only once a location provider is on and fine location (plus background location from Android Q)
 * is granted, and it passes along the PARAM_CATEGORY_ID extra or an empty string. The checks run
 * on each onResume, and again after a return from the system location settings. A ViewModel flag,
 * or the screen's skip action, goes straight to the map.
 */
package com.selravik.kompis.lanleza.ui.locationpermission

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.selravik.kompis.base.util.CustomPopUp
import com.selravik.kompis.base.util.LocaleUtil
import com.selravik.kompis.base.util.LocationUtil
import com.selravik.kompis.lanleza.ui.map.MapPositioningActivity

class LocationPermissionActivity : FragmentActivity() {
    /**
     * Assigned in onCreate, which the lifecycle runs before onResume reads it.
     */
    lateinit var viewModel: LocationPermissionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtil.applyLocaleString(this)
        viewModel = ViewModelProvider(this).get(LocationPermissionViewModel::class.java)
        setContent {
            MaterialTheme {
                LocationAccessScreen(
                    viewModel = viewModel,
                    onSkipClick = {
                        finish()
                        launchMapScreen(intent.getStringExtra("PARAM_CATEGORY_ID")?: "")
                    }
                )
            }
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the result API requires. The result code is ignored, and both checks are repeated
     * instead.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (LocationPermissionChecker.checkLocationServiceStatus(this) &&
                LocationPermissionChecker.checkIfForegroundAndBackgroundLocationGranted(this)) {
                launchMapScreen(intent.getStringExtra("PARAM_CATEGORY_ID")?: "")
            }
        }

    override fun onResume() {
        super.onResume()
        // When the flag is set, all permission and service checks are bypassed.
        if(viewModel.doesUserTriggeredCurrentLocationButton.value){
            launchMapScreen(intent.getStringExtra("PARAM_CATEGORY_ID")?: "")
            finish()
        } else {
            checkForPermissionAndLaunchScreen()
        }
    }


    /**
     * Checks if the user has enabled location services; if not, shows the location dialog.
     * If location service is enabled and location permissions are granted, launches the map screen.
     */
    private fun checkForPermissionAndLaunchScreen() {
        // If the service is on but permissions are missing, neither branch runs and this screen
        // stays shown.
        if (!LocationPermissionChecker.checkLocationServiceStatus(this)) {
            openLocationServiceDialog()
        } else if (LocationPermissionChecker.checkIfForegroundAndBackgroundLocationGranted(this)) {
            launchMapScreen(intent.getStringExtra("PARAM_CATEGORY_ID")?: "")
        }
    }


    /**
     * Shows the location disabled dialog; the primary button opens the location settings screen.
     */
    private fun openLocationServiceDialog() {
        LocationUtil.showLocationDisabledDialog(
            this, object : CustomPopUp.CustomPopupClickListenerAdapter() {
                override fun onPrimaryBtnClick() {
                    val intent =
                        Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    locationSettingsLauncher.launch(intent)
                }

                // The secondary button takes no action here.
                override fun onSecondaryBtnClick() {}

            }).show()
    }


    internal fun launchMapScreen(catId: String) {
        val intent = Intent(baseContext, MapPositioningActivity::class.java)
        intent.putExtra("PARAM_CATEGORY_ID", catId)
        startActivity(intent)
        // Finishing removes this activity from the back stack, so pressing back on the map does
        // not return here.
        finish()
    }

    @Composable
    fun PreviewLocationAccessScreen() {
        MaterialTheme {
            LocationAccessScreen(viewModel = viewModel, onSkipClick = {})
        }
    }
}
