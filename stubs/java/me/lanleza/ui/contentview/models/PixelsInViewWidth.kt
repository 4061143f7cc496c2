// Model of the indoor-positioning SDK's map view: how many map pixels the view's width shows.
package me.lanleza.ui.contentview.models

@JvmInline
value class PixelsInViewWidth(val value: Float)
