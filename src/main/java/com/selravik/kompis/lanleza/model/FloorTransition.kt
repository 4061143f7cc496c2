package com.selravik.kompis.lanleza.model

/**
 * Represents a single connection between two floors in a building.
 *
 * Each transition has an id, a coordinate, a type, and the floor orders
 * it bridges. [floorOrder] is the order of the floor the transition starts on; [destFloorOrder]
 * is the order of the floor it leads to.
 *
 * A stair between floor 0 and floor 1 might therefore be represented as:
 *   FloorTransition(id="...", coordinate=..., type=STAIRS, floorOrder=0, destFloorOrder=1)
 */
data class FloorTransition(
    val id: String,
    val coordinate: IkeaCoordinate,
    val type: Type,
    val floorOrder: Int,
    val destFloorOrder: Int
) {
    enum class Type {
        STAIRS,
        ELEVATOR,
        ESCALATOR,
        RAMP;

        companion object {
            /**
             * Codes 0–3 map explicitly, so reordering entries is harmless; any other code, e.g. 7,
             * falls back to STAIRS instead of throwing.
             */
            fun from(ipsTyps: Int) = when (ipsTyps) {
                0 -> STAIRS
                1 -> ELEVATOR
                2 -> ESCALATOR
                3 -> RAMP
                else -> STAIRS
            }
        }
    }
}
