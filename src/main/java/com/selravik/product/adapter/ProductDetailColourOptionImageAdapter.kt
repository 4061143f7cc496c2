/*
 * Shows a product's colour options as image rows, optionally preceded by one AR entry in the first
 * slot. getItemViewType decides each slot: the AR entry when the flag is set and the position is
 * 0, a colour option when the list holds more than one item, and -1 otherwise. Colour rows bind
 * the item, the currently selected item number, the click listener and the list index. updateData
 * replaces the list and redraws every row.
 */
package com.selravik.product.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.kompis.base.products.model.ItemRef
import com.selravik.product.ProductDetailClickListener
import com.selravik.product.R
import com.selravik.product.databinding.ListItemArImageBinding
import com.selravik.product.databinding.ListItemProductColourOptionImageBinding

class ProductDetailColourOptionImageAdapter(
    private var itemRefList: List<ItemRef>?,
    var selectedItemNumber: String,
    val productDetailClickListener: ProductDetailClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, getItemCount adds one slot, and positions after 0 are shifted back by one to
     * index itemRefList.
     */
    private var isARProduct: Boolean = false
    private var AR_IMAGE: Int = 0
    private val PRODUCT_COLOR_OPTION: Int = 1

    var binding: ListItemProductColourOptionImageBinding? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder

        // A type of -1, used when the list holds a single item, falls to the last branch and
        // builds an AR-layout row with imgAr set to GONE, so that lone item shows no colour image.
        if (viewType == AR_IMAGE) {
            val binding: ListItemArImageBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.list_item_ar_image, parent, false)
            viewHolder = ARImageViewHolder(binding, View.VISIBLE)

        } else if (viewType == PRODUCT_COLOR_OPTION) {
            val binding: ListItemProductColourOptionImageBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.list_item_product_colour_option_image, parent, false
            )
            viewHolder = ProductColorViewHolder(binding)

        } else {
            val binding: ListItemArImageBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.list_item_ar_image, parent, false)
            viewHolder = ARImageViewHolder(binding, View.GONE)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val viewType = holder.itemViewType
        if (viewType == AR_IMAGE) {
            val arImageViewHolder = holder as ARImageViewHolder
        } else if (viewType == PRODUCT_COLOR_OPTION) {
            val productColorHolder = holder as ProductColorViewHolder
            // The AR entry takes the first slot, so shift back into the item list
            val colorPosition = if (isARProduct) position.minus(1) else position
            // Example: with the AR entry and three items, positions 1 to 3 bind items 0 to 2, and
            // each row reports that list index rather than its adapter position.
            productColorHolder.bind(colorPosition, itemRefList!![colorPosition])
        }
    }

    override fun getItemCount(): Int {
        return if (isARProduct) itemRefList!!.size + 1 else itemRefList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: without AR, a one-item list gives -1 for its only slot, while a two-item list
        // gives PRODUCT_COLOR_OPTION for both slots; the !! throws if the list is still null.
        return if (position == 0 && isARProduct) AR_IMAGE
        else if (itemRefList!!.size > 1) PRODUCT_COLOR_OPTION
        else -1
    }

    inner class ProductColorViewHolder(val binding: ListItemProductColourOptionImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: ItemRef) {
            binding.itemRef = item
            // selectedItemNumber is read at bind time, so after it changes the rows show the new
            // selection only once they are rebound.
            binding.selectedItemNumber = selectedItemNumber
            binding.clickListener = productDetailClickListener
            binding.position = position
            binding.executePendingBindings()
        }
    }

    inner class ARImageViewHolder(val binding: ListItemArImageBinding, visibility: Int) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Visibility and the listener are set once when the row is created, because
         * onBindViewHolder sets nothing on these rows.
         */
        init {
            binding.imgAr.visibility = visibility
            binding.clickListener = productDetailClickListener
            binding.executePendingBindings()
        }
    }

    fun updateData(itemRefList: ArrayList<ItemRef>) {
        this.itemRefList = itemRefList
        notifyDataSetChanged()
    }
}
