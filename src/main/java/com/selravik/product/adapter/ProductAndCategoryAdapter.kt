/*
 * Keeps its own copies of two lists and maps adapter positions onto them, categories first, then
 * products; getItemViewType, getItem and onBindViewHolder all split at categories.size. Clicks
 * report the holder's current adapter position, which counts the category rows too.
 */
package com.selravik.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selravik.kompis.base.browse.model.CatalogElement
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.product.databinding.ListRowCompleteWithBinding
import com.selravik.product.databinding.SubcategorySystemTypeBinding

/**
 * A category's sub-categories first, then its products. A tapped row reports its position.
 */
class ProductAndCategoryAdapter(
    private val context: Context?,
    catalogElements: List<CatalogElement>?,
    retailItemCommunications: List<RetailItemCommunication>,
    private val callback: RecyclerItemClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface RecyclerItemClickCallback {
        fun onItemClick(view: View, position: Int)
    }

    private class SubCategoryHolder(val binding: SubcategorySystemTypeBinding) : RecyclerView.ViewHolder(binding.root)

    private class ProductHolder(val binding: ListRowCompleteWithBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Filled only by updateList, which copies, so later changes to the caller's lists do not show
     * until updateList runs again.
     */
    private val categories = ArrayList<CatalogElement>()
    private val products = ArrayList<RetailItemCommunication>()

    init {
        /**
         * The constructor takes categories first, but updateList takes products first.
         */
        updateList(retailItemCommunications, catalogElements)
    }

    fun updateList(retailItemCommunications: List<RetailItemCommunication>?, catalogElements: List<CatalogElement>?) {
        categories.clear()
        // A null list leaves its section empty.
        catalogElements?.let { categories.addAll(it) }
        products.clear()
        retailItemCommunications?.let { products.addAll(it) }
        // Rebinds every row, as the change is not tracked item by item.
        notifyDataSetChanged()
    }

    /**
     * Example: 2 categories and 3 products give 5 rows, and position 4 is products[2]; a position
     * of 5 or more throws.
     */
    fun getItem(position: Int): Any =
        if (position < categories.size) categories[position] else products[position - categories.size]

    override fun getItemViewType(position: Int): Int =
        if (position < categories.size) SUB_CATEGORY_ITEM else PRODUCT_ITEM

    override fun getItemCount(): Int = categories.size + products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Falls back to the parent's context when none was passed in.
        val inflater = LayoutInflater.from(context ?: parent.context)
        return if (viewType == SUB_CATEGORY_ITEM) {
            SubCategoryHolder(SubcategorySystemTypeBinding.inflate(inflater, parent, false))
        } else {
            ProductHolder(ListRowCompleteWithBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubCategoryHolder -> holder.binding.subcategoryTitle.text = (getItem(position) as CatalogElement).name
            is ProductHolder -> {
                holder.binding.retailItemCommunication = getItem(position) as RetailItemCommunication
                // Gives the row layout its position, counted including the category rows.
                holder.binding.position = position
                holder.binding.executePendingBindings()
            }
        }
        // bindingAdapterPosition is read at click time, so it follows later moves; after removal
        // it is RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener { callback.onItemClick(it, holder.bindingAdapterPosition) }
    }

    companion object {
        const val SUB_CATEGORY_ITEM = 0
        const val PRODUCT_ITEM = 1
    }
}
