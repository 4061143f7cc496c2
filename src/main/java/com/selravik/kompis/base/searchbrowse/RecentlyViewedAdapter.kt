/*
 * Shows RetailItemCommunication items in a RecyclerView with one data-bound row per item.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at that position
 * to the holder. The holder sets both the item and the adapter's listener on the binding, so the
 * layout can reach the listener.
 */
package com.selravik.kompis.base.searchbrowse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.kompis.base.R
import com.selravik.kompis.base.databinding.ListRowRecentlyViewedBinding
import com.selravik.kompis.base.products.model.RetailItemCommunication

/**
 * Both list and listener are public vars, and assigning a new list here does not notify the
 * RecyclerView.
 */
class RecentlyViewedAdapter(var list: List<RetailItemCommunication>?, var listener: RecentViewItemListener) : RecyclerView.Adapter<RecentlyViewedAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListRowRecentlyViewedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_row_recently_viewed, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The list must be non-null whenever the RecyclerView asks for a count, because a null
        // list throws here.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position])
    }

    inner class ViewHolder(val binding: ListRowRecentlyViewedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RetailItemCommunication) {
            if (binding != null) {
                binding.retailItemCommunication = item
            }
            // The holder reads the listener from the enclosing adapter each time it binds, so a
            // replacement listener reaches rows as they are rebound.
            binding.listener = listener
        }

    }

    interface RecentViewItemListener {
        fun recentViewedItemClick(retailItemCommunication: RetailItemCommunication)
    }
}
