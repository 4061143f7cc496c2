/*
 * Holds a user's position, heading, accuracy and display state in var properties, which an update
 * block changes in place before the same object is returned as a UiUser.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.IkeaHeading
import kotlin.random.Random

data class MutableUiUser(
    override var coordinate: IkeaCoordinate,
    override var heading: IkeaHeading,
    override var accuracyMeters: Double,
    override var displayStyle: UiUser.DisplayStyle,
    override var userState: UiUser.UserState,
    override var floorOrder: Int,
    override var accuracyResistScale: Boolean,
) : UiUser {
    /**
     * Runs block on this instance itself, so no copy is made and every existing reference sees the
     * changes.
     */
    override fun update(block: MutableUiUser.() -> Unit): UiUser {
        block()
        return this
    }

    // Never equal to anything, so every updated instance is treated as a change
    override fun hashCode(): Int {
        return Random.nextInt()
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
