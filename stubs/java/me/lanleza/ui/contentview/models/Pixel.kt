// Model of the indoor-positioning SDK's map view: a length in map pixels.
package me.lanleza.ui.contentview.models

@JvmInline
value class Pixel(val value: Float) : Comparable<Pixel> {
    override operator fun compareTo(other: Pixel): Int = value.compareTo(other.value)

    operator fun plus(other: Pixel) = Pixel(value + other.value)

    operator fun minus(other: Pixel) = Pixel(value - other.value)

    operator fun times(other: Pixel) = Pixel(value * other.value)

    operator fun times(other: Float) = Pixel(value * other)

    operator fun div(other: Int) = Pixel(value / other)

    operator fun div(other: Float) = Pixel(value / other)

    operator fun unaryMinus() = Pixel(-value)
}
