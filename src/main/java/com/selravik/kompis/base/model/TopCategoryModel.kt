package com.selravik.kompis.base.model

import java.io.Serializable

/**
 * The top categories of the catalog, stamped with when they were fetched and for which retail
 * and language codes so that a cached copy can be checked.
 */
data class TopCategoryModel(
    val catalogList: List<Catalog> = arrayListOf(),
    var mLastUpdatedTime: Long = 0,
    var mCountryCode: String? = null,
    var mLanguageCode: String? = null
) : Serializable
