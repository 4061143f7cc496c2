/*
 * Serializable floor-to-link pair that toCategoryUrl copies field by field into a CategoryRecord,
 * passing floorId first and link second.
 */
package me.lanleza.internal.services.dataManager.plaiCategories

import kotlinx.serialization.Serializable
import me.lanleza.internal.batches.CategoryRecord

@Serializable
internal data class PlaiCategoryUrlResponse(
    val floorId: String,
    val link: String
) {
    fun toCategoryUrl(): CategoryRecord {
        return CategoryRecord(floorId, link)
    }
}
