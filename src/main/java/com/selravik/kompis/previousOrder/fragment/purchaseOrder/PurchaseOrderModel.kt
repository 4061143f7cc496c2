/*
 * Wraps a list of PurchaseOrder entries in a single object.
 */
package com.selravik.kompis.previousOrder.fragment.purchaseOrder

data class PurchaseOrderModel(
    val purchaseOrder: List<PurchaseOrder>
)
