/*
 * Holds one category row for a building floor: a rectangle from its bottom-left to top-right
 * corners, its area, product count and last scan time.
 */
package me.lanleza.internal.services.dataManager.plaiCategories

data class PlaiCategoryRecord(
    val buildingId: String,
    val floorId: String,
    val categoryName: String,
    val categoryId: String,
    val bottomLeftX: Double,
    val bottomLeftY: Double,
    val topRightX: Double,
    val topRightY: Double,
    val categoryArea: Double,
    val isAppropriateSize: Boolean,
    val numberOfProductsWithinArea: Int,
    val lastUsedScanTime: Long
)
