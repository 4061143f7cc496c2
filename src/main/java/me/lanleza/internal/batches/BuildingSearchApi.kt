/*
 * Declares suspending building lookups by location, name, id or page; every result is wrapped in
 * Outcome with LanlezaError on failure.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.building.Building
import me.lanleza.internal.services.dataManager.building.BuildingClientId
import me.lanleza.internal.services.dataManager.building.BuildingId
import me.lanleza.internal.services.dataManager.building.BuildingSearchPage
import me.lanleza.internal.services.dataManager.building.BuildingSearchResult
import me.lanleza.internal.services.dataManager.building.BuildingsSearchResult
import me.lanleza.internal.services.dataManager.common.WorldCoordinate

/**
 * Every lookup returns an Outcome, so failures arrive as LanlezaError values to check.
 */
interface BuildingSearchApi : DiProvidable {
    suspend fun searchBuildingsNear(query: String, location: WorldCoordinate, radius: Float): Outcome<List<BuildingSearchResult>, LanlezaError>
    /**
     * The client id and the building id both lead to a full Building, and both calls need a token.
     */
    suspend fun getBuildingByClientId(clientId: BuildingClientId, token: String): Outcome<Building, LanlezaError>
    suspend fun getBuilding(buildingId: BuildingId, token: String): Outcome<Building, LanlezaError>
    /**
     * name is nullable; what a null name matches is left to the implementation.
     */
    suspend fun searchBuildingsByName(name: String?, authToken: String): Outcome<List<BuildingSearchResult>, LanlezaError>
    /**
     * Returns the building as an unparsed JSON string instead of a Building, and takes no token,
     * unlike getBuilding.
     */
    suspend fun getBuildingJson(buildingId: BuildingId): Outcome<String, LanlezaError>
    /**
     * Takes the paging request as one BuildingSearchPage and returns the aggregate
     * BuildingsSearchResult rather than a plain list.
     */
    suspend fun fetchBuildingSearchResults(search: BuildingSearchPage): Outcome<BuildingsSearchResult, LanlezaError>
}
