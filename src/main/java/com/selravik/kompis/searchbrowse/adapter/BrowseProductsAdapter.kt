/*
 * Shows a list of Catalog items in a RecyclerView, one data-bound list_row_browse_products row per
 * item. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder. Each bind hands
 * the item at that position and the adapter's listener to the binding, so the layout receives both
 * the item and the BrowseProductsItemListener callback.
 */
package com.selravik.kompis.searchbrowse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.alfuttaim.store.databinding.ListRowBrowseProductsBinding
import com.selravik.kompis.base.model.Catalog
import com.selravik.qatar.store.R

/**
 * list and listener are public vars; nothing here calls a notify method, so replacing list does
 * not refresh rows on its own.
 */
class BrowseProductsAdapter(
    var list: List<Catalog>,
    var listener: BrowseProductsItemListener
) : RecyclerView.Adapter<BrowseProductsAdapter.ViewHolder>() {

    /**
     * Method helps in initialising binding variable..
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: ListRowBrowseProductsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_row_browse_products, parent, false
        )
        return ViewHolder(binding)
    }

    interface BrowseProductsItemListener {
        fun browseProductsItemClick(catalog: Catalog)
    }

    /**
     * Method helps in counting the size of the list items.
     */
    override fun getItemCount(): Int = list.size

    /**
     * Method helps in setting the view holder data.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: ListRowBrowseProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Method helps in bind the products.
         */
        fun bind(item: Catalog) {
            binding.catalog = item
            binding.listener = listener
        }
    }

}
