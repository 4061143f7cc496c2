/*
 * Holds one product's display and pricing data as an immutable value, with the structural equality
 * and copy that a data class provides.
 */
package com.selravik.kompis.siksearch.model

import com.selravik.kompis.lanleza.ui.search.Color

/**
 * itemMeasureReferenceText is the only nullable field.
 */
data class Product(
    val colors: List<Color>,
    val currencyCode: String,
    val id: String,
    val itemMeasureReferenceText: String?,
    val itemNoGlobal: String,
    val lastChance: Boolean,
    val mainImageUrl: String,
    val name: String,
    val onlineSellable: Boolean,
    val pipUrl: String,
    val priceNumeral: Double,
    val typeName: String
)
