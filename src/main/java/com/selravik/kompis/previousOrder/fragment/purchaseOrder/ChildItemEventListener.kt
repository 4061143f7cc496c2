/*
 * Declares the callbacks that PreviousOrderChildAdapter fires when a row is tapped, passing the
 * row's RetailItemCommunication and, for cart and wishlist taps, the child and parent positions.
 */
package com.selravik.kompis.previousOrder.fragment.purchaseOrder

import com.selravik.kompis.base.products.model.RetailItemCommunication

interface ChildItemEventListener {
    fun onItemClick(retailItemComm: RetailItemCommunication)
    fun onPreviousOrderAddToCartClick(childPosition: Int, parentPosition: Int, retailItemComm: RetailItemCommunication)
    fun onPreviousOrderAddToWishlistClick(childPosition: Int, parentPosition: Int, retailItemComm: RetailItemCommunication)
    fun seeAssemblyDocumentClicked(retailItemComm: RetailItemCommunication)
}
