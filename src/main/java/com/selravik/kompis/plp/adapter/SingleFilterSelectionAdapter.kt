/*
 * Shows filter values as a RecyclerView list. Each row is inflated with data binding, and the
 * layout gets the Value, its position and the FilterValueItemListener. Clicks are therefore wired
 * in the bound layout, not in code here.
 */
package com.selravik.kompis.plp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.selravik.alfuttaim.store.databinding.ListRowSingleFilterSelectionBinding
import com.selravik.kompis.base.model.Value
import com.selravik.kompis.plp.listener.FilterValueItemListener
import com.selravik.qatar.store.R

class SingleFilterSelectionAdapter(var list: List<Value>?, var listener: FilterValueItemListener) :
    RecyclerView.Adapter<SingleFilterSelectionAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ListRowSingleFilterSelectionBinding>(
            inflater,
            R.layout.list_row_single_filter_selection,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // list must be set before the adapter is attached, since a null list throws here and in
        // onBindViewHolder.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position], position)
    }

    inner class ViewHolder(val binding: ListRowSingleFilterSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Value, pos: Int) {
            binding.value = item
            binding.listener = listener
            // This is the position at bind time; it changes only when the row is bound again.
            binding.position = pos

        }
    }

}
