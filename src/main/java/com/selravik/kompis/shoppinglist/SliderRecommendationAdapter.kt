/*
 * Lists RetailItemCommunication recommendations for the shopping list. Each row is inflated from
 * list_row_item_recommendation through data binding, and bind sets the item, its adapter index and
 * the shared RecommendationClickListener on it. R and the binding class are resolved from the
 * com.selravik.kompis.shoppinglist package, so R needs no import here.
 */
package com.selravik.kompis.shoppinglist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.shoppinglist.databinding.ListRowItemRecommendationBinding

/**
 * list is read with !!, so a null list throws once the RecyclerView counts or binds rows. Use an
 * empty list when there are no recommendations.
 */
class SliderRecommendationAdapter(
    var list: List<RetailItemCommunication>?,
    var listener: RecommendationClickListener
) : RecyclerView.Adapter<SliderRecommendationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListRowItemRecommendationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_row_item_recommendation,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position], position)
    }


    inner class ViewHolder(val binding: ListRowItemRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RetailItemCommunication, position: Int) {
            binding.retailItemCommunication = item
            binding.listener = listener
            binding.position = position
        }
    }


    /**
     * recommendationItemClick and addToShoppingList take the item before the position, while
     * addToShoppingCart takes the position first.
     */
    interface RecommendationClickListener {
        fun recommendationItemClick(
            retailitemcommunication: RetailItemCommunication,
            position: Int
        )

        fun addToShoppingList(retailitemcommunication: RetailItemCommunication, position: Int)
        fun addToShoppingCart(position: Int, retailitemcommunication: RetailItemCommunication)
    }

}
