/*
 * Contract extending DiProvidable that holds a nullable walk, accepts the current building, resets
 * the session and maps each positioning update to a returned replacement.
 */
package me.lanleza.positioningengine.ondevice.debugging

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.positioningengine.common.PositioningUpdate

interface PositioningDebuggingManager : DiProvidable {
    var walk: PositioningDebuggingWalk?

    fun resetPositioningSession()
    fun setCurrentBuilding(building: PositioningDebuggingBuilding)
    fun replace(positionUpdate: PositioningUpdate): PositioningUpdate
}
