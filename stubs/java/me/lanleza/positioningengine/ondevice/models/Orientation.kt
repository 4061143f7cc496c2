// Stand-ins for the indoor-positioning SDK's heading models: unit vectors in the building frame.
package me.lanleza.positioningengine.ondevice.models

data class Heading(val x: Float, val y: Float)

data class MainOrientation(val x: Double, val y: Double)
