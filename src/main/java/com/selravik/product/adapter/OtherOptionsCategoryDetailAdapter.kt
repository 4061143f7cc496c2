/*
 * Shows the values of one option category and picks the row layout from the category name. When
 * the name equals COLOUR, ignoring case, every row uses the image layout; otherwise every row uses
 * the size layout. Both holders bind the value, the shared click listener and the position, then
 * run pending bindings at once. onBindViewHolder adds a selected or plain background for each
 * value. updateData replaces the list and the name together, so one call can switch every row's
 * layout on the next redraw.
 */
package com.selravik.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue
import com.selravik.product.CategoryOptionClickListener
import com.selravik.product.R
import com.selravik.product.databinding.OtherDetailImageComponentBinding
import com.selravik.product.databinding.OtherOptionSizeComponentBinding

class OtherOptionsCategoryDetailAdapter(
    var categoryOptionsList: ArrayList<GPRCommSelectionCriteriaValue>?,
    val otherItemClickListener: CategoryOptionClickListener?,
    var categoryName: String, var viewType: ViewType? = ViewType.COLOR_CATEGORY
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row types are compared by ordinal, which gives 0 for COLOR_CATEGORY and 1 for
     * OTHER_CATEGORY.
     */
    enum class ViewType(value: Int) {
        COLOR_CATEGORY(0),
        OTHER_CATEGORY(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        // viewType comes from getItemViewType, so a COLOUR category always inflates the image
        // layout here.
        if (viewType == ViewType.COLOR_CATEGORY.ordinal) {
            val binding: OtherDetailImageComponentBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.other_detail_image_component, parent, false
                )
            viewHolder = ColorCategoryViewHolder(binding)
        } else {
            val binding: OtherOptionSizeComponentBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.other_option_size_component, parent, false
                )
            viewHolder = OtherCategoryProductViewHolder(binding)
        }
        return viewHolder
    }

    inner class ColorCategoryViewHolder(val binding: OtherDetailImageComponentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: GPRCommSelectionCriteriaValue) {
            binding.gprCommSelectionCriteria = item
            binding.categoryItemClickListener = otherItemClickListener
            binding.position = position
            // Executing now applies the new variables during this bind instead of on a later
            // frame, so a recycled row does not briefly show its previous value.
            binding.executePendingBindings()
        }
    }

    inner class OtherCategoryProductViewHolder(val binding: OtherOptionSizeComponentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: GPRCommSelectionCriteriaValue) {
            binding.gprCommSelectionCriteria = item
            binding.categoryItemClickListener = otherItemClickListener
            binding.position = position
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return categoryOptionsList!!.size
    }

    /**
     * The name is stored before the redraw, so getItemViewType reads the new one; switching from a
     * size category to "colour", for example, makes every row inflate the image layout.
     */
    fun updateData(productList: ArrayList<GPRCommSelectionCriteriaValue>, categoryName: String) {
        this.categoryName = categoryName
        this.categoryOptionsList = productList
        notifyDataSetChanged()
    }

    fun updateViewType(viewType: ViewType) {
        this.viewType = viewType
        notifyDataSetChanged()
    }

    /**
     * The result depends only on categoryName and not on position, so all rows share one type;
     * "Colour" and "COLOUR" both select the image layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (categoryName.equals("COLOUR", true)) {
            ViewType.COLOR_CATEGORY.ordinal
        } else ViewType.OTHER_CATEGORY.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Casts the holder to the class that onCreateViewHolder built for the same type. The
        // background is set on every bind because recycled rows keep the old one, and only a
        // valueSelected of exactly true gets the highlighted frame.
        if (getItemViewType(position) == ViewType.COLOR_CATEGORY.ordinal) {
            val colorCategoryViewHolder = holder as ColorCategoryViewHolder
            colorCategoryViewHolder.bind(position, categoryOptionsList!![position])

            if (categoryOptionsList!![position].valueSelected == true)
                colorCategoryViewHolder.binding.linearProduct.setBackgroundResource(R.drawable.product_option_image_selected_bg)
            else colorCategoryViewHolder.binding.linearProduct.setBackgroundResource(R.drawable.rect_bg_drawable)
        } else {
            val otherCategoryProductViewHolder = holder as OtherCategoryProductViewHolder
            otherCategoryProductViewHolder.bind(position, categoryOptionsList!![position])

            if (categoryOptionsList!![position].valueSelected == true)
                otherCategoryProductViewHolder.binding.rlRoot.setBackgroundResource(R.drawable.product_option_image_selected_bg)
            else otherCategoryProductViewHolder.binding.rlRoot.setBackgroundResource(R.drawable.rect_bg_drawable)
        }
    }
}
