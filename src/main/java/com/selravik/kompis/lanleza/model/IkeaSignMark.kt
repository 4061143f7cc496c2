/*
 * A sign's text placed at a coordinate, together with its display metadata.
 */
package com.selravik.kompis.lanleza.model

data class IkeaSignMark(
    val id: String,
    val text: String,
    val coordinate: IkeaCoordinate,
    val metadata: IkeaSignMarkMetadata,
)
