/*
 * Fetches PLAI category data over REST in two forms. One is a CSV of category areas for a floor,
 * parsed row by row into PlaiCategoryRecord, and the other is a JSON list of product categories
 * for a building. Both calls go through RestHelper.getStringData with a parsing lambda, using the
 * logger, time provider, REST helper and API provider obtained from di. Any CSV row with a missing
 * column or a value that cannot be parsed is dropped, and the rest of the file is still returned.
 */
package me.lanleza.internal.batches

import com.github.doyaaaaaken.kotlincsv.client.CsvReader
import me.lanleza.internal.di.di
import me.lanleza.internal.infra.rest.LanlezaApiProvider
import me.lanleza.internal.infra.utils.core.Logger
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.time.TimeProvider
import me.lanleza.internal.infra.utils.core.time.fromIso8601WithoutTimezone
import me.lanleza.internal.services.dataManager.common.IndoorCoordinate
import me.lanleza.internal.services.dataManager.plaiCategories.PlaiCategoryRecord
import me.lanleza.internal.services.dataManager.rest.RestHelper

class PlaiCategoryRest(private val csvReader: CsvReader) : BuildingDataService {

    private val logger: Logger by di.inject()
    private val timeProvider: TimeProvider by di.inject()
    private val restHelper: RestHelper by di.inject()
    private val lanlezaApiProvider: LanlezaApiProvider by di.inject()

    override suspend fun fetchCategoryRecords(
        buildingId: String,
        floorId: String,
        url: String
    ): Outcome<List<PlaiCategoryRecord>, LanlezaError> {
        logger.d(TAG, "fetchPlaiCategoryData() called with: url = $url")
        // readAllWithHeader turns each CSV row into a map from header text to cell, which
        // parseCategoryRecord reads by CategoryColumn names. mapNotNull keeps only the rows that
        // parsed fully.
        return restHelper.getStringData(TAG, url, true) { content ->
            csvReader.readAllWithHeader(content).mapNotNull {
                parseCategoryRecord(it, buildingId, floorId)
            }
        }
    }

    /**
     * The URL joins the configured plaiUrl with the building id, and the response body is passed
     * to ProductCategoryUrlParser, which reads it as JSON.
     */
    override suspend fun fetchProductCategories(buildingId: String): Outcome<List<CategoryRecord>, LanlezaError> =
        restHelper.getStringData(
            TAG,
            lanlezaApiProvider.lanlezaApi.plaiUrl + "/api/v1/product-categories/$buildingId"
        ) { ProductCategoryUrlParser(it) }

    /**
     * Returns null at the first required column that is absent or unparsable; all eight columns
     * are required.
     */
    private fun parseCategoryRecord(
        record: Map<String, String>,
        buildingId: String,
        floorId: String
    ): PlaiCategoryRecord? {
        val categoryUuid = record[CategoryColumn.categoryId.value] ?: return null
        val categoryName = record[CategoryColumn.categoryName.value] ?: return null
        val categorySize = record[CategoryColumn.categoryArea.value]?.toDoubleOrNull() ?: return null
        // Any present value other than "yes", compared ignoring case, gives false rather than
        // null, so "YES" becomes true and "no" or "" becomes false; only a missing column drops
        // the row.
        val isAppropriateSize = record[CategoryColumn.isAppropriateSize.value]?.equals("yes", true) ?: return null
        val totalProducts = record[CategoryColumn.numberOfProductsWithinArea.value]?.toIntOrNull() ?: return null
        // The timestamp carries no zone of its own and is interpreted in the GMT zone from
        // timeProvider; a missing column drops the row.
        val lastUsedScanTime = record[CategoryColumn.lastUsedScanTime.value]?.let { fromIso8601WithoutTimezone(it, timeProvider.getTimeZoneGmt()) } ?: return null
        val topRightText = record[CategoryColumn.topRight.value] ?: return null
        val bottomLeftText = record[CategoryColumn.bottomLeft.value] ?: return null
        val topRight = parseCoordinate(topRightText) ?: return null
        val bottomLeft = parseCoordinate(bottomLeftText) ?: return null
        // The arguments are positional: name before uuid, then bottom-left x and y, then top-right
        // x and y, so their order must match the PlaiCategoryRecord constructor.
        return PlaiCategoryRecord(
            buildingId,
            floorId,
            categoryName,
            categoryUuid,
            bottomLeft.x,
            bottomLeft.y,
            topRight.x,
            topRight.y,
            categorySize,
            isAppropriateSize,
            totalProducts,
            lastUsedScanTime
        )
    }

    // Parses a coordinate written as "(x,y)".
    private fun parseCoordinate(strCoordinate: String): IndoorCoordinate? {
        // trim strips all leading and trailing parentheses, and then the text is split on commas.
        // For example, "(1.5, 2)" becomes ["1.5", "2"] and then (1.5, 2.0), while "(1,2,3)" gives
        // three parts and returns null.
        val values = strCoordinate.trim('(', ')').split(",").map { it.trim() }
        if (values.size != 2) {
            return null
        }
        val x = values[0].toDoubleOrNull() ?: return null
        val y = values[1].toDoubleOrNull() ?: return null
        return IndoorCoordinate(x, y)
    }

    /**
     * The values are the exact CSV header texts, matched case-sensitively as map keys, so a
     * renamed header in the file makes every row fail to parse.
     */
    private enum class CategoryColumn(val value: String) {
        categoryName("Category Name"),
        categoryId("Category Id"),
        bottomLeft("lower left(x,y)"),
        topRight("upper right(x,y)"),
        categoryArea("category area"),
        isAppropriateSize("is appropriate size"),
        numberOfProductsWithinArea("num of products within area"),
        lastUsedScanTime("lastUsedScanTime")
    }

    companion object {
        private const val TAG = "PlaiCategoryRest"
    }
}
