/*
 * Wraps a Double as a distance in meters, ordered by its raw value, with arithmetic that stays in
 * meters; multiplying by a Float instead yields a pixel value.
 */
package com.selravik.kompis.lanleza.utils

import me.lanleza.ui.contentview.utils.px

@JvmInline
value class Meters(
    val value: Double
): Comparable<Meters> {

    override operator fun compareTo(other: Meters): Int {
        return value.compareTo(other.value)
    }

    operator fun plus(other: Double): Meters {
        return (value + other).m
    }

    operator fun minus(other: Double): Meters {
        return (value - other).m
    }

    operator fun plus(other: Meters): Meters {
        return (value + other.value).m
    }

    operator fun minus(other: Meters): Meters {
        return (value - other.value).m
    }

    /**
     * Division is done in Double, so dividing by zero yields infinity or NaN instead of throwing.
     */
    operator fun div(other: Int): Meters {
        return (value / other).m
    }

    operator fun times(other: Float) = (value * other).px

    operator fun unaryMinus(): Meters {
        return (-value).m
    }
}
