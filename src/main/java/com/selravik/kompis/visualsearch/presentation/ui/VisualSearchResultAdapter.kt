/*
 * Shows a list of products in a RecyclerView, one data-bound row per product. Each row gets its
 * product, the shared ProductListener and its position, so the layout's click bindings report back
 * to one listener.
 */
package com.selravik.kompis.visualsearch.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.kompis.base.model.Product
import com.selravik.kompis.visualsearch.R
import com.selravik.kompis.visualsearch.databinding.ListVisualSearchProductBinding
import com.selravik.kompis.visualsearch.presentation.listener.ProductListener

/**
 * list must be non-null whenever RecyclerView asks for counts, ids or bindings, since all three
 * read it with a non-null assertion.
 */
class VisualSearchResultAdapter(
    var list: List<Product>?,
    var listener: ProductListener
) :
    RecyclerView.Adapter<VisualSearchResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListVisualSearchProductBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_visual_search_product,
            parent,
            false
        )

        return ViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun getItemId(position: Int): Long {

        // The id comes from the item number parsed as a Long, so a null or non-numeric item number
        // throws here.
        return list!![position].retailItemComm.itemNo!!.toLong()

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position], position)
    }

    inner class ViewHolder(val binding: ListVisualSearchProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Product, position: Int) {
            binding.product = item
            binding.listener = listener
            // The bound position is fixed at bind time, so a row that moves without being rebound
            // reports its old position to the listener.
            binding.position = position
        }
    }
}
