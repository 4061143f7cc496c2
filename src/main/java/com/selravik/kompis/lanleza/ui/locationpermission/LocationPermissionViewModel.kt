/*
 * Holds one flag, starting false, that lets LocationPermissionActivity skip its location checks on
 * resume.
 */
package com.selravik.kompis.lanleza.ui.locationpermission

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LocationPermissionViewModel: ViewModel() {
    val doesUserTriggeredCurrentLocationButton = MutableStateFlow(false)
}
