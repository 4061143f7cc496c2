/*
 * Pairs a category's full list of records with one separate primary record.
 */
package me.lanleza.internal.services.dataManager.plaiCategories

internal data class PlaiCategoryResult(
    val buildingId: String,
    val categoryId: String,
    val primaryRecord: PlaiCategoryRecord,
    val allRecords: List<PlaiCategoryRecord>
)
