/*
 * Display metadata for a sign, whose list of visible ranges may be null.
 */
package com.selravik.kompis.lanleza.model

data class IkeaSignMarkMetadata(
    val visibleRanges: List<IkeaSignMarkVisibleRange>?,
)
