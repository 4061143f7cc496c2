/*
 * Shows retail item communications, one list_row_complete_with row each. Every row's data binding
 * gets the item, the listener and the row position, so the layout can call back on clicks. The
 * list must be non-null by the time RecyclerView reads the count or binds a row, since both use
 * !!.
 */
package com.selravik.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.product.R
import com.selravik.product.databinding.ListRowCompleteWithBinding

class CompleteWithAdapter(
    var list: List<RetailItemCommunication>?,
    var listener: CompleteWithItemListener
) :
    RecyclerView.Adapter<CompleteWithAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListRowCompleteWithBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_row_complete_with, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    inner class ViewHolder(val binding: ListRowCompleteWithBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RetailItemCommunication, position: Int) {
            binding.retailItemCommunication = item
            binding.listener = listener
            binding.position = position
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position], position)
    }

    /**
     * These are the callbacks the row layout reaches through its bound listener; the position that
     * addToShoppingCart receives is the adapter position that bind stores on the row.
     */
    interface CompleteWithItemListener {
        fun completeItemClick(retailItemCommunication: RetailItemCommunication)

        fun addToShoppingCart(position: Int, retailItemCommunication: RetailItemCommunication)
    }
}
