package com.selravik.product.binding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteria
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue
import com.selravik.kompis.base.products.model.ItemRef
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.DateUtil
import com.selravik.kompis.base.util.ImageLoader
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.product.ProductDetailClickListener
import com.selravik.product.R
import com.selravik.product.adapter.ProductDetailColourOptionImageAdapter
import com.selravik.product.adapter.ProductImagePagerAdapter
import com.selravik.product.view.ProductDetailScrollBarView
import timber.log.Timber

@BindingAdapter("restock", "stockAvailabilityResponse")
fun TextView.getItemsInStock(mItem: RetailItemCommunication?,
                             stockAvailabilityResponse: StockAvailabilityResponse?) {
    if (mItem != null && stockAvailabilityResponse != null) {
        val stockAvailability = mItem.stockAvailability
        if (stockAvailability.stockAvailability == null ||
                stockAvailability.stockAvailability.isEmpty() ||
                stockAvailability.stockAvailability.size <= 0) {
            // No availability data clears the text and hides the view.
            text = ""
            visibility = View.GONE
            return
        }

        // Only the first availability entry is read. Its quantity decides between the stock count
        // and the restock message.
        val quantity = stockAvailability.stockAvailability[0].retailItemAvailability?.quantity

        val qty : Int? = quantity?.toInt()
        // A null, zero or negative quantity falls through to the restock message.
        if (qty != null && qty > 0) {
            text = String.format(resources.getString(R.string.there_are_in_stock), qty.toString())
        } else {
            val reStockList = stockAvailability.stockAvailability[0].retailItemAvailability?.restocks
            if (!reStockList.isNullOrEmpty()) {
                // get date formatting accordingly
                val restockCal = AppConfigManager.getInstance().calendar

                val reStockEarliestDateFormatted = DateUtil.formatDate(
                    reStockList[0].earliestDate, restockCal)
                val reStockLatestDateFormatted = DateUtil.formatDate(
                    reStockList[0].latestDate, restockCal)

                val message = String.format(resources.getString(R.string.expect_product_in_stock),
                        reStockEarliestDateFormatted,
                        reStockLatestDateFormatted)
                val spannableString = SpannableStringBuilder(message)
                // Bold the first occurrence of each formatted date. If both dates format to the
                // same text, both spans land on the same range.
                var startIndex = message.indexOf(reStockEarliestDateFormatted!!)
                var endIndex = message.indexOf(reStockEarliestDateFormatted) + reStockEarliestDateFormatted.length
                spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndex = message.indexOf(reStockLatestDateFormatted!!)
                endIndex = message.indexOf(reStockLatestDateFormatted) + reStockLatestDateFormatted.length
                spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannableString
            } else {
                // No restock dates either, so the view is hidden.
                text = ""
                visibility = View.GONE
            }
        }
    }
}

/**
 * Shown only for items sellable online. A null item leaves visibility unchanged.
 */
@BindingAdapter("showDeliverCostFooter")
fun TextView.showDeliverCostFooter(mItem: RetailItemCommunication?) {
    if (mItem != null) {
        visibility = if (mItem.isOnlineSellable) View.VISIBLE else View.GONE
    }
}

@BindingAdapter(value = ["ivProductInformation","retailItemCommunication", "parentLayout"] , requireAll = true)
fun TextView.showSoldSeparatelyInformation(ivProductInformation: ImageView,mItem: RetailItemCommunication?, parentLayout : LinearLayout) {
    if (mItem != null) {
        val productInfoList = ArrayList<String?>()
        if (mItem.retailItemGoodToKnowList != null) {
            val goodToKnowsHashTable = mItem.retailItemGoodToKnowList!!.retailItemGoodToKnow
            if (goodToKnowsHashTable != null && goodToKnowsHashTable.isNotEmpty()) {
                val goodToknowListSize = goodToKnowsHashTable.size
                for (itr in 0 until goodToknowListSize) {
                    // Only entries whose English type name is "Sold separately" (ignoring case)
                    // are collected. Their texts are shown one per line.
                    if (goodToKnowsHashTable[itr].goodToKnowTypeNameEn.equals("Sold separately", ignoreCase = true)) {
                        productInfoList.add(goodToKnowsHashTable[itr].goodToKnowText)
                    }
                }
            }
        }
        // The text, its icon and the parent layout are hidden or shown together.
        if (productInfoList.size == 0) {
            this.visibility = View.GONE
            ivProductInformation.visibility = View.GONE
            parentLayout.visibility = View.GONE
        } else {
            this.text = TextUtils.join("\n", productInfoList)
            this.visibility = View.VISIBLE
            ivProductInformation.visibility = View.VISIBLE
            parentLayout.visibility = View.VISIBLE
        }
    }
}

