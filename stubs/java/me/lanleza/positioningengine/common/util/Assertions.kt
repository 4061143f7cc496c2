// Stand-in for the indoor-positioning SDK's soft assertion: reported in the log, never thrown.
package me.lanleza.positioningengine.common.util

import android.util.Log

fun assertionFailure(message: String) {
    Log.w("PositioningEngine", "Assertion failed: $message")
}
