// Stand-in for the indoor-positioning SDK's scripted walk for replaying positions.
package me.lanleza.positioningengine.ondevice.debugging

data class PositioningDebuggingWalk(val segments: List<PositioningDebuggingWalkSegment>)
