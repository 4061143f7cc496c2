/*
 * Adapts a nine-argument row factory to the cursor-mapper shape by reading one result row column
 * by column and handing the values over.
 */
package me.lanleza.internal.batches

import com.squareup.sqldelight.db.SqlCursor

internal class RowMapper(
        private val mapper: (String, String, String, Double, Double, Double, Long, List<String>, List<String>) -> Any,
        private val database: BatchDatabase
) : (SqlCursor) -> Any {
  /**
   * Columns 0 to 6 must be non-null, or !! throws. Columns 7 and 8 are text that the database's
   * two list adapters decode into string lists.
   */
  override fun invoke(cursor: SqlCursor): Any = mapper(
    cursor.getString(0)!!,
    cursor.getString(1)!!,
    cursor.getString(2)!!,
    cursor.getDouble(3)!!,
    cursor.getDouble(4)!!,
    cursor.getDouble(5)!!,
    cursor.getLong(6)!!,
      database.queries.listColumnsAdapter.firstListColumnAdapter.decode(cursor.getString(7)!!),
      database.queries.listColumnsAdapter.secondListColumnAdapter.decode(cursor.getString(8)!!)
  )
}
