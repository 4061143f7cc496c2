/*
 * Shows filter values as colour rows in a RecyclerView. Each row gets a data-bound layout holding
 * its Value, its position and the shared FilterValueItemListener. The list is read again on every
 * count, bind and id lookup, so after replacing the list the caller must call a notify method to
 * refresh the rows.
 */
package com.selravik.kompis.plp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.alfuttaim.store.databinding.ListRowColorFilterBinding
import com.selravik.kompis.base.model.Value
import com.selravik.kompis.plp.listener.FilterValueItemListener
import com.selravik.qatar.store.R

class ColorFilterSelectionAdapter(
    var list: List<Value>?,
    var listener: FilterValueItemListener
) :
    RecyclerView.Adapter<ColorFilterSelectionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListRowColorFilterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_row_color_filter,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The list must be non-null whenever RecyclerView asks for the count or binds a row; a null
     * list throws here.
     */
    override fun getItemCount(): Int = list!!.size


    /**
     * RecyclerView uses this only when stable ids are enabled. Each key must be non-null and
     * numeric: key "12" gives id 12, and anything else throws.
     */
    override fun getItemId(position: Int): Long = list!![position].key!!.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position], position)
    }

    inner class ViewHolder(val binding: ListRowColorFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Value, position: Int) {
            binding.value = item
            binding.listener = listener
            binding.position = position
        }
    }
}