/**
 * Shown exactly when the item is not sellable online, which is the inverse of the delivery cost
 * footer.
 */
@BindingAdapter("showNotAvailableView")
fun View.showNotAvailableView(mItem: RetailItemCommunication?) {
    if (mItem != null) {
        if (mItem.isOnlineSellable == false) {
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.GONE
        }
    }
}

@BindingAdapter("bindCustomize")
fun Button.showCustomize(mItem: RetailItemCommunication?) {
    if (mItem != null) {
        // Customize appears only when there are two or more selection criteria.
        if (mItem.gprCommSelectionCriteriaList!!.getmGPRCommSelectionCriteria().size > 1) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}

@BindingAdapter(value = ["setProductImages", "onItemImageClick"], requireAll = true)
fun ViewPager.setProductImages(mItem: RetailItemCommunication?,
                               onItemImageClick: ProductDetailClickListener.FragmentTransitionListener) {
    if (mItem != null) {

        // The height equals the screen width, which makes the pager square.
        val height = UiUtil2.screenWidth(context).toInt()
        this.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)

        adapter = ProductImagePagerAdapter(context,
            mItem.retailItemImageList!!.retailItemImage, onItemImageClick)
        // In right-to-left languages the pager opens on the last image index instead of 0.
        if (UiUtil2.isLanguageRTLSupported()) {
            currentItem = mItem.retailItemImageList!!.retailItemImage.size - 1
        }
    }
}

@BindingAdapter(value = ["setProductImage"])
fun ImageView.setProductImage(imageUri: String) {
    val width = context.resources.getDimension(R.dimen.view_pager_image_size).toInt()
    ImageLoader.loadImageAsyncWithResize(context, this, imageUri, width)
}

@BindingAdapter(value = ["setProductImage"])
fun ImageView?.setProductImage(mItem: RetailItemCommunication?) {
    // Stays empty when there are no images, and the empty URI is still passed to the loader.
    var imageUri: String = ""
    if (mItem != null) {
        if (mItem.retailItemImageList != null && mItem.retailItemImageList!!.retailItemImage != null && !mItem.retailItemImageList!!.retailItemImage.isEmpty()) {
            imageUri = UiUtil2.getHighResolutionUrl(mItem.retailItemImageList!!.retailItemImage)
        }
        ImageLoader.loadImageAsyncWithPause(this, imageUri)
    }
}

@BindingAdapter(value = ["setProductImage"])
fun ImageView?.setProductImage(mItemRef: ItemRef?) {
    var imageUri: String = ""
    if (mItemRef != null) {
        if (mItemRef.retailItemImageList != null && mItemRef.retailItemImageList!!.retailItemImage != null) {
            val images = mItemRef.retailItemImageList!!.retailItemImage
            for (imageObj in images) {
                // The URL comes from an image with size "S3" and sortNo "1", both ignoring case.
                // If several match, the last one wins. If none match, the URI stays empty.
                if (imageObj.imageSize.equals("S3", ignoreCase = true) && imageObj.sortNo.equals("1", ignoreCase = true)) {
                    imageUri = imageObj.imageUrl!!
                }
            }
        }
        ImageLoader.loadImageAsync(this!!.context, this, imageUri)
    }
}

@BindingAdapter(value = ["setProductImageScrollbar", "retailItemCommunication"], requireAll = true)
fun ProductDetailScrollBarView.setProductImageScrollbar(viewPager: ViewPager?, mItem: RetailItemCommunication?) {
    if (viewPager != null && mItem != null && mItem.retailItemImageList != null) {
        // This replaces the pager's adapter with one that has no image click listener. It is set
        // before setupWithViewPager so the scrollbar attaches to this adapter.
        viewPager.adapter = ProductImagePagerAdapter(viewPager.context,
            mItem.retailItemImageList!!.retailItemImage, null)
        this.setupWithViewPager(viewPager)
    }
}

