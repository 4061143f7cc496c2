/*
 * Immutable holder for one purchase order: customer contact details, date, number, status, total
 * and its order lines.
 */
package com.selravik.kompis.previousOrder.fragment.purchaseOrder

data class PurchaseOrderX(
    val Customer_Email: String,
    val Customer_Name: String,
    val Customer_Phone_No: String,
    val Order_Date: String,
    val Order_Lines: List<OrderLine>,
    val Order_Number: String,
    val Order_Status: String,
    val Order_Total: String
)
