/*
 * Supplies the pages of a ViewPager that shows a product's images, one data-bound page per image
 * URI. The constructor narrows the given image list and derives the URI list once. After that, the
 * page count, each page binding and every getImageURI lookup read that same URI list, so the pager
 * shows exactly as many pages as there are URIs. Each page gets the shared click listener plus its
 * own position and URI. The page's root view also serves as the key object the pager tracks.
 */
package com.selravik.product.adapter

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.selravik.kompis.base.products.model.RetailItemImage
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.product.ProductDetailClickListener
import com.selravik.product.R
import com.selravik.product.databinding.ListItemProductImageBinding

import java.util.ArrayList
import java.util.Comparator

class ProductImagePagerAdapter(
    private val mContext: Context?,
    private var retailItemImageList: List<RetailItemImage>?,
    private val clickListener: ProductDetailClickListener.FragmentTransitionListener?
) : BasePagerAdapter() {
    private var mImageUriList = ArrayList<String>()

    private val mImageSortComparator =
        Comparator { lhs: RetailItemImage, rhs: RetailItemImage ->
            var result = 0
            if (!TextUtils.isEmpty(lhs.sortNo) && !TextUtils.isEmpty(rhs.sortNo)) {
                result =
                    if (UiUtil2.isLanguageRTLSupported()) rhs.sortNo.compareTo(lhs.sortNo) else lhs.sortNo.compareTo(
                        rhs.sortNo
                    )
            }
            result
        }

    /**
     * A null or empty list skips both steps, which leaves the URI list empty and the pager with
     * zero pages.
     */
    init {
        // keep only the filtered images and collect their URIs
        retailItemImageList?.let { imageList ->
            if (imageList.isNotEmpty()) {
                this.retailItemImageList = Apputils.getFilteredImages(imageList)
                retailItemImageList?.let { mImageUriList = Apputils.getImageUriList(it) }
            }
        }
    }

    override fun getCount(): Int {
        return mImageUriList.size
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        // The view is inflated with attachToParent false and added by hand below, because
        // instantiateItem must add the page to the container itself and return the object that
        // identifies it.
        val binding = DataBindingUtil.inflate<ListItemProductImageBinding>(
            LayoutInflater.from(mContext),
            R.layout.list_item_product_image,
            container,
            false
        )
        binding.clickListener = clickListener
        binding.position = position
        binding.imageUri = mImageUriList[position]
        container.addView(binding.root)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun destroyItem(view: View, position: Int, obj: Any) {
        val pager = view as ViewPager
        pager.removeView(obj as View)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        container.removeView((obj as View))
    }

    /**
     * This reads the same list as getCount, so index must lie in 0 until getCount(); any other
     * value throws IndexOutOfBoundsException.
     */
    override fun getImageURI(index: Int): String {
        return mImageUriList[index]
    }

    /**
     * Always returns POSITION_NONE, so every item is recreated when the data set changes.
     *
     * @param obj : Object
     * @return int : state value
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // An identity check is enough because instantiateItem returns the inflated root view
        // itself as the page key.
        return view === obj
    }

    /**
     * Returning null means the adapter keeps no state for the pager to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
