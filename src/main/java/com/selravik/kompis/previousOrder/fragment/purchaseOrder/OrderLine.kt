/*
 * Holds one order line's fields; the child adapter reads ProductName, Article_Description,
 * Quantity, Article_No and RetailItemComm, and RetailItemComm is reassignable.
 */
package com.selravik.kompis.previousOrder.fragment.purchaseOrder

import com.selravik.kompis.base.products.model.RetailItemCommunication

data class OrderLine(
    val Article_Description: String,
    val Article_No: String,
    val Description_2: String,
    val Document_Type: String,
    val ProductName: String,
    val Quantity: Int,
    var RetailItemComm: RetailItemCommunication,
    val Source_DB: String
)
