/*
 * Two states: Outside carries no data, while Inside carries the BuildingsSearchResult that was
 * found.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.services.dataManager.building.BuildingsSearchResult

internal sealed class BuildingSearchState {
    object Outside : BuildingSearchState()
    data class Inside(val buildings: BuildingsSearchResult) : BuildingSearchState()
}
