package io.dorrevia.sdk

/**
 * Bounds of one detected object, in pixels of the image that was sent.
 */
class Region(val left: Float, val top: Float, val right: Float, val bottom: Float)
