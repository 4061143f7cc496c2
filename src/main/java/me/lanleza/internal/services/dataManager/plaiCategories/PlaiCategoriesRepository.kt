/*
 * Declares suspending lookups of category results for a building, one category or all of them,
 * each returned as an Outcome holding a LanlezaError on failure, plus two cleanup calls.
 */
package me.lanleza.internal.services.dataManager.plaiCategories

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome

internal interface PlaiCategoriesRepository : DiProvidable {
    suspend fun getCategoryInfo(buildingId: String, categoryId: String): Outcome<PlaiCategoryResult, LanlezaError>
    suspend fun getCategoryInfo(buildingId: String): Outcome<List<PlaiCategoryResult>, LanlezaError>
    suspend fun cleanData()
    suspend fun clearBuildingData(buildingId: String)
}
