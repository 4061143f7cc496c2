/*
 * Binds a list of RetailItemCommunication recommendations into data-bound RecyclerView rows,
 * giving each row its item, its adapter position and the adapter's listener.
 * RecommendationClickListener declares the three actions a row can report: opening an item, and
 * adding it to the shopping cart or to the shopping list. list and listener are plain vars, so
 * assigning a new list does not by itself refresh the rows.
 */
package com.selravik.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.product.R
import com.selravik.product.databinding.ListRowItemRecommendationComponentBinding

class RecommendationAdapter(
    var list: List<RetailItemCommunication>?,
    var listener: RecommendationClickListener
) : RecyclerView.Adapter<RecommendationAdapter.ViewHolder>() {

    /**
     * The two add methods take the position and the item in opposite orders.
     */
    interface RecommendationClickListener {
        fun recommendationItemClick(retailitemcommunication: RetailItemCommunication)
        fun addToShoppingCart(position: Int, retailitemcommunication: RetailItemCommunication)
        fun addToShoppingList(retailitemcommunication: RetailItemCommunication, position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ListRowItemRecommendationComponentBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_row_item_recommendation_component,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        holder.bind(list!![position], position)
    }

    inner class ViewHolder(val binding: ListRowItemRecommendationComponentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads listener from the enclosing adapter at bind time, so a replaced listener reaches a
         * row only when that row is bound again. The position is likewise the one current at that
         * bind.
         */
        fun bind(item: RetailItemCommunication, position: Int) {
            (binding as ListRowItemRecommendationComponentBinding?)!!.retailItemCommunication =
                item
            (binding as ListRowItemRecommendationComponentBinding?)!!.listener = listener
            (binding as ListRowItemRecommendationComponentBinding?)!!.position = position
        }
    }
}
