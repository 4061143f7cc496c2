/*
 * Supplies two data-binding adapters for product list rows. The first fills a nested RecyclerView
 * with the variant thumbnails of a product, using MoreVariantImagesAdapter. The second loads one
 * thumbnail image, or shows a plus icon when the image URL is empty. The list built by the first
 * can end with an entry whose URL is empty, which is exactly the case the second draws as the plus
 * tile.
 */
package com.selravik.kompis.plp.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selravik.kompis.base.model.PlpVariantThumbnail
import com.selravik.kompis.base.model.Product
import com.selravik.kompis.base.util.ImageLoader
import com.selravik.kompis.plp.adapter.MoreVariantImagesAdapter
import com.selravik.kompis.plp.adapter.ProductAdapter
import com.selravik.qatar.store.R

@BindingAdapter("GPRDescription", "click")
fun loadVariantImage(
    recyclerView: RecyclerView,
    mItem: Product?,
    click: ProductAdapter.ProductListener
) {
    // Only products flagged as available in more options get a variant strip; otherwise the
    // RecyclerView is left as it was.
    if (mItem != null && mItem.availableInMoreOptions) {
        val thumbnailList = ArrayList<PlpVariantThumbnail>()
        mItem.let { productDetail ->
            productDetail.gprDescription?.let { gprDescriptionProduct ->
                if (!gprDescriptionProduct.variants.isNullOrEmpty()) {
                    for (plpVariantThumbnail in gprDescriptionProduct.variants) {
                        // Skips the variant whose item number matches the product's own, compared
                        // case-insensitively, so the current item is not offered as its own
                        // alternative.
                        if (!mItem.itemNo.equals(plpVariantThumbnail.itemNo, ignoreCase = true)) {
                            thumbnailList.add(plpVariantThumbnail)
                        }
                    }
                }
                // With more than six variants, e.g. 9, an extra entry is appended after the listed
                // ones. It has an empty URL and carries the product's own item number and type.
                if (gprDescriptionProduct.numberOfVariants > 6) {
                    // placeholder entry without image, shown as the "more" item
                    val variant = PlpVariantThumbnail("", mItem.itemNo, mItem.itemType)
                    thumbnailList.add(variant)
                }
                // LinkedHashSet drops repeated entries, as judged by PlpVariantThumbnail's equals,
                // while keeping first-seen order.
                val uniqueList = LinkedHashSet<PlpVariantThumbnail>(thumbnailList).toMutableList()
                val moreListAdapter = MoreVariantImagesAdapter(uniqueList, click)
                // Lays the thumbnails out in a grid of four columns.
                val linearLayoutManager = GridLayoutManager(recyclerView.context, 4)
                recyclerView.apply {
                    itemAnimator = DefaultItemAnimator()
                    setHasFixedSize(true)
                    layoutManager = linearLayoutManager
                    adapter = moreListAdapter
                }
            }
        }
    }
}

@BindingAdapter("ThumbNail")
fun setProductImage(imageView: ImageView?, mItemRef: PlpVariantThumbnail?) {
    mItemRef?.let { mItem ->
        if (mItem.imageUrl != null) {
            mItem.imageUrl.let { imgUrl ->
                if (imgUrl.isNotEmpty()) {
                    // set the image to imageview
                    val resizedUrl = imgUrl.replace("_s5", "_s2")

                    ImageLoader.loadImageAsync(imageView?.context, imageView, resizedUrl)
                } else {
                    // no image: show the plus placeholder
                    imageView?.setPadding(5, 5, 5, 5)
                    imageView?.setBackgroundResource(R.drawable.ic_plus)
                }
            }
        }
    }

}
