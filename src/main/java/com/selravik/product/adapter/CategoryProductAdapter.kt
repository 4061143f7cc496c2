/*
 * Lists selection-criteria categories in rows inflated from other_option_category_component. Each
 * row's data binding gets the category, the shared click listener and its adapter position. The
 * selected category is drawn in bold and every other one in the regular font. Callers swap the
 * list with updateData and mark a choice with updateProductSelection, and both redraw every row.
 * The list must be non-null once RecyclerView asks for the count or binds a row, because those
 * paths dereference it with !!.
 */
package com.selravik.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteria
import com.selravik.product.CategoryOptionClickListener
import com.selravik.product.R
import com.selravik.product.databinding.OtherOptionCategoryComponentBinding

class CategoryProductAdapter(
    var categoryList: ArrayList<GPRCommSelectionCriteria>?,
    val categoryItemClickListener: CategoryOptionClickListener?
) : RecyclerView.Adapter<CategoryProductAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: OtherOptionCategoryComponentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.other_option_category_component, parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: OtherOptionCategoryComponentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: GPRCommSelectionCriteria) {
            if (item.categorySelected) {
                TextViewCompat.setTextAppearance(binding.tvCategory, R.style.notoBoldFont)
            }
        }
    }

    fun updateData(categoryList: ArrayList<GPRCommSelectionCriteria>) {
        this.categoryList = categoryList
        notifyDataSetChanged()
    }

    /**
     * Sets categorySelected to true on every entry whose selectionCriteriaCode equals the chosen
     * one and false on the rest, so entries sharing that code all end up selected, then redraws
     * all rows.
     */
    fun updateProductSelection(selectedCategory: GPRCommSelectionCriteria) {
        categoryList!!.forEach { category ->
            if (category.selectionCriteriaCode != selectedCategory.selectionCriteriaCode)
                category.categorySelected = false
            else category.categorySelected = true
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.gprCommSelectionCriteria = categoryList!![position]
        holder.binding.categoryItemClickListener = categoryItemClickListener
        holder.binding.position = position
        // Both branches are needed because rows are recycled: a view left bold by a selected
        // category must go back to the regular font when it shows another one.
        if (categoryList!![position].categorySelected == true) {
            TextViewCompat.setTextAppearance(holder.binding.tvCategory, R.style.notoBoldFont)
        } else {
            TextViewCompat.setTextAppearance(holder.binding.tvCategory, R.style.notoFont)
        }
    }

    override fun getItemCount(): Int {
        return categoryList!!.size
    }
}
