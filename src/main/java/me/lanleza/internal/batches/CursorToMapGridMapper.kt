/*
 * Builds a caller-defined object from a SqlCursor row. It reads twelve columns by position and
 * hands them to transform, so the column order must match the query's select order.
 */
package me.lanleza.internal.batches

import com.squareup.sqldelight.db.SqlCursor

private class CursorToMapGridMapper(
  private val transform: (
    mapGridId: String,
    buildingId: String,
    floorId: String,
    gridType: String,
    extentMinLat: Double,
    extentMinLon: Double,
    extentMaxLat: Double,
    extentMaxLon: Double,
    pixelsPerMeter: Double,
    isRequested: Boolean,
    requestCount: Int,
    createdTimeMillis: Long,
    ) -> Any
) : (SqlCursor) -> Any {
  override fun invoke(cursor: SqlCursor): Any {
    // Each read uses !!, so a null in any column throws. Column 9 is true only when it equals 1.
    // Column 10 is narrowed with toInt.
    return transform(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getDouble(4)!!,
      cursor.getDouble(5)!!,
      cursor.getDouble(6)!!,
      cursor.getDouble(7)!!,
      cursor.getDouble(8)!!,
      // Booleans are stored as 0/1.
      cursor.getLong(9)!!.let { it == 1L },
      cursor.getLong(10)!!.toInt(),
      cursor.getLong(11)!!
    )
  }
}
