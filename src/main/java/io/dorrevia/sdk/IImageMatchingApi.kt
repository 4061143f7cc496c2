/*
 * Contract for matching a photo to offers, answered once through an RxJava Single.
 */
package io.dorrevia.sdk

import io.dorrevia.ui.models.OfferUiModel
import io.reactivex.Single

/**
 * Finds the catalogue offers that match a photo (encoded image bytes).
 */
interface IImageMatchingApi {
    fun match(image: ByteArray): Single<List<OfferUiModel>>
}
