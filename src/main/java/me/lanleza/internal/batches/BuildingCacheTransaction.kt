/*
 * Serves as the body of a SQLDelight transaction that returns a value: one invocation runs a
 * select keyed by the four strings and, only on a hit, an update stamped with the current clock
 * time, so each hit refreshes the stored time.
 */
package me.lanleza.internal.batches

import com.squareup.sqldelight.TransactionWithReturn

// Reads the cached row and, if present, updates its timestamp within the same transaction.
internal class BuildingCacheTransaction(
    private val queries: MapGridQueries,
    private val firstString: String,
    private val secondString: String,
    private val thirdString: String,
    private val fourthString: String,
    private val timeSource: TimeProviderHolder
) : (TransactionWithReturn<PlaiCacheRow?>) -> PlaiCacheRow? {
    override fun invoke(transaction: TransactionWithReturn<PlaiCacheRow?>): PlaiCacheRow? {
        // executeAsOneOrNull yields null when nothing matches and throws if several rows match.
        val row = queries.selectMapGrid(firstString, secondString, thirdString, fourthString).executeAsOneOrNull()

        if (row != null) {
            val nowMillis = timeSource.clock.getCurrentTimeMillis()
            queries.updateMapGrid(
                nowMillis,
                firstString,
                secondString,
                thirdString,
                fourthString,
            )
        }
        // The row was read before the update, so its fields reflect the earlier state.
        return row
    }
}
