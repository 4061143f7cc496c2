/*
 * Shows one row per purchase order, with a labelled order date and invoice number, and a nested
 * list of that order's lines. For each row, onBindViewHolder parses Order_Date with the input
 * pattern. If parsing succeeds, the date is shown with an English ordinal day (a day of 22 gives
 * "22nd" followed by month and year). If parsing returns null, getFormattedDate is used instead,
 * and "NA" fills any missing date or number. Each bind builds a new PreviousOrderChildAdapter for
 * the order's lines and hands it the shared ChildItemEventListener and the row position.
 */
package com.selravik.kompis.previousOrder.fragment.purchaseOrder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selravik.qatar.store.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The list is held by reference, so changes to it show only after the owner notifies the adapter.
 * The same context supplies label strings and the child list's layout manager.
 */
class PreviousOrderParentAdapter(
    private val purchaseOrderList: ArrayList<PurchaseOrder>,
    private val context: Context, private val childItemEventListener: ChildItemEventListener
) : RecyclerView.Adapter<PreviousOrderParentAdapter.ViewHolder>() {


    /**
     * Pattern used to parse Order_Date; getFormattedDate reuses it.
     */
    private val inputFormat = "yyyy-MM-dd HH:mm:ss.SSSSSSS"
    /**
     * Output pattern for the fallback path only; it gives the day with no suffix.
     */
    private val requiredFormat = "d MMM yyyy"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.previous_orders_parent_row, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are filled only when the list has entries; getItemCount returns 0 for an empty
        // list, so this rarely stops a bind.
        if (purchaseOrderList != null && !purchaseOrderList!!.isEmpty() && purchaseOrderList!!.size > 0) {
            // Entries without an inner purchaseOrder are skipped, leaving the holder's views as
            // they were.
            if (purchaseOrderList!![position] != null && purchaseOrderList!![position].purchaseOrder != null) {
                val purchaseOrder = purchaseOrderList!![position].purchaseOrder
                if (purchaseOrder.Order_Date != null && !purchaseOrder.Order_Date.isEmpty()) {
                    // A null result here means the text did not match the pattern or could not be
                    // parsed.
                    val formattedDate = getDateFromString(purchaseOrder.Order_Date, inputFormat)
                    if (formattedDate != null) {
                        holder.orderDate.text =
                            context.resources.getString(R.string.previous_order_order_date) + ", " + formatDateWithSuffix(
                                formattedDate
                            )
                    } else {
                        // Reparses the same text with the same input pattern and prints it as d
                        // MMM yyyy in the default locale.
                        holder.orderDate.text =
                            context.resources.getString(R.string.previous_order_order_date) + ", " + getFormattedDate(
                                purchaseOrder.Order_Date
                            )
                    }
                } else {
                    // A null or empty Order_Date shows the label followed by "NA".
                    holder.orderDate.text =
                        context.resources.getString(R.string.previous_order_order_date) + ", " + "NA"
                }
                if (purchaseOrder.Order_Number != null && !purchaseOrder.Order_Number.isEmpty()) {

                    // The label and the number are joined with a single space, unlike the date
                    // row, which uses a comma.
                    holder.invoiceNumbertxt.text =
                        context.resources.getString(R.string.previous_order_invoice_number) + " " + purchaseOrder.Order_Number
                } else {
                    holder.invoiceNumbertxt.text =
                        context.resources.getString(R.string.previous_order_invoice_number) + " " + "NA"
                }
                // A fresh child adapter is made on every bind, so a recycled row never keeps
                // another order's lines. The position tells the child which parent row it belongs
                // to.
                val adapter =
                    PreviousOrderChildAdapter(
                        purchaseOrder.Order_Lines,
                        context,
                        childItemEventListener,
                        position
                    )
                holder.childRecyclerView!!.adapter = adapter
                // LinearLayoutManager(context) lays the child items out vertically. It is also
                // replaced on every bind.
                holder.childRecyclerView!!.layoutManager = LinearLayoutManager(context)
            }
        }
    }

    /**
     * Any exception from parsing is caught and printed, and the method then returns null. The
     * formatter uses the device's default locale.
     */
    private fun getDateFromString(dateString: String?, dateFormat: String): Date? {
        val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        try {
            return dateFormatter.parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Days 11, 12 and 13 fall to "th", as do all other days except those listed. For example, 3
     * gives "3rd" and 13 gives "13th".
     */
    private fun formatDateWithSuffix(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        val day = cal[Calendar.DAY_OF_MONTH]
        val suffix = when (day) {
            1, 21, 31 -> "st"
            2, 22 -> "nd"
            3, 23 -> "rd"
            else -> "th"
        }
        val dateFormat =
            SimpleDateFormat("d'$suffix' MMM yyyy", Locale.ENGLISH)
        return dateFormat.format(date)
    }

    private fun getFormattedDate(inputDate: String): String {
        val inputFormatter = SimpleDateFormat(inputFormat, Locale.getDefault())
        val outputFormatter = SimpleDateFormat(requiredFormat, Locale.getDefault())
        val date = inputFormatter.parse(inputDate)
        return outputFormatter.format(date)
    }

    override fun getItemCount(): Int {
        return purchaseOrderList.size
    }

    /**
     * Each view is looked up once, when the holder is created, and reused on every bind.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val orderDate: TextView = itemView.findViewById(R.id.orderDate)
        val invoiceNumbertxt: TextView = itemView.findViewById(R.id.invoiceNumbertxt)
        val childRecyclerView: RecyclerView = itemView.findViewById(R.id.childRecyclerView)

    }
}
