package com.selravik.kompis.base.bus

/**
 * Cart totals and item lists carried by a cart event.
 *
 * @property totalCartItem
 * @property totalCartQuantityCount
 * @property totalCartAmount
 * @property cartItemProductIds
 * @property cartDetails
 */

data class CartEventDataModel(
    val totalCartItem: Int,
    val totalCartQuantityCount: Int,
    val totalCartAmount: Double,
    val cartItemProductIds: ArrayList<String>,
    val cartDetails: ArrayList<String>
)
