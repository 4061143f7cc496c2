/*
 * Plain two-axis value holding an x and y offset as doubles.
 */
package com.selravik.kompis.lanleza.model

data class IkeaOffset(
    val x: Double,
    val y: Double,
)
