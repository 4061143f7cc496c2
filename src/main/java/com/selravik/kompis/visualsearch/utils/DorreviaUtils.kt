/*
 * Holds the search limit, 20, as a compile-time constant.
 */
package com.selravik.kompis.visualsearch.utils

object DorreviaUtils {
    const val  SEARCHING_LIMIT = 20
}
