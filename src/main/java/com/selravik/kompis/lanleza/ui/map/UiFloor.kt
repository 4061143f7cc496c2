/*
 * Pairs a floor model with mutable selection and positioning flags.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.Floor

data class UiFloor(
    val appFloor: Floor,
    var isSelected: Boolean,
    var isPositioning: Boolean = false
)
