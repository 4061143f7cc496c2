/*
 * Describes the user marker on the map: floor, position, heading, accuracy, lock state and a
 * display style. Changes go through update, which runs a block against a MutableUiUser and returns
 * a UiUser.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.IkeaHeading

interface UiUser {
    val floorOrder: Int
    val coordinate: IkeaCoordinate
    val heading: IkeaHeading
    val accuracyMeters: Double
    val accuracyResistScale: Boolean
    val userState: UserState
    val displayStyle: DisplayStyle

    enum class UserState {
        LOCKED,
        LOST_LOCK,
    }

    /**
     * Each constant presets three flags. For example, DOT_AND_HEADING shows the dot and heading
     * but no accuracy.
     */
    enum class DisplayStyle(val showAccuracy: Boolean, val showHeading: Boolean, val showDot: Boolean) {
        DOT(false, false, true),
        ACCURACY(true, false, false),
        HEADING(false, true, false),
        DOT_AND_HEADING(false, true, true),
        FULL(true, true, true),
    }

    fun update(block: MutableUiUser.() -> Unit): UiUser
}
