// Unit helpers of the indoor-positioning SDK's map view.
package me.lanleza.ui.contentview.utils

import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Degrees
import me.lanleza.ui.contentview.models.Pixel

val Int.px get() = Pixel(toFloat())
val Float.px get() = Pixel(this)
val Double.px get() = Pixel(toFloat())

val Int.dg get() = Degrees(toDouble())
val Double.dg get() = Degrees(this)

val String.contentId get() = ContentId(this)
