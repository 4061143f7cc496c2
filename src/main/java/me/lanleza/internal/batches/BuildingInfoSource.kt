/*
 * Declares a suspending lookup, marked DiProvidable, that returns a building's info for a
 * BuildingId as an Outcome holding the info or a LanlezaError.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.building.BuildingId

interface BuildingInfoSource : DiProvidable {
    suspend fun fetchBuildingInfo(buildingId: BuildingId): Outcome<BuildingInfo, LanlezaError>
}
