/*
 * SQLDelight query set for map records: reads up to a limit and inserts single records.
 */
package me.lanleza.positioningengine.ofs

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface MapQueries : Transacter {
    fun queryRecords(limit: Int): Query<MapRecord>
    fun insertRecord(id: Long, name: String, data: ByteArray, flag: Int)
}
