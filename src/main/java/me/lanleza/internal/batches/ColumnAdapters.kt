package me.lanleza.internal.batches

import com.squareup.sqldelight.ColumnAdapter

class ColumnAdapters {
  companion object {
    // Stores a list of strings as a single comma-separated column value.
    @JvmStatic
    val STRING_LIST_ADAPTER: ColumnAdapter<List<String>, String> =
      object : ColumnAdapter<List<String>, String> {
        override fun decode(databaseValue: String): List<String> {
          // An empty column decodes to an empty list, so a list holding a single empty string
          // comes back empty. Strings containing commas split into extra entries.
          return if (databaseValue.isEmpty()) emptyList() else databaseValue.split(",")
        }
        override fun encode(value: List<String>): String = value.joinToString(",")
      }
  }
}
