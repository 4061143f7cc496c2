// Model of the indoor-positioning SDK's map view: an angle in degrees.
package me.lanleza.ui.contentview.models

@JvmInline
value class Degrees(val value: Double) {
    operator fun unaryMinus() = Degrees(-value)
}
