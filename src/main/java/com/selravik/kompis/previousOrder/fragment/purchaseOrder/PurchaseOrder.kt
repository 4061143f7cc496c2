/*
 * Holds a single PurchaseOrderX; the parent adapter reads its purchaseOrder field.
 */
package com.selravik.kompis.previousOrder.fragment.purchaseOrder

data class PurchaseOrder(
    val purchaseOrder: PurchaseOrderX
)
