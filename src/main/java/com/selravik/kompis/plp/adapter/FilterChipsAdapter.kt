/*
 * Shows the active filters as chips. Each row is a data-bound layout given its Filter, its
 * position and the FilterChipsListener. The listener has a single callback that receives a Filter
 * and a position. Apart from the list and the listener, both replaceable vars, the adapter keeps
 * no state.
 */
package com.selravik.kompis.plp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.alfuttaim.store.databinding.ListRowFilterChipsBinding
import com.selravik.kompis.base.model.Filter
import com.selravik.qatar.store.R

class FilterChipsAdapter(
        var list: List<Filter>?,
        var listener: FilterChipsListener
    ):
    RecyclerView.Adapter<FilterChipsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListRowFilterChipsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_row_filter_chips,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The list must be non-null before RecyclerView queries the count; a null list throws.
     */
    override fun getItemCount(): Int = list!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position], position)
    }

    inner class ViewHolder(val binding: ListRowFilterChipsBinding) : RecyclerView.ViewHolder(binding.root) {

         /**
          * Only sets binding variables; no click listener is attached in code.
          */
         fun bind(item: Filter, position: Int) {
            binding.filter = item
            binding.listener = listener
            binding.position = position
        }
    }

    /**
     * listener for filter chip item listener
     */
    interface FilterChipsListener {
        /**
         * Takes the Filter and position that bind stored in the row's binding, so a caller can
         * match the chip to its entry in the list.
         */
        fun filterChipsItemClick(filter: Filter, position: Int)
    }
}
