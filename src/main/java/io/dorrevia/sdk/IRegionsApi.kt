/*
 * Contract for object detection in a photo, answered once as a Single.
 */
package io.dorrevia.sdk

import io.reactivex.Single

/**
 * Finds the objects in a photo (encoded image bytes) that a search can be narrowed to.
 */
interface IRegionsApi {
    fun detect(image: ByteArray): Single<ObjectList>
}
