/*
 * Shows thumbnails of a product's other variants in a RecyclerView. Unlike the filter adapters, it
 * sets up clicks in code: a tapped variant's itemType and itemNo go to
 * ProductAdapter.ProductListener.moveToProductDetail. Binding itself only sets the variant and the
 * position on the row.
 */
package com.selravik.kompis.plp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.alfuttaim.store.databinding.MoreVariantOptionImagesBinding
import com.selravik.kompis.base.model.PlpVariantThumbnail
import com.selravik.qatar.store.R

class MoreVariantImagesAdapter(
    var list: List<PlpVariantThumbnail>?,
    var listener: ProductAdapter.ProductListener
) : RecyclerView.Adapter<MoreVariantImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreVariantImagesAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<MoreVariantOptionImagesBinding>(
                LayoutInflater.from(parent.context),
                R.layout.more_variant_option_images,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoreVariantImagesAdapter.ViewHolder, position: Int) {
        holder.bind(list!![position], position)

        // Each bind replaces the row's previous click listener, so a recycled row opens the
        // variant it currently shows. On a tap, the list is read again at the bound position, and
        // itemType and itemNo must both be non-null at that moment.
        holder.binding.constraintLayout.setOnClickListener {
            listener.moveToProductDetail(list!![position].itemType!!, list!![position].itemNo!!)
        }
    }

    override fun getItemCount(): Int {
        // The list must be non-null whenever RecyclerView asks for the size; a null list throws.
        return list!!.size
    }

    inner class ViewHolder(val binding: MoreVariantOptionImagesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(variants: PlpVariantThumbnail, position: Int) {
            binding.variant = variants
            binding.position = position
        }
    }
}
