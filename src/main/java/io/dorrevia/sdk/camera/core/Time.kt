/*
 * Wall-clock time in milliseconds, kept behind one object for all capture timing.
 */
package io.dorrevia.sdk.camera.core

/**
 * The clock that capture features time themselves with.
 */
object Time {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
