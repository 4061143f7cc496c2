/*
 * Mirrors the availability answer as nested data classes that Gson fills. Every parameter has a
 * default, so Kotlin adds a no-argument constructor, and missing keys keep their defaults: null
 * for objects, false for inRange and 0 for quantity. Reading the stock level therefore walks
 * through buyingOption, cashCarry, availability, probability and thisDay with safe calls.
 */
package com.selravik.kompis.base.model

import com.google.gson.annotations.SerializedName
import com.selravik.kompis.base.model.stores.ClassUnitKey
import java.io.Serializable

/**
 * An item's availability at one sales location (a store, "STO", or the online shop): whether it
 * is in stock there and whether the location is within reach for collecting or delivery.
 */
data class StockCIAAvailability(
    @SerializedName("classUnitKey") val classUnitKey: ClassUnitKey? = null,
    @SerializedName("buyingOption") val buyingOption: BuyingOption? = null
) : Serializable {

    data class BuyingOption(
        @SerializedName("cashCarry") val cashCarry: CashCarry? = null,
        @SerializedName("homeDelivery") val homeDelivery: HomeDelivery? = null
    ) : Serializable

    data class CashCarry(
        @SerializedName("range") val range: Range? = null,
        @SerializedName("availability") val availability: Availability? = null
    ) : Serializable

    data class HomeDelivery(
        @SerializedName("range") val range: Range? = null
    ) : Serializable

    /**
     * A missing inRange key reads as false, so an absent answer counts as out of reach.
     */
    data class Range(
        @SerializedName("inRange") val inRange: Boolean = false
    ) : Serializable

    /**
     * quantity is 0 both when the key is missing and when none are in stock.
     */
    data class Availability(
        @SerializedName("quantity") val quantity: Int = 0,
        @SerializedName("probability") val probability: Probability? = null
    ) : Serializable

    data class Probability(
        @SerializedName("thisDay") val thisDay: ThisDay? = null
    ) : Serializable

    /**
     * How likely it is to be in stock today: LOW_IN_STOCK, MEDIUM_IN_STOCK, HIGH_IN_STOCK or
     * OUT_OF_STOCK.
     */
    data class ThisDay(
        @SerializedName("messageType") val messageType: String? = null
    ) : Serializable
}
