/*
 * Gathers category lookups for each building in a search result and passes the per-building
 * outcomes, in result order, to combineOutcomes.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.locationManager.SystemLocation
import me.lanleza.internal.infra.utils.core.combineOutcomes
import me.lanleza.internal.services.dataManager.building.BuildingsSearchResult

class BuildingCategoriesCollector(
    private val buildingService: BuildingCategoriesService,
    private val location: SystemLocation
) {
    suspend fun collect(result: BuildingsSearchResult) = combineOutcomes(
        result.results.map { 
            // Every lookup uses the same location given at construction.
            buildingService.repository.fetchCategories(it.id, location)
        }
    )
}
