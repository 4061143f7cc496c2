/*
 * Turns one seven-column SqlDelight cursor row into an object through the supplied mapper. Columns
 * 0 to 6 are read in order as two strings, a long, an int stored as a long, a long, and two flags
 * that are true only when the stored value is 1.
 */
package me.lanleza.internal.batches

import com.squareup.sqldelight.db.SqlCursor

internal class SevenColumnRowMapper(val mapper: (
        kotlin.String?,
        kotlin.String?,
        kotlin.Long?,
        kotlin.Int,
        kotlin.Long?,
        kotlin.Boolean,
        kotlin.Boolean
) -> Any): (SqlCursor) -> Any {
    override fun invoke(cursor: SqlCursor): Any {
        // Every column here goes through !!, so a NULL in any of the seven columns throws before
        // the mapper is called.
        val firstText = cursor.getString(0)!!
        val secondText = cursor.getString(1)!!
        val firstLong = cursor.getLong(2)!!
        // toInt keeps only the low 32 bits, so 4294967297 becomes 1.
        val intValue = cursor.getLong(3)!!.toInt()
        val secondLong = cursor.getLong(4)!!
        val firstFlag = cursor.getLong(5)!! == 1L
        val secondFlag = cursor.getLong(6)!! == 1L
        return mapper(
            firstText,
            secondText,
            firstLong,
            intValue,
            secondLong,
            firstFlag,
            secondFlag
        )
    }
}
