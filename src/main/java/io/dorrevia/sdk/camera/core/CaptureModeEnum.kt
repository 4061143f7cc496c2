/*
 * Enum counterpart of the capture modes: screenshot, lens and barcode.
 */
package io.dorrevia.sdk.camera.core

enum class CaptureModeEnum {
    Screenshot, Lens, Barcode
}
