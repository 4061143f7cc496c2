/*
 * Shows a mixed list of customised categories, catalog elements, integer spacers and a header in a
 * RecyclerView. getItemViewType checks each item's runtime class to pick a view-type code.
 * onCreateViewHolder inflates the matching data-binding layout for that code. onBindViewHolder
 * casts the item back and hands it to its holder. Only the customised-category and catalog-element
 * rows receive data, and each binding gets the item, the shared listener and the adapter position.
 */
package com.selravik.kompis.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.selravik.alfuttaim.store.databinding.HeaderViewCategoryBinding
import com.selravik.alfuttaim.store.databinding.ListRowCategoryBinding
import com.selravik.alfuttaim.store.databinding.ListRowCustomisedCategoriesBinding
import com.selravik.alfuttaim.store.databinding.ListRowSpaceViewCategoryBinding
import com.selravik.kompis.base.browse.model.CatalogElementList
import com.selravik.kompis.category.model.CustomisedCategory
import com.selravik.qatar.store.R

class CategoryAdapter(
    private val list: List<Any?>,
    private val listener: CategoryItemListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes compared by both getItemViewType and onCreateViewHolder, so each value must
     * stay distinct.
     */
    private val VIEW_TYPE_CUSTOMISE_CATEGORY = 1
    private val VIEW_TYPE_CATEGORY_SUBCATEGORY = 2
    private val HEADER_VIEW = 3
    private val SPACE_VIEW = 4
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code other than 1, 3 or 4 falls through to the catalog-element row, which is why
        // type 2 has no branch of its own.
        val holder: RecyclerView.ViewHolder = if (viewType == VIEW_TYPE_CUSTOMISE_CATEGORY) {
            val binding: ListRowCustomisedCategoriesBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_row_customised_categories,
                    parent,
                    false
                )
            CustomisedCategoryViewHolder(binding)
        } else if (viewType == HEADER_VIEW) {
            val binding: HeaderViewCategoryBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.header_view_category,
                    parent,
                    false
                )
            HeaderViewHolder(binding)
        } else if (viewType == SPACE_VIEW) {
            val binding: ListRowSpaceViewCategoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_row_space_view_category,
                parent,
                false
            )
            SpaceViewHolder(binding)
        } else {
            val binding: ListRowCategoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_row_category,
                parent,
                false
            )
            CategoryViewHolder(binding)
        }
        return holder
    }

    /**
     * Header and spacer holders match neither branch and are left unbound. Each cast assumes the
     * item at this position still has the class that chose the holder's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CustomisedCategoryViewHolder) {
            val itemHolder: CustomisedCategoryViewHolder = holder
            itemHolder.bind(list.get(position) as CustomisedCategory, position)
        } else if (holder is CategoryViewHolder) {
            val itemHolder: CategoryViewHolder = holder
            itemHolder.bind(list.get(position) as CatalogElementList, position)
        }
    }

    // Integer items are rendered as spacers; anything unrecognised becomes the header
    override fun getItemViewType(position: Int): Int {
        // Checks run in order: customised category, catalog element, Int, then header. A null item
        // matches none of the is checks, so it also becomes a header. Example: items [a String, 3,
        // a CatalogElementList] yield types 3, 4, 2.
        return if (list.get(position) is CustomisedCategory) VIEW_TYPE_CUSTOMISE_CATEGORY else if (list.get(
                position
            ) is CatalogElementList
        ) VIEW_TYPE_CATEGORY_SUBCATEGORY else if (list.get(position) is Int) SPACE_VIEW else HEADER_VIEW
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The adapter never calls these methods itself; it only passes this object into the row
     * bindings.
     */
    interface CategoryItemListener {
        fun subCategoryClick(catalogElementList: CatalogElementList)
        fun customizedCategoryClick(customisedCategory: CustomisedCategory, position: Int)
        fun categoryItemClick(any: Any, position: Int)
    }

    inner class CustomisedCategoryViewHolder(
        private val binding: ListRowCustomisedCategoriesBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: CustomisedCategory, position: Int) {
            binding.setModel(item)
            binding.setListener(listener)
            // The position is captured at bind time and is not updated if rows shift without being
            // rebound.
            binding.setPosition(position)
        }
    }

    inner class CategoryViewHolder(val binding: ListRowCategoryBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: CatalogElementList, position: Int) {
            binding.setCatalogElement(item)
            binding.setListener(listener)
            binding.setPosition(position)
        }
    }

    inner class HeaderViewHolder(val binding: HeaderViewCategoryBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * onBindViewHolder never calls this, so header rows show only their inflated layout; the
         * same holds for spacer rows.
         */
        fun bind() {
        }
    }

    inner class SpaceViewHolder(val binding: ListRowSpaceViewCategoryBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind() {
        }
    }
}
