/*
 * Declares the injectable suspending store for positioning data. It saves altitudes, position
 * fixes and category-to-area records, deletes a category, returns the stored fix for a building,
 * floor, category and area, and clears the position cache.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome

interface PositionDataSource : DiProvidable {
    suspend fun saveAltitude(altitude: Double)
    suspend fun savePositionFix(positionFix: PositionFix)
    suspend fun saveCategoryRecord(buildingId: String, floorId: String, categoryUuid: String, selectedAreaId: String)
    suspend fun deleteCategory(categoryUuid: String)
    suspend fun fetchPositionFix(buildingId: String, floorId: String, categoryUuid: String, selectedAreaId: String): Outcome<PositionFix, LanlezaError>
    suspend fun clearPositionCache()
}
