/*
 * Lists LocalMerchandiseData product cards for the browse slider. Rows are inflated from
 * list_row_multiple_slider_browse_items through data binding, and each bind sets the item, its
 * adapter index and the shared PopularItemListener on the row's binding. The listener is handed to
 * the layout so the row can report the actions PopularItemListener declares, and the hosting
 * screen implements that interface.
 */
package com.selravik.kompis.searchbrowse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderBrowseItemsBinding
import com.selravik.kompis.base.model.LocalMerchandiseData
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.qatar.store.R

class MultipleSliderBrowseAdapter(
    var list: List<LocalMerchandiseData>?,
    var listener: PopularItemListener
) : RecyclerView.Adapter<MultipleSliderBrowseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListRowMultipleSliderBrowseItemsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_row_multiple_slider_browse_items,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Throws if list is null, so give the adapter a list before attaching it, using an empty one
     * for no cards.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position], position)
    }


    inner class ViewHolder(val binding: ListRowMultipleSliderBrowseItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LocalMerchandiseData, position: Int) {
            binding.localMerchandiseData = item
            binding.listener = listener
            binding.position = position
            // Set on every bind, so a recycled row gets the slider card background again.
            binding.cardview.setBackgroundResource(R.drawable.product_slider_card_background)
        }
    }


    /**
     * The argument order differs: addToShoppingList takes the item then the position, and
     * addToShoppingCart takes the position then the item.
     */
    interface PopularItemListener {
        fun popularItemClick(retailitemcommunication: RetailItemCommunication)
        fun addToShoppingList(localMerchandiseData: LocalMerchandiseData, position: Int)
        fun addToShoppingCart(position: Int, localMerchandiseData: LocalMerchandiseData)
        fun viewSimilarItems(categoryID: String?)
    }

}
