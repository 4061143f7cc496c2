/*
 * Binds a list of Slides to data-bound row_inspirational_card rows. As in
 * MultipleHeroBannerAdapter, each slide, its index, the fixed positionofadapter and the shared
 * CarouselListener go to the binding. Each bind also flips the card's arrow when the configured
 * language is not English, and sets the card's background drawable.
 */
package com.selravik.kompis.searchbrowse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.alfuttaim.store.databinding.RowInspirationalCardBinding
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.model.Slides
import com.selravik.qatar.store.R

class MultipleInspirationalCardAdapter(
    var list: List<Slides>?,
    var carouselListener: CarouselListener,
    var positionofadapter: Int
) : RecyclerView.Adapter<MultipleInspirationalCardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowInspirationalCardBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_inspirational_card, parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position], position)
    }

    override fun getItemCount(): Int = list!!.size

    inner class ViewHolder(val binding: RowInspirationalCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Slides, position: Int) {
            binding.slides = item
            binding.position = position
            binding.positionofadapter = positionofadapter
            binding.carouselListener = carouselListener


            // Arrow points the other way for non-English (right-to-left) layouts.
            if (!AppConfigManager.getInstance().languageCode
                    .equals("en", ignoreCase = true)) {
                // A null language code also compares unequal to "en", so it rotates the arrow too.
                // Nothing resets the rotation to 0, which holds only while the language stays the
                // same as rows are recycled.
                binding.inspirationalCardArrow.rotation = 180F
            }
            // Set again on every bind, so this drawable replaces any background the layout
            // declares.
            binding.cardview.setBackgroundResource(R.drawable.inspirational_card_background)


        }

    }

}
