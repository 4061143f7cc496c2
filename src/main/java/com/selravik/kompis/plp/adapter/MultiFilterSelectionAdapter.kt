/*
 * Lists filter values in the list_row_multi_filter_selection layout, giving each data-bound row
 * its Value, its position and the shared FilterValueItemListener. It matches
 * ColorFilterSelectionAdapter apart from the layout, and it does not override getItemId, so
 * RecyclerView uses its default ids.
 */
package com.selravik.kompis.plp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.alfuttaim.store.databinding.ListRowMultiFilterSelectionBinding
import com.selravik.kompis.base.model.Value
import com.selravik.kompis.plp.listener.FilterValueItemListener
import com.selravik.qatar.store.R

class MultiFilterSelectionAdapter(
        var list: List<Value>?,
        var listener: FilterValueItemListener
    ):
        RecyclerView.Adapter<MultiFilterSelectionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListRowMultiFilterSelectionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_row_multi_filter_selection,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * A null list throws here, so it must be set before the adapter is attached.
     */
    override fun getItemCount(): Int = list!!.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position], position)
    }

    inner class ViewHolder(val binding: ListRowMultiFilterSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only fills binding variables; no click listener is attached in code.
         */
        fun bind(item: Value, position: Int) {
            binding.value = item
            binding.listener = listener
            binding.position = position
        }
    }
}
