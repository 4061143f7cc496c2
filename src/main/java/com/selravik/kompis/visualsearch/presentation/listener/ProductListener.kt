/*
 * Actions a result row can trigger: opening product detail, or adding the item at a given position
 * to the shopping list or cart.
 */
package com.selravik.kompis.visualsearch.presentation.listener

import com.selravik.kompis.base.products.model.RetailItemCommunication

interface ProductListener {
    /**
     * Takes the type before the id, the reverse of ProductActionListener.navigateToProduct.
     */
    fun moveToProductDetail(productType: String, productId: String)
    fun addToShoppingList(position: Int, retailItemCommunication: RetailItemCommunication)
    fun addToShoppingCart(position: Int, retailItemCommunication: RetailItemCommunication)
}
