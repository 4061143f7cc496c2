/*
 * Turns one query result row into a caller-supplied value. Columns 0 to 6 are read directly, and
 * columns 7 and 8 are decoded into string lists through the database's batch adapter.
 */
package me.lanleza.internal.batches

import com.squareup.sqldelight.db.SqlCursor

internal class BatchRowMapper<T : Any>(private val mapper: (kotlin.String, kotlin.String, kotlin.String, kotlin.Double, kotlin.Double, kotlin.Double, kotlin.Long, kotlin.collections.List<kotlin.String>, kotlin.collections.List<kotlin.String>) -> T, private val database: BatchDatabase): (SqlCursor) -> T  {
  /**
   * The column order is fixed by position. Every column is force-unwrapped, so a NULL in any of
   * the nine columns throws instead of reaching the mapper.
   */
  public override fun invoke(cursor: SqlCursor): T =
    mapper.invoke(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getDouble(3)!!,
      cursor.getDouble(4)!!,
      cursor.getDouble(5)!!,
      cursor.getLong(6)!!,
      BatchDatabase.getDatabase(database).batchAdapter().firstListAdapter().decode(cursor.getString(7)!!),
      BatchDatabase.getDatabase(database).batchAdapter().secondListAdapter().decode(cursor.getString(8)!!)
    )
}
