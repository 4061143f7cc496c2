package io.dorrevia.ui.models

/**
 * One catalogue offer that a visual search found; sku is null when the offer names none.
 */
data class OfferUiModel(val sku: String?)
