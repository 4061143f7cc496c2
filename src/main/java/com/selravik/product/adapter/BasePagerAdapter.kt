/*
 * Pager adapter whose pages are images, each with a URI string looked up by index.
 */
package com.selravik.product.adapter

import androidx.viewpager.widget.PagerAdapter

/**
 * Pager over a product's images, each of which can be asked for its URI.
 */
abstract class BasePagerAdapter : PagerAdapter() {
    abstract fun getImageURI(index: Int): String
}
