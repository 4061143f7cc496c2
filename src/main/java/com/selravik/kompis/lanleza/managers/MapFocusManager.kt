package com.selravik.kompis.lanleza.managers

import com.selravik.kompis.lanleza.model.MapFocus
import kotlinx.coroutines.flow.StateFlow

/**
 * Responsible for updating the map's focus, according to the user's position.
 *  if the user moves a certain distance from where they were when interacting with the map, and enough time has passed,
 *  the focus will be auto-enabled again.
 */
interface MapFocusManager {
    val isAutoFocusEnabled: StateFlow<Boolean>
    /**
     * Null means there is no focus to apply, for example while the user is moving the map.
     */
    val currentFocus: StateFlow<MapFocus?>
    fun onMapInteractionStarted()
    fun onMapInteractionEnded()
    fun onUiInteraction()
    fun resumeAutoFocus()
}
