/*
 * Declares the SQLDelight queries for a string-keyed location cache: reads by one key or a key
 * pair, an insert that stores a whole position fix with building, floor and source, and deletes by
 * key or of every row.
 */
package me.lanleza.internal.batches

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

internal interface LocationCacheQueries : Transacter {
    fun selectByKey(key: String): Query<LocationCache_>

    fun selectByKeyPair(
        key: String,
        key_: String,
    ): Query<LocationCache_>

    fun insertLocation(
        key: String,
        buildingId: String,
        floorId: String,
        source: String,
        latitude: Double,
        longitude: Double,
        altitude: Double,
        accuracy: Double,
        heading: Double,
        coincides: Boolean,
        lowConfidence: Int,
        timestamp: Long,
    )

    fun deleteByKey(key: String)

    fun deleteAll()
}
