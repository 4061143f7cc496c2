/*
 * Loads the product's main image into the given ImageView through the shared ImageLoader, using
 * the view's own context.
 */
package com.selravik.kompis.lanleza.ui.search

import android.widget.ImageView

import com.selravik.kompis.base.util.ImageLoader

internal class ProductImageLoader(
    private val product: Product
) : (ImageView) -> Unit {

    override fun invoke(imageView: ImageView) {
        ImageLoader.loadImageAsync(imageView.context, imageView, product.mainImageUrl)
    }
}
