/*
 * Callback for a slide click, carrying the slide, its position, the adapter position and the
 * banner type.
 */
package com.selravik.kompis.searchbrowse.adapter

import com.selravik.kompis.base.model.Slides

interface CarouselListener {
    fun onCarouselClick(
        slides: Slides,
        position: Int,
        positionofadapter: Int,
        typeOfBanner: String
    )
}
