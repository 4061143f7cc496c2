/*
 * Turns one twelve-column SqlDelight cursor row into an object through the supplied mapper,
 * reading columns 0 to 11 in order. Columns 0 to 3, 7, 8 and 10 must be non-null, or !! throws.
 * Column 3 is true only when it equals 1, so a stored 2 gives false. Columns 4 to 6, 9 and 11 are
 * passed on as nullable values.
 */
package me.lanleza.internal.batches

import com.squareup.sqldelight.db.SqlCursor

internal class TwelveColumnRowMapper(val mapper: (
        String?,
        String?,
        String,
        Boolean,
        String?,
        String?,
        String?,
        Long,
        Long,
        String?,
        ByteArray,
        ByteArray?
) -> Any): (SqlCursor) -> Any {

    override fun invoke(cursor: SqlCursor): Any {
        return mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getLong(3)!! == 1L,
            cursor.getString(4),
            cursor.getString(5),
            cursor.getString(6),
            cursor.getLong(7)!!,
            cursor.getLong(8)!!,
            cursor.getString(9),
            cursor.getBytes(10)!!,
            cursor.getBytes(11)
        )
    }
}
