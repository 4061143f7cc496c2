/*
 * Shows a horizontal row of Slides pills. onCreateViewHolder inflates row_pill_slider through data
 * binding, and onBindViewHolder hands each Slides item to its ViewHolder. The ViewHolder sets the
 * item on the binding together with its index, the adapter's positionofadapter and the shared
 * carouselListener.
 */
package com.selravik.kompis.searchbrowse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.selravik.alfuttaim.store.databinding.RowPillSliderBinding
import com.selravik.kompis.base.model.Slides
import com.selravik.qatar.store.R

/**
 * list must be non-null before RecyclerView asks for the count or a row, since both read it with
 * !!. After reassigning it, a notify call is needed to redraw.
 */
class MultiplePillSliderAdapter(
    var list: List<Slides>?,
    var carouselListener: CarouselListener,
    var positionofadapter: Int
) : RecyclerView.Adapter<MultiplePillSliderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowPillSliderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_pill_slider,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position], position)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Inner, so each bind reads the adapter's current positionofadapter and carouselListener,
     * including values assigned after construction.
     */
    inner class ViewHolder(val binding: RowPillSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Slides, position: Int) {
            binding.slides = item
            binding.position = position
            binding.positionofadapter = positionofadapter
            binding.carouselListener = carouselListener
        }
    }
}
