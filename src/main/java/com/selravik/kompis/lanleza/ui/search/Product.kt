/*
 * Holds one product's fields as immutable values, where only itemMeasureReferenceText may be null,
 * and as a data class it gets value-based equality and copy.
 */
package com.selravik.kompis.lanleza.ui.search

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
    val typeName: String,
    val pa_no: String
)
