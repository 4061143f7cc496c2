/*
 * Result of region detection, where each found object may lack its bounds.
 */
package io.dorrevia.sdk

/**
 * The objects that region detection found in an image; regions is null when the answer had none.
 */
class ObjectList(val regions: List<DetectedObject>?) {
    class DetectedObject(val region: Region?)
}
