/*
 * Binds a list of Slides to data-bound row_hero rows in a RecyclerView. Each row's binding gets
 * the slide, its index in this list, the positionofadapter value fixed at construction and the
 * shared CarouselListener. Together these give the layout everything onCarouselClick takes except
 * the banner type.
 */
package com.selravik.kompis.searchbrowse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selravik.alfuttaim.store.databinding.RowHeroBinding
import com.selravik.kompis.base.model.Slides
import com.selravik.qatar.store.R

class MultipleHeroBannerAdapter(
    var list: List<Slides>?,
    var carouselListener: CarouselListener,
    var positionofadapter: Int
) :
    RecyclerView.Adapter<MultipleHeroBannerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowHeroBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_hero, parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position], position)
    }

    /**
     * The list is asserted non-null, so a null list throws as soon as the RecyclerView asks for
     * the count.
     */
    override fun getItemCount(): Int = list!!.size

    inner class ViewHolder(val binding: RowHeroBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Slides, position: Int) {
            binding.slides = item
            binding.position = position
            binding.positionofadapter = positionofadapter
            binding.carouselListener = carouselListener
        }

    }

}
