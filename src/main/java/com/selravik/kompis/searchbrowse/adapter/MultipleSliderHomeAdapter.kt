/*
 * Works like the browse card slider but adds a view-all callback to its listener. Each row is
 * inflated from list_row_multiple_slider_home_items and bound to its LocalMerchandiseData item,
 * the shared listener and a position. That position is positionofadapter for every row rather than
 * the row index, so every card in one adapter passes the same number to any listener call that
 * takes a position.
 */
package com.selravik.kompis.searchbrowse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeItemsBinding
import com.selravik.kompis.base.model.LocalMerchandiseData
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.qatar.store.R

class MultipleSliderHomeAdapter(
    var list: List<LocalMerchandiseData>?,
    var listener: PopularItemListener,
    var positionofadapter: Int
) : RecyclerView.Adapter<MultipleSliderHomeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListRowMultipleSliderHomeItemsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_row_multiple_slider_home_items,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With positionofadapter 3, rows 0, 1 and 2 all bind position 3.
        holder.bind(list!![position], positionofadapter)
    }


    inner class ViewHolder(val binding: ListRowMultipleSliderHomeItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LocalMerchandiseData, position: Int) {
            binding.localMerchandiseData = item
            binding.listener = listener
            binding.position = position
            // Reapplied on each bind, so a recycled row always gets the card background.
            binding.cardview.setBackgroundResource(R.drawable.product_slider_card_background)

        }
    }


    interface PopularItemListener {
        fun popularItemClick(retailitemcommunication: RetailItemCommunication)
        fun addToShoppingList(localMerchandiseData: LocalMerchandiseData, position: Int)
        fun addToShoppingCart(position: Int, localMerchandiseData: LocalMerchandiseData)
        fun viewSimilarItems(categoryID: String?)
        /**
         * Takes three plain Strings in this order. Implementers must keep the order, because
         * swapped arguments still compile.
         */
        fun viewAllClick(
            localizedViewAllTitle: String,
            group_name: String,
            inspirational_image: String
        )
    }

}
