/*
 * Bundles building search results with an optional next page reference.
 */
package me.lanleza.internal.services.dataManager.building

data class BuildingsSearchResult(
    val results: List<BuildingSearchResult>,
    val nextPage: BuildingSearchPage?,
)