@BindingAdapter(value = ["retailItemCommunication", "clickListener"],
    requireAll = true)
fun RecyclerView.setProductColourOptionsImages(
    mItem: RetailItemCommunication?,
    clickListener: ProductDetailClickListener) {

    if (mItem != null) {
        // The strip stays hidden unless the criteria list exists and building the options
        // completes without throwing.
        visibility = View.GONE
        val mProductList = ArrayList<ItemRef>()

        val adapter = ProductDetailColourOptionImageAdapter(mProductList, mItem.itemNo!!, clickListener)
        itemAnimator = DefaultItemAnimator()
        setHasFixedSize(false)
        this.adapter = adapter

        try {
            val mProductListSpecificOptions = ArrayList<ItemRef>()
            val gprCommSelectionCriteriaList = mItem.gprCommSelectionCriteriaList
            if (gprCommSelectionCriteriaList != null) {
                val items: List<GPRCommSelectionCriteria> =
                    gprCommSelectionCriteriaList.gprCommSelectionCriteria
                if (!items.isNullOrEmpty()) {
                    // Duplicates are removed before the loop so the same colour option is not
                    // listed twice.
                    Apputils.removeDuplicateColourOptions(items)
                    for (gprCommSelectionCriteria in items) {
                        // Only COVER and COLOUR criteria feed the option strip. Codes are compared
                        // ignoring case.
                        if (gprCommSelectionCriteria.selectionCriteriaCode.equals("COVER", ignoreCase = true)
                            || gprCommSelectionCriteria.selectionCriteriaCode.equals("COLOUR", ignoreCase = true)) {
                            val selectionCriteriaValueList: List<GPRCommSelectionCriteriaValue> = gprCommSelectionCriteria.gprCommSelectionCriteriaValueList?.gprCommSelectionCriteriaValueList!!
                            val colorNameArray = arrayOfNulls<String>(selectionCriteriaValueList.size)
                            for (i in colorNameArray.indices) {
                                colorNameArray[i] = selectionCriteriaValueList[i].selectionCriteriaValue
                            }
                            // A criterion with a single value adds nothing, so one-value options
                            // never appear as choices.
                            if (selectionCriteriaValueList.size > 1) {
                                for (gprCommSelectionCriteriaValue in selectionCriteriaValueList) {
                                    val itemRefArrayList =
                                        gprCommSelectionCriteriaValue.itemRefList.itemRefList
                                    var itemNo = 0
                                    // For each colour or cover value, keep the ref whose itemNo
                                    // matches the current item (ignoring case), else the last ref.
                                    // For refs [A, B, C], current item B gives B and current item
                                    // X gives C.
                                    for (itemRef in itemRefArrayList) {
                                        if (mItem.itemNo.equals(itemRef.itemNo, ignoreCase = true)) {
                                            mProductListSpecificOptions.add(itemRef)
                                            break
                                        } else if (itemRefArrayList.size - 1 == itemNo) {
                                            mProductListSpecificOptions.add(itemRef)
                                        }
                                        itemNo++
                                    }
                                }
                            }
                        }
                    }
                }
                adapter.updateData(mProductListSpecificOptions)
                var count = 0
                for (itemRef in mProductListSpecificOptions) {
                    // Scroll to the current item's own entry, if the list has one.
                    if (itemRef.itemNo == mItem.itemNo) {
                        smoothScrollToPosition(count)
                        break
                    }
                    count++
                }
                visibility = View.VISIBLE
            }
        } catch (exception: Exception) {
            // Any failure is only logged, so the view keeps the GONE set above.
            Timber.e(exception, "Showing product options detail failed")
        }
    }
}

@BindingAdapter(value = ["setProductSizingContainer"], requireAll = true)
fun TextView.setProductSizingDetails(mItem: RetailItemCommunication?) {
    if (mItem != null) {
        // Uses the metric measure text, and hides the view when that text is null or empty.
        if (mItem.getmItemMeasureReferenceTextMetric() != null && mItem.getmItemMeasureReferenceTextMetric()!!.isNotEmpty()) {
            text = mItem.getmItemMeasureReferenceTextMetric()
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
