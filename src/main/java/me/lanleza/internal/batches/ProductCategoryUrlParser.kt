/*
 * A function object that parses a JSON array into PlaiCategoryResponse items and converts each one
 * with toCategoryUrl, so it can be passed directly wherever a parsing lambda is expected.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.infra.serializerJson.parseAsJson
import me.lanleza.internal.services.dataManager.plaiCategories.PlaiCategoryUrlResponse

internal object ProductCategoryUrlParser : (String) -> List<CategoryRecord> {
    override fun invoke(responseString: String): List<CategoryRecord> {
        return responseString.parseAsJson<List<PlaiCategoryUrlResponse>>().map { it.toCategoryUrl() }
    }
}
