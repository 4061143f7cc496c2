/*
 * Declares click callbacks that carry a single position and a RetailItemCommunication that may be
 * null, whereas ChildItemEventListener passes a non-null item and a parent position.
 */
package com.selravik.kompis.previousOrder.fragment.purchaseOrder

import com.selravik.kompis.base.products.model.RetailItemCommunication

interface PreviousItemClickListener {
    fun onItemClick(position: Int, retailItemComm: RetailItemCommunication?)
    fun onPreviousOrderAddToCartClick(position: Int, retailItemComm: RetailItemCommunication?)
    fun onPreviousOrderAddToWishlistClick(position: Int, retailItemComm: RetailItemCommunication?)
    fun seeAssemblyDocumentClicked(position: Int, retailItemComm: RetailItemCommunication?)
}
