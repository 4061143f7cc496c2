/*
 * Decides whether to show the user. A map must be loaded for the given building, positioning must
 * be active, and the map's floor order must match the floor's order.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.managers.PositioningManager
import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.model.IkeaBuilding

class ShouldShowUserFlow {
    suspend operator fun invoke(
        positioningState: PositioningManager.PositioningState,
        ikeaBuilding: IkeaBuilding?,
        floor: Floor?,
        mapBuildingId: String?,
        mapFloorOrder: Int?
    ): Boolean {
        // A null map id would match a null building below, so it is rejected first.
        if (mapBuildingId == null) return false
        if (mapBuildingId != ikeaBuilding?.buildingId) return false
        if (positioningState != PositioningManager.PositioningState.POSITIONING) return false
        // When both are null they compare equal, so this check passes.
        if (mapFloorOrder != floor?.order) return false
        return true
    }
}
