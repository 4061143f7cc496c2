/*
 * Enum form of the focus modes, automatic and manual.
 */
package io.dorrevia.sdk.camera.core

enum class FocusModeEnum {
    Automatic, Manual
}
