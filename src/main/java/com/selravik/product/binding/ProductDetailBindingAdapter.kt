/*
 * Binds product detail and listing data to Android views through data-binding adapters. Most
 * adapters read a RetailItemCommunication or a related model and then set text, visibility,
 * images, colours or click listeners, or inflate rows into a LinearLayout. Several adapters fill
 * the item's displayPriceInfo through BasePriceUtil the first time it is needed, and later
 * adapters read that same object. Store stock status works in two steps: setProductStockStatus
 * sets the store-selection state at once, then posts applyProductStockStatus to run after an
 * animation offset. In the list-building adapters, the order in which inflated bindings are added
 * decides the order of rows on screen.
 */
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
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravik.kompis.base.util.BasePriceUtil
import com.selravik.product.CategoryOptionClickListener
import com.selravik.product.RecommendationDialogClickListener
import com.selravik.product.adapter.OtherOptionsCategoryDetailAdapter
import com.selravik.product.view.AnimatedRoundedButtonView
import android.content.res.Resources
import android.text.SpannableString
import com.selravik.kompis.base.products.model.RetailItemCommChild
import com.selravik.kompis.base.products.service.ProductService
import com.selravik.kompis.base.products.service.ProductService.STOCK_STATUS
import com.selravik.kompis.base.util.TypeFaceProvider
import com.selravik.kompis.base.util.infalteViewUsingDatabinding
import com.selravik.kompis.base.util.inflate
import com.selravik.product.databinding.ListItemSprChildStockViewBinding
import android.graphics.Paint
import android.view.View.GONE
import android.view.View.VISIBLE
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.product.databinding.LayoutItemMaterialCareBinding
import com.selravik.product.databinding.LayoutSizeKeyValueBinding
import com.selravik.product.databinding.LayoutTitleDimensionBinding
import android.text.style.UnderlineSpan
import com.selravik.kompis.base.products.model.RetailItemCommAttachment
import com.selravik.kompis.base.util.IkeaConstants
import com.selravik.product.ProductAssemblyDocClickListener
import com.selravik.product.RetailItemCommAttachmentDoc
import com.selravik.product.databinding.DividerLayoutAssemblyItemBinding
import com.selravik.product.databinding.LayoutAssemblyArticleNumberBinding
import com.selravik.product.databinding.LayoutAssemblyDocItemBinding
import com.selravik.product.databinding.LayoutAssemblyHeaderBinding
import com.selravik.product.model.AssemblyDocAttachVM
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import android.graphics.Color
import android.widget.RatingBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.selravik.kompis.base.products.ProductPresentationUtil
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.products.model.PriceGroup
import com.selravik.kompis.base.products.model.RetailItemTechnicalInformation
import com.selravik.product.databinding.FragmentTitleDespProductBinding
import com.selravik.product.databinding.ListItemProductInfoBinding
import com.selravik.product.model.MoreDetailVM
import com.selravik.product.model.ProductSizeAndDetailVM
import com.selravik.kompis.base.products.model.RetailItemCommPackageMeasure
import com.selravik.product.databinding.LayoutSizePackageBinding
import com.selravik.product.databinding.LayoutTitleArticleNumberBinding
import com.selravik.product.databinding.LayoutTitleGreyBinding
import com.selravik.product.databinding.LayoutTitleGreyDimensionBinding
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.ViewFlipper
import com.selravik.kompis.base.model.stores.StoreRef
import com.selravik.product.adapter.CategoryProductAdapter
import com.selravik.kompis.base.util.PriceUtil
import com.selravik.product.model.OtherRecommendationsData

/**
 * Shows an in-stock count or a restock window. It uses only the first entry of the item's own
 * stockAvailability list. Nothing happens unless both the item and the response are non-null, and
 * the response is not read beyond that check. The text is cleared and the view hidden in two
 * cases: the list is missing or empty, or the count is not positive and there is no restock data.
 */
@BindingAdapter("restock", "stockAvailabilityResponse")
fun TextView.getItemsInStock(mItem: RetailItemCommunication?,
                             stockAvailabilityResponse: StockAvailabilityResponse?) {
    if (mItem != null && stockAvailabilityResponse != null) {
        val stockAvailability = mItem.stockAvailability
        if (stockAvailability == null || stockAvailability.stockAvailability == null ||
                stockAvailability.stockAvailability.isEmpty() ||
                stockAvailability.stockAvailability.size <= 0) {
            text = ""
            visibility = View.GONE
            return
        }

        // quantity is null when retailItemAvailability is null. A null, zero or negative count
        // moves on to the restock branch. For example, a quantity of 3 formats "3" into
        // there_are_in_stock.
        val quantity = stockAvailability.stockAvailability[0].retailItemAvailability?.quantity

        val qty : Int? = quantity?.toInt()
        if (qty != null && qty > 0) {
            text = String.format(resources.getString(R.string.there_are_in_stock), qty.toString())
        } else {
            val reStockList = stockAvailability.stockAvailability[0].retailItemAvailability?.restocks
            // Only the first restock window is shown. Both of its dates are formatted with the
            // calendar held by AppConfigManager.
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
                // Each date is made bold at its first occurrence in the formatted message, with
                // exclusive span bounds. If the earliest and latest dates format to the same text,
                // indexOf returns the same range both times, so only the first copy is bold. The
                // !! requires formatDate to have returned non-null.
                var startIndex = message.indexOf(reStockEarliestDateFormatted!!)
                var endIndex = message.indexOf(reStockEarliestDateFormatted) + reStockEarliestDateFormatted.length
                spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndex = message.indexOf(reStockLatestDateFormatted!!)
                endIndex = message.indexOf(reStockLatestDateFormatted) + reStockLatestDateFormatted.length
                spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannableString
            } else {
                text = ""
                visibility = View.GONE
            }
        }
    }
}

/**
 * Shows the footer only for online-sellable items and hides it otherwise. A null item leaves
 * visibility as it was.
 */
@BindingAdapter("showDeliverCostFooter")
fun TextView.showDeliverCostFooter(mItem: RetailItemCommunication?) {
    if (mItem != null) {
        visibility = if (mItem.isOnlineSellable) View.VISIBLE else View.GONE
    }
}

/**
 * Collects every good-to-know text whose English type name is "Sold separately" and shows them in
 * this view. The text view, its icon and the parent row are shown or hidden together, so no empty
 * row or lone icon is left. A null item changes nothing.
 */
@BindingAdapter(value = ["ivProductInformation","retailItemCommunication", "parentLayout"] , requireAll = true)
fun TextView.showSoldSeparatelyInformation(ivProductInformation: ImageView,mItem: RetailItemCommunication?, parentLayout : LinearLayout) {
    if (mItem != null) {
        val productInfoList = ArrayList<String?>()
        if (mItem.retailItemGoodToKnowList != null) {
            val goodToKnowsHashTable = mItem.retailItemGoodToKnowList!!.retailItemGoodToKnow
            if (goodToKnowsHashTable != null && goodToKnowsHashTable.isNotEmpty()) {
                val goodToknowListSize = goodToKnowsHashTable.size
                for (itr in 0 until goodToknowListSize) {
                    // The match ignores case, so "SOLD SEPARATELY" also counts. Texts of any other
                    // type are skipped, and a null type name never matches.
                    if (goodToKnowsHashTable[itr].goodToKnowTypeNameEn.equals("Sold separately", ignoreCase = true)) {
                        productInfoList.add(goodToKnowsHashTable[itr].goodToKnowText)
                    }
                }
            }
        }
        if (productInfoList.size == 0) {
            this.visibility = View.GONE
            ivProductInformation.visibility = View.GONE
            parentLayout.visibility = View.GONE
        } else {
            // Entries are joined with line breaks in list order. For example, texts "A" and "B"
            // display as two lines, "A" then "B".
            this.text = TextUtils.join("\n", productInfoList)
            this.visibility = View.VISIBLE
            ivProductInformation.visibility = View.VISIBLE
            parentLayout.visibility = View.VISIBLE
        }
    }
}

/**
 * Shows the view only when the item is not online-sellable, which is the reverse of
 * showDeliverCostFooter. For the same non-null item, the two views therefore never show together.
 * A null item leaves visibility unchanged.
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

/**
 * Shows the button when the item has more than one selection criterion of any code. Unlike
 * setCustomizeButton below, it does not skip colour or cover criteria and does not count values.
 * gprCommSelectionCriteriaList must be non-null, or the !! throws.
 */
@BindingAdapter("bindCustomize")
fun Button.showCustomize(mItem: RetailItemCommunication?) {
    if (mItem != null) {
        if (mItem.gprCommSelectionCriteriaList!!.getmGPRCommSelectionCriteria().size > 1) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}

/**
 * Builds the product image pager for a non-null item. The adapter is created from
 * retailItemImageList, which must be non-null, and each page click is routed to onItemImageClick.
 */
@BindingAdapter(value = ["setProductImages", "onItemImageClick"], requireAll = true)
fun ViewPager.setProductImages(mItem: RetailItemCommunication?,
                               onItemImageClick: ProductDetailClickListener.FragmentTransitionListener) {
    if (mItem != null) {

        // The pager height is set to the screen width, which makes the pager square. For a
        // 1080-pixel-wide screen, the pager is 1080 pixels high. The new params are
        // ConstraintLayout params, so the pager's parent is expected to be a ConstraintLayout.
        val height = UiUtil2.screenWidth(context).toInt()
        this.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)

        adapter = ProductImagePagerAdapter(context,
            mItem.retailItemImageList!!.retailItemImage, onItemImageClick)
        // For right-to-left languages, the pager starts at the last index, so with 5 images it
        // opens on index 4. Left-to-right languages keep the default first page.
        if (UiUtil2.isLanguageRTLSupported()) {
            currentItem = mItem.retailItemImageList!!.retailItemImage.size - 1
        }
    }
}

/**
 * Loads a single image URL, resized to the view_pager_image_size dimension. The dimension is
 * converted to whole pixels with toInt, which drops the fraction.
 */
@BindingAdapter(value = ["setProductImage"])
fun ImageView.setProductImage(imageUri: String) {
    val width = context.resources.getDimension(R.dimen.view_pager_image_size).toInt()
    ImageLoader.loadImageAsyncWithResize(context, this, imageUri, width)
}

/**
 * Loads the item's high-resolution image, chosen by UiUtil2 from its image list. When the list is
 * missing or empty, imageUri stays empty and is still passed to the loader. A null item skips
 * loading entirely.
 */
@BindingAdapter(value = ["setProductImage"])
fun ImageView?.setProductImage(mItem: RetailItemCommunication?) {
    var imageUri: String = ""
    if (mItem != null) {
        if (mItem.retailItemImageList != null && mItem.retailItemImageList!!.retailItemImage != null && !mItem.retailItemImageList!!.retailItemImage.isEmpty()) {
            imageUri = UiUtil2.getHighResolutionUrl(mItem.retailItemImageList!!.retailItemImage)
        }
        ImageLoader.loadImageAsyncWithPause(this, imageUri)
    }
}

/**
 * Picks the ItemRef image whose size is "S3" and whose sort number is "1", both compared without
 * case. The loop keeps going after a match, so the last matching image wins. With no match,
 * imageUri stays empty.
 */
@BindingAdapter(value = ["setProductImage"])
fun ImageView?.setProductImage(mItemRef: ItemRef?) {
    var imageUri: String = ""
    if (mItemRef != null) {
        if (mItemRef.retailItemImageList != null && mItemRef.retailItemImageList!!.retailItemImage != null) {
            val images = mItemRef.retailItemImageList!!.retailItemImage
            for (imageObj in images) {
                if (imageObj.imageSize.equals("S3", ignoreCase = true) && imageObj.sortNo.equals("1", ignoreCase = true)) {
                    imageUri = imageObj.imageUrl!!
                }
            }
        }
        // The receiver is nullable in the signature, but this call dereferences it with !!, so it
        // needs a non-null view.
        ImageLoader.loadImageAsync(this!!.context, this, imageUri)
    }
}

/**
 * Gives the pager a fresh image adapter with no click listener, then attaches the scrollbar to it.
 * If setProductImages also binds the same pager, whichever adapter is set last decides whether
 * image clicks reach a listener.
 */
@BindingAdapter(value = ["setProductImageScrollbar", "retailItemCommunication"], requireAll = true)
fun ProductDetailScrollBarView.setProductImageScrollbar(viewPager: ViewPager?, mItem: RetailItemCommunication?) {
    if (viewPager != null && mItem != null && mItem.retailItemImageList != null) {
        viewPager.adapter = ProductImagePagerAdapter(viewPager.context,
            mItem.retailItemImageList!!.retailItemImage, null)
        this.setupWithViewPager(viewPager)
    }
}

/**
 * Fills the colour option strip with one ItemRef per colour or cover value, then scrolls to the
 * current item. The strip is hidden first. It becomes visible only if the criteria list is
 * non-null and the options are built without an exception. Any exception is logged and leaves the
 * strip hidden.
 */
@BindingAdapter(value = ["retailItemCommunication", "clickListener"],
    requireAll = true)
fun RecyclerView.setProductColourOptionsImages(
    mItem: RetailItemCommunication?,
    clickListener: ProductDetailClickListener) {

    if (mItem != null) {
        visibility = View.GONE
        val mProductList = ArrayList<ItemRef>()

        // The adapter is attached with an empty list before parsing, so the RecyclerView has an
        // adapter even if the parsing below fails. The real options arrive later through
        // updateData. mItem.itemNo must be non-null.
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
                    // removeDuplicateColourOptions runs on the same list just before the loop, so
                    // the loop iterates whatever that list holds after the call.
                    Apputils.removeDuplicateColourOptions(items)
                    for (gprCommSelectionCriteria in items) {
                        // Only criteria coded COVER or COLOUR, compared without case, contribute
                        // options; every other criterion is ignored here. Their value list must be
                        // non-null because of the !!.
                        if (gprCommSelectionCriteria.selectionCriteriaCode.equals("COVER", ignoreCase = true)
                            || gprCommSelectionCriteria.selectionCriteriaCode.equals("COLOUR", ignoreCase = true)) {
                            val selectionCriteriaValueList: List<GPRCommSelectionCriteriaValue> = gprCommSelectionCriteria.gprCommSelectionCriteriaValueList?.gprCommSelectionCriteriaValueList!!
                            val colorNameArray = arrayOfNulls<String>(selectionCriteriaValueList.size)
                            for (i in colorNameArray.indices) {
                                colorNameArray[i] = selectionCriteriaValueList[i].selectionCriteriaValue
                            }
                            // A criterion with a single value adds nothing. So an item with no
                            // alternatives ends with an empty but visible strip, as long as the
                            // criteria list was present.
                            if (selectionCriteriaValueList.size > 1) {
                                for (gprCommSelectionCriteriaValue in selectionCriteriaValueList) {
                                    val itemRefArrayList =
                                        gprCommSelectionCriteriaValue.itemRefList.itemRefList
                                    var itemNo = 0
                                    // For each value, the ItemRef matching the current item number
                                    // is chosen; if none matches, the last ItemRef of that value
                                    // is taken. For example, with refs A, B and C and current item
                                    // B, B is added. With current item D, the loop reaches index
                                    // 2, which equals size minus 1, and adds C.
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
                // updateData is called even when no criteria matched, which replaces the list with
                // an empty one.
                adapter.updateData(mProductListSpecificOptions)
                var count = 0
                // The scroll goes to the index of the first option whose itemNo equals the current
                // item's. With options X and Y and current item Y, it scrolls to 1. If no option
                // matches, no scroll happens.
                for (itemRef in mProductListSpecificOptions) {
                    if (itemRef.itemNo == mItem.itemNo) {
                        smoothScrollToPosition(count)
                        break
                    }
                    count++
                }
                visibility = View.VISIBLE
            }
        } catch (exception: Exception) {
            // Any failure lands here, including the !! checks above. The strip stays hidden
            // because VISIBLE is set only at the end of the try block.
            Timber.e(exception, "Showing product options detail failed")
        }
    }
}

/**
 * Shows the metric measure reference text when it is non-null and non-empty, and hides the view
 * otherwise. A null item leaves the view unchanged.
 */
@BindingAdapter(value = ["setProductSizingContainer"], requireAll = true)
fun TextView.setProductSizingDetails(mItem: RetailItemCommunication?) {
    if (mItem != null) {
        if (mItem.getmItemMeasureReferenceTextMetric() != null && mItem.getmItemMeasureReferenceTextMetric()!!.isNotEmpty()) {
            text = mItem.getmItemMeasureReferenceTextMetric()
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}

/**
 * Sets the configured currency text. It is coloured red when the price info asks for the TRO
 * disclaimer, and color_111111 otherwise.
 */
@BindingAdapter("setCurrencySymbol")
fun setCurrencySymbol(textView: TextView, mItem: RetailItemCommunication?) {
    if (mItem != null) {
        if (mItem.displayPriceInfo == null) {
            // displayPriceInfo is computed on demand. The next lines rely on
            // updateDisplayPriceInfo having set it, because they dereference it with !!.
            BasePriceUtil.updateDisplayPriceInfo(mItem)
        }

        val resources = textView.context.resources

        if (mItem.displayPriceInfo!!.isDisplayTroDisclaimer) {
            textView.setTextColor(resources.getColor(R.color.red))
        } else {
            textView.setTextColor(resources.getColor(R.color.color_111111))
        }
        textView.text = AppConfigManager.getInstance().currency.toString()
        textView.visibility = View.GONE

    }
}

/**
 * Wires the recommendation dialog's add-to-bag action to the animated button. The add call fires
 * at the middle of the button animation, not at its start or end, and passes the bound position
 * and item.
 */
@BindingAdapter(
    "clickListener", "position",
    "retailItemCommunication", "showOutgoingAnimation"
)
fun setAddToCartInRecommendationButtonClick(
    button: AnimatedRoundedButtonView, clickListener: RecommendationDialogClickListener,
    position: Int, item: RetailItemCommunication?, showOutgoingAnimation: Boolean
) {
    if (item != null) {
        // Each bind replaces any earlier listener with a new one. With a null item, the button
        // keeps whatever listener it already had.
        button.clickListener = object :
            AnimatedRoundedButtonView.AnimatedButtonClickListener {
            override fun onAnimationStart() {
                // Nothing to do here
            }

            override fun onAnimationEnd() {
                // Nothing to do here
            }

            override fun onAnimationMiddle() {
                clickListener.onClickAddToBag(position, item)
            }
        }
    }
}

/**
 * Shows other option values in a horizontal list. The selection id is passed through only with a
 * non-empty list. An empty or null list gets an empty adapter and an empty selection id.
 */
@BindingAdapter("categoryOptionList", "itemClickListener", "categorySelectionId")
fun setOtherOptionProductAdapter(
    recyclerView: RecyclerView,
    categoryOptionList: ArrayList<GPRCommSelectionCriteriaValue>?,
    itemClickListener: CategoryOptionClickListener?, categorySelectionId: String
) {
    val categoryOptionDetailAdapter: OtherOptionsCategoryDetailAdapter =
        if (!categoryOptionList.isNullOrEmpty()) {
            OtherOptionsCategoryDetailAdapter(
                categoryOptionList, itemClickListener, categorySelectionId
            )
        } else {
            OtherOptionsCategoryDetailAdapter(
                    ArrayList(), itemClickListener, ""
                )
        }

    val layoutManager = LinearLayoutManager(recyclerView.context)
    layoutManager.orientation = RecyclerView.HORIZONTAL
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = categoryOptionDetailAdapter

    if (!categoryOptionList.isNullOrEmpty()) {
        // The scroll target is the first value whose valueSelected is true, with null counted as
        // false. For values false, true, false, the list scrolls to index 1.
        val selectedCategoryIndex = categoryOptionList.indexOfFirst { it.valueSelected ?: false }
        recyclerView.scrollToPosition(selectedCategoryIndex)
    }
}

/**
 * Hides the buyable CnC container for every non-null item. The text view this adapter is bound to
 * is not touched.
 */
@BindingAdapter(
    value = ["retailItemCommunication", "setBuyableCnCContainer"],
    requireAll = true
)
fun showBuyableCnCMessage(
    textView: TextView,
    mItem: RetailItemCommunication?,
    buyableCnCContainer: ConstraintLayout
) {
    if (mItem != null) {
        buyableCnCContainer.visibility = View.GONE
    }
}

/**
 * Sets the favourite store's stock line. If the item and response are both present and the
 * favourite store has a non-empty name, the detailed status is posted to applyProductStockStatus
 * after fragment_anim_pip_offset milliseconds. If either is missing, a no-stock text and icon are
 * set at once. The section after these branches then styles the row by whether a store name
 * exists. favStore must be non-null, since it is read with !! in both places.
 */
@BindingAdapter(
    value = [
        "stockStatusImage", "stockStatusArrowIcon", "productLocation", "artStockViewContainer",
        "artAisleView", "artBinView", "artProductName",
        "artProductDescription", "artProductID", "childProductsLayout",
        "stockStatusViewContainer", "retailItemCommunication",
        "stockAvailabilityResponse", "buyableCNCContainer", "buyableCNCText",
        "setProductDetailClickListener"
    ],
    requireAll = true
)
fun setProductStockStatus(
    stockStatusText: TextView,
    stockStatusIcon: ImageView,
    stockStatusArrowIcon: ImageView,
    productLocation: TextView,
    artStockViewContainer: ConstraintLayout,
    artAisleView: TextView,
    artBinView: TextView,
    artProductName: TextView,
    artProductDescription: TextView,
    artProductID: TextView,
    childProductsLayout: LinearLayout,
    stockStatusViewContainer: ConstraintLayout,
    mItem: RetailItemCommunication?,
    stockAvailabilityResponse: StockAvailabilityResponse?,
    buyableCNCContainer: ConstraintLayout,
    buyableCNCText: TextView,
    productDetailClickListener: ProductDetailClickListener
) {
    val resources = stockStatusText.context.resources
    if (mItem != null && stockAvailabilityResponse != null) {
        // The store name is computed before the name check, so it is built even when empty. The
        // delayed call receives the name that UiUtil2 returns for the favourite store and uses it
        // to format its messages.
        val storeName: String = UiUtil2.getStoreNameWithIkeaAppended(
            stockStatusText.context,
            AppConfigManager.getInstance().favStore!!.storeName.toString()
        )
        // Stock details are filled in after the pip animation offset
        if (AppConfigManager.getInstance().favStore!!.storeName.toString().isNotEmpty()) {
            // The no-argument Handler posts to the looper of the thread running this adapter. The
            // posted block holds references to all the passed views and runs once after the delay.
            Handler().postDelayed({
                applyProductStockStatus(
                    productLocation, childProductsLayout, artStockViewContainer, mItem,
                    stockStatusText, resources, stockStatusIcon, stockStatusArrowIcon,
                    stockStatusViewContainer, storeName, buyableCNCText, buyableCNCContainer,
                    artAisleView, artBinView, artProductName, artProductDescription, artProductID
                )
            }, resources.getInteger(R.integer.fragment_anim_pip_offset).toLong())
        }

    } else {
        // Without item or response, the no-stock text and icon are set here. The section below
        // replaces that text whenever the favourite store has no name.
        stockStatusText.text = resources.getString(R.string.no_stock_info)
        stockStatusIcon.setImageResource(R.drawable.ic_no_stock_circle)
    }

    // Runs after either branch above. With no favourite store name, it overrides the no-stock text
    // right away, and no delayed update is posted.
    if (AppConfigManager.getInstance().favStore!!.storeName.toString().isNullOrEmpty()) {
        // With no store name, the row asks the user to pick a store. It gets 16dp side padding, a
        // right chevron rotated on the Y axis by angle_rtl_180, no status icon, and a click that
        // opens the store change.
        stockStatusText.text = resources.getText(R.string.select_a_store_for_availability)
        stockStatusText.setPadding(
            stockStatusText.context.resources.getDimension(R.dimen.padding_16dp).toInt(),
            0, stockStatusText.context.resources.getDimension(R.dimen.padding_16dp).toInt(), 0
        )
        stockStatusArrowIcon.rotationY =
            resources.getInteger(R.integer.angle_rtl_180).toFloat()
        stockStatusArrowIcon.setImageResource(R.drawable.ic_chevron_right)
        stockStatusIcon.visibility = View.GONE
        stockStatusViewContainer.setOnClickListener {
            // mItem!! is evaluated at click time, so a click throws if the adapter was bound with
            // a null item.
            productDetailClickListener.onStoreChangeClick(mItem!!)
        }
    } else {
        // With a store name, the row gets 8dp side padding, a down chevron and the status icon,
        // and a click opens the stock detail view. This runs right away, before the delayed status
        // update.
        stockStatusText.setPadding(
            stockStatusText.context.resources.getDimension(R.dimen.padding_8dp).toInt(),
            0, stockStatusText.context.resources.getDimension(R.dimen.padding_8dp).toInt(), 0
        )
        stockStatusArrowIcon.setImageResource(R.drawable.ic_chevron_down)
        stockStatusIcon.visibility = View.VISIBLE
        stockStatusViewContainer.setOnClickListener {
            productDetailClickListener.onStockDetailViewClick()
        }
    }

}

/**
 * Fills the stock line, the location text, the aisle and bin block, and the child product list for
 * one item. It is called only from the delayed block in setProductStockStatus, after the store
 * name was found non-empty.
 */
private fun applyProductStockStatus(
        productLocation: TextView,
        childProductsLayout: LinearLayout,
        artStockViewContainer: ConstraintLayout,
        item: RetailItemCommunication,
        stockStatusText: TextView,
        resources: Resources,
        stockStatusIcon: ImageView,
        stockStatusArrowIcon: ImageView,
        stockStatusViewContainer: ConstraintLayout,
        storeName: String,
        buyableCNC: TextView,
        buyableCNCContainer: ConstraintLayout,
        artAisle: TextView,
        artBin: TextView,
        artItem: TextView,
        artItemDesc: TextView,
        articleNum: TextView
) {
    // The three alphas are reset to fully opaque first. A view dimmed by an earlier out-of-stock
    // or not-for-sale binding therefore returns to normal when the status changes.
    productLocation.alpha = 1.0f
    childProductsLayout.alpha = 1.0f
    artStockViewContainer.alpha = 1.0f
    // Food items skip the stock lookup. They get the local-store check text and no arrow. The
    // container is made non-clickable and non-focusable with no foreground, so it gives no touch
    // feedback.
    if (BasePriceUtil.isFoodType(item)) {
        stockStatusText.text = resources.getString(R.string.pip_check_at_yout_local_ikea)
        stockStatusIcon.setImageResource(R.drawable.ic_no_stock_circle)
        stockStatusArrowIcon.setImageResource(0)
        stockStatusViewContainer.setOnClickListener(null)
        stockStatusViewContainer.isFocusable = false
        stockStatusViewContainer.isClickable = false
        stockStatusViewContainer.foreground = null
    } else {
        // The status comes from ProductService for this item. IN_STOCK, LOW_STOCK, NOT_STOCK,
        // NOT_SALE and ORDER_IN_STORE format a message with the store name, and pass storeName to
        // TypeFaceProvider as the part to style.
        when (ProductService.getInstance().getStockStatus(item)) {
            STOCK_STATUS.IN_STOCK -> {
                stockStatusText.text = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                        String.format(resources.getString(R.string.new_pip_at_stock, storeName)),
                        storeName,
                        null
                )
                stockStatusIcon.setImageResource(R.drawable.ic_in_stock_circle)
            }
            STOCK_STATUS.LOW_STOCK -> {
                stockStatusText.text = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                        String.format(resources.getString(R.string.new_pip_low_in_stock, storeName)),
                        storeName,
                        null
                )
                stockStatusIcon.setImageResource(R.drawable.ic_low_in_stock_circle)
            }
            STOCK_STATUS.NOT_STOCK -> {
                stockStatusText.text = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                        String.format(resources.getString(R.string.new_pip_out_stock, storeName)),
                        storeName,
                        null
                )
                stockStatusIcon.setImageResource(R.drawable.ic_out_of_stock_circle)
                // Out of stock dims the location, the child list and the aisle block to 30 percent
                // opacity.
                productLocation.alpha = 0.3f
                childProductsLayout.alpha = 0.3f
                artStockViewContainer.alpha = 0.3f
            }
            STOCK_STATUS.NOT_SALE -> {
                stockStatusText.text = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                        String.format(resources.getString(R.string.pip_not_sold, storeName)),
                        storeName,
                        null
                )
                // Not for sale reuses the in-stock icon but dims the same three views as out of
                // stock.
                stockStatusIcon.setImageResource(R.drawable.ic_in_stock_circle)
                productLocation.alpha = 0.3f
                childProductsLayout.alpha = 0.3f
                artStockViewContainer.alpha = 0.3f
            }
            STOCK_STATUS.ORDER_IN_STORE -> {
                stockStatusText.text = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                        String.format(resources.getString(R.string.new_pip_order_in_store, storeName)),
                        storeName,
                        null
                )
                stockStatusIcon.setImageResource(R.drawable.ic_in_stock_circle)
            }
            // NOT_INFO, NO_SERVICE, NONE and any status not listed show the not-available text
            // with the no-stock icon. They leave the container's click state as it was.
            STOCK_STATUS.NOT_INFO, STOCK_STATUS.NO_SERVICE, STOCK_STATUS.NONE -> {
                stockStatusText.text = resources.getString(R.string.stock_information_not_available)
                stockStatusIcon.setImageResource(R.drawable.ic_no_stock_circle)
            }
            // EMPTY disables the container as in the food case. For online-sellable items it also
            // shows the buyable CnC note; otherwise that container is hidden. Other statuses leave
            // the CnC container as it was.
            STOCK_STATUS.EMPTY -> {
                stockStatusText.text = resources.getString(R.string.pip_check_at_yout_local_ikea)
                stockStatusIcon.setImageResource(R.drawable.ic_no_stock_circle)
                stockStatusArrowIcon.setImageResource(0)
                stockStatusViewContainer.setOnClickListener(null)
                stockStatusViewContainer.isFocusable = false
                stockStatusViewContainer.isClickable = false
                stockStatusViewContainer.foreground = null
                if (item.isOnlineSellable) {
                    buyableCNC.text = resources.getString(R.string.buyable_only_with_click_n_collect)
                    buyableCNCContainer.visibility = View.VISIBLE
                } else {
                    buyableCNCContainer.visibility = View.GONE
                }
            }
            else -> {
                stockStatusText.text = resources.getString(R.string.stock_information_not_available)
                stockStatusIcon.setImageResource(R.drawable.ic_no_stock_circle)
            }
        }
    }
    // Checks if sales location code is specified
    var locationTxt: SpannableString? = null
    // Location details come from the first availability entry only. salesMethodCode selects the
    // branch. A null code, or any code other than "0" through "3", leaves productLocation
    // untouched.
    if (item.stockAvailability != null && !item.stockAvailability.stockAvailability.isNullOrEmpty()) {
        val availability = item.stockAvailability.stockAvailability[0].retailItemAvailability
        if (availability != null) {
            val salesLocation = availability.recommendedSalesLocation
            val salesMethodCode = availability.salesMethodCode
            if (salesMethodCode != null) {
                when (salesMethodCode) {
                    "0" -> {
                        // With no sales location, the text is found_in, a space, then market_hall.
                        // The span is applied only if the department name starts after index 0.
                        // Otherwise locationTxt stays null and the location view is shown with
                        // null text.
                        if (TextUtils.isEmpty(salesLocation)) {
                            val deptName = resources.getString(R.string.market_hall)
                            val textWithExtraSpaceInBetween = resources.getString(R.string.found_in) + " " + deptName
                            if (textWithExtraSpaceInBetween.indexOf(deptName) > 0) {
                                locationTxt = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context, textWithExtraSpaceInBetween, deptName, null)
                            }
                        } else {
                            // The location is formatted into art_sales_place_location_department.
                            // The same index-greater-than-zero check decides whether styled text
                            // or null is shown.
                            val textWithExtraSpaceInBetween = resources.getString(R.string.art_sales_place_location_department, salesLocation)
                            if (textWithExtraSpaceInBetween.indexOf(salesLocation) > 0) {
                                locationTxt = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                                        textWithExtraSpaceInBetween, salesLocation, null)
                            }
                        }
                        productLocation.text = locationTxt
                        productLocation.visibility = View.VISIBLE
                    }
                    "1" -> // Self service
                        if (salesLocation != null && salesLocation.isNotEmpty()) {
                            try {
                                // Location code holds the aisle in its first two characters, the bin after it
                                if (salesLocation.length == 6) {
                                    artAisle.text = salesLocation.substring(0, 2)
                                    artBin.text = salesLocation.substring(2, 4)
                                }
                                if (salesLocation.length == 3) {
                                    artAisle.text = salesLocation.substring(0, 2)
                                    artBin.text = salesLocation.substring(2, 3)
                                }
                                // The quantity string takes the product name and "1" in opposite
                                // orders for right-to-left and left-to-right languages. The two
                                // calls differ only in argument order.
                                artItem.text = if (UiUtil2.isLanguageRTLSupported()) {
                                    String.format(resources.getString(R.string.child_item_quantity,
                                            item.productName, "1"))
                                } else {
                                    String.format(resources.getString(R.string.child_item_quantity, "1",
                                            item.productName))
                                }
                                // A product type name that is empty or one character long shows
                                // nothing. Longer names get their first letter capitalised. itemNo
                                // on the next line must be non-null.
                                artItemDesc.text = if (TextUtils.isEmpty(item.productTypeName) || item.productTypeName!!.length <= 1) "" else UiUtil2.capitalizeFirstLetter(item.productTypeName)
                                articleNum.text = UiUtil2.getFormattedArticle(item.itemNo!!)
                                artStockViewContainer.visibility = View.VISIBLE
                                val textWithExtraSpaceInBetween = resources.getString(R.string.art_sales_place_location_department,
                                        resources.getString(R.string.self_serve))
                                // The self_serve wording is styled only if it appears after index
                                // 0 of the formatted text. Otherwise the location view gets null
                                // text.
                                productLocation.text = if (textWithExtraSpaceInBetween.indexOf(resources.getString(R.string.self_serve)) > 0) {
                                    TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                                            textWithExtraSpaceInBetween, resources.getString(R.string.self_serve), null)
                                } else {
                                    null
                                }
                                productLocation.visibility = View.VISIBLE
                            } catch (e: NumberFormatException) {
                                Timber.e(e, "sale Location code parsing failed")
                            }
                        } else {
                            // Sales location is null or empty
                            productLocation.text = resources.getString(R.string.contact_staff_in_store_for_purchase_information)
                            productLocation.visibility = View.VISIBLE
                        }
                    "2" -> {
                        // Codes "2" and "3" show the same contact-staff text as a "1" code with no
                        // location.
                        productLocation.text = resources.getString(R.string.contact_staff_in_store_for_purchase_information)
                        productLocation.visibility = View.VISIBLE
                    }
                    "3" -> {
                        productLocation.text = resources.getString(R.string.contact_staff_in_store_for_purchase_information)
                        productLocation.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
    // Child stock rows are built only for items whose itemType is SPR, compared without case, and
    // only when the child list is non-empty. Otherwise the layout keeps its current children and
    // visibility.
    if ("SPR".equals(item.itemType, ignoreCase = true)) {
        var childProducts: List<RetailItemCommChild>? = null
        if (item.retailItemCommChildList != null && item.retailItemCommChildList!!.retailItemCommChild != null && !item.retailItemCommChildList!!
                        .retailItemCommChild.isEmpty()
        ) {
            childProducts = item.retailItemCommChildList!!.retailItemCommChild
            // Old rows are removed first, so repeated delayed updates do not stack duplicate child
            // rows.
            childProductsLayout.removeAllViews()
            for (childProduct in childProducts) {
                val views = childProductsLayout.inflate().infalteViewUsingDatabinding(
                        R.layout.list_item_spr_child_stock_view
                ) as ListItemSprChildStockViewBinding
                views.item = childProduct
                childProductsLayout.addView(views.root)
            }
            // childProducts was just checked to be non-empty, so this line sets VISIBLE.
            if (childProducts!!.isNotEmpty()) childProductsLayout.visibility = View.VISIBLE else childProductsLayout
                    .visibility = View.GONE
        }
    }
}

/**
 * Fills the full-page error view based on connectivity. With a connection, it shows the network
 * error and the retry text. Without one, it shows the offline title, with a description chosen by
 * whether Wi-Fi is enabled according to AppConfigManager. The icon is set as a background
 * resource, not as the image source.
 */
@BindingAdapter(value = ["errorTitle", "errorDescription", "errorIcon"], requireAll = true)
fun showErrorView(errorViewContainer: ConstraintLayout, errorTitle: TextView, errorDescription: TextView, errorIcon: ImageView) {
    val errorTitleText: String
    val errorDescText: String
    val resources = errorViewContainer.context.resources
    if (NetworkUtil.isConnectionAvailable(errorViewContainer.context)) {
        errorTitleText = resources.getString(R.string.network_error)
        errorDescText = resources.getString(R.string.try_again_message)
        errorIcon.setBackgroundResource(R.drawable.ic_no_connectivity_grey)
    } else {
        errorTitleText = resources.getString(R.string.you_are_offline)
        errorDescText = if(AppConfigManager.getInstance().isWifiEnabled) resources.getString(R.string.offline_instore_full_page_error_msg) else resources.getString(
                R.string.offline_outstore_full_page_error_msg)
        errorIcon.setBackgroundResource(R.drawable.ic_offline_grey)
    }
    errorTitle.text = errorTitleText
    errorDescription.text = errorDescText
}

/**
 * Adds the underline paint flag when true. False leaves the existing flags, so an underline set
 * earlier is not removed.
 */
@BindingAdapter("setUnderlineText")
fun setUnderlineText(textView: TextView, setUnderline: Boolean) {
    if (setUnderline) {
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

/**
 *This adapter set the product measurement information in product details page
 */
@BindingAdapter("setProductSizingInfo")
fun setProductSizingInfo(linearLayout: LinearLayout, retailItemCommunication: RetailItemCommunication) {
    // Appends one key-value row per measure, with the measure type name as the key and its metric
    // text as the value. Rows are added after whatever the layout already holds. Any exception is
    // logged and stops the remaining rows, leaving those already added.
    try {
        if (null != retailItemCommunication.retailItemCommMeasureList) {
            val retailItemCommMeasureList = retailItemCommunication.retailItemCommMeasureList
            val retailItemCommMeasure = retailItemCommMeasureList!!.retailItemCommMeasure
            if (retailItemCommMeasure.isNotEmpty()) {
                var i = 0
                val retailItemCommMeasureSize = retailItemCommMeasure.size
                while (i < retailItemCommMeasureSize) {
                    val title = retailItemCommMeasure[i].itemMeasureTypeName
                    val dimension = retailItemCommMeasure[i].itemMeasureTextMetric
                    val layoutSizeKeyValueBinding = linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_key_value) as LayoutSizeKeyValueBinding
                    layoutSizeKeyValueBinding.apply {
                        keyText.text = title
                        valueText.text = dimension
                    }
                    linearLayout.addView(layoutSizeKeyValueBinding.root)
                    i++
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }

}

/**
 *This adapter set the material information in product details page
 */
@BindingAdapter("setMaterialInformation")
fun setMaterialInformation(linearLayout: LinearLayout, retailItemCommunication: RetailItemCommunication) {
    // For each customer material, adds an optional title row, then one row for each part that has
    // a part text or a material text.
    val customerMaterialList = retailItemCommunication.retailItemCustomerMaterialList?.retailItemCustomerMaterial
    try {
        if (!(customerMaterialList.isNullOrEmpty())) {
            for (i in customerMaterialList.indices) {
                val retailItemPartMaterialList = customerMaterialList[i].retailItemPartMaterialList.retailItemPartMaterial
                val layoutTitleDimensionBinding = linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_dimension)
                if (!customerMaterialList[i].productTypeText.isNullOrEmpty()) {
                    // The title of the material at index 0 hides its divider, so the list starts
                    // without a line; later titles show one.
                    if (i < 1) {
                        (layoutTitleDimensionBinding as LayoutTitleDimensionBinding).dividerHeight.visibility = GONE
                    } else {
                        (layoutTitleDimensionBinding as LayoutTitleDimensionBinding).dividerHeight.visibility = VISIBLE
                    }
                    layoutTitleDimensionBinding.titleBlck.text = customerMaterialList[i].productTypeText
                    linearLayout.addView((layoutTitleDimensionBinding as LayoutTitleDimensionBinding).root)
                } else {
                    (layoutTitleDimensionBinding as LayoutTitleDimensionBinding).dividerHeight.visibility = GONE
                    layoutTitleDimensionBinding.titleBlck.visibility = GONE
                }
                // A failure in one material's parts skips the rest of its parts only
                try {
                    for (j in retailItemPartMaterialList.indices) {
                        // A part with neither text is skipped. With only a material text, only the
                        // grey line shows. With only a part text, only the title shows. With both,
                        // both lines show.
                        if (!retailItemPartMaterialList[j].partText.isNullOrEmpty() || !retailItemPartMaterialList[j].materialText.isNullOrEmpty()) {
                            val layoutItemMaterialCareBinding = linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_item_material_care)
                            if (retailItemPartMaterialList[j].partText.isNullOrEmpty() && !retailItemPartMaterialList[j].materialText.isNullOrEmpty()) {
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).title.visibility = GONE
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).titleGrey.visibility = VISIBLE
                            } else if (!retailItemPartMaterialList[j].partText.isNullOrEmpty() && retailItemPartMaterialList[j].materialText.isNullOrEmpty()) {
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).titleGrey.visibility = GONE
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).title.visibility = VISIBLE
                            } else {
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).titleGrey.visibility = VISIBLE
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).title.visibility = VISIBLE
                            }
                            (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).title.text = retailItemPartMaterialList[j].partText
                            (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).titleGrey.text = retailItemPartMaterialList[j].materialText
                            linearLayout.addView((layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).root)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Lists assembly and document attachments for the item and its children, grouped under headers.
 * The work runs in three guarded steps: collect the parent's attachments, collect the children's,
 * then sort and render. A failure in one step is logged, and the later steps still run.
 */
@BindingAdapter("setAssemblyAndDocInformaiton", "viewModelAssembly", "productAssemblyDocListener")
fun setAssemblyAndDocInformaiton(linearLayout: LinearLayout, retailItemCommunication: RetailItemCommunication, viewModel: AssemblyDocAttachVM, productAssemblyDocClickListener: ProductAssemblyDocClickListener) {
    /*
     * create and add headers  and content to the parent layout dynamically
     */

    val commAttachmentDocs: MutableList<RetailItemCommAttachmentDoc> = LinkedList()
    try {
        if (retailItemCommunication.retailItemCommAttachmentList != null) {
            val retailItemCommAttachment: List<RetailItemCommAttachment> = retailItemCommunication.retailItemCommAttachmentList!!.retailItemCommAttachment
            if (!retailItemCommAttachment.isEmpty()) {
                for (i in retailItemCommAttachment.indices) {
                    // Every parent attachment carries the parent's formatted article number and
                    // product type name, plus the "(PDF)" suffix that is later added to the link
                    // text.
                    val articleNo = UiUtil2.getFormattedArticle(retailItemCommunication.itemNo!!)
                    commAttachmentDocs.add(RetailItemCommAttachmentDoc("(PDF)", retailItemCommAttachment[i], articleNo, retailItemCommunication.productTypeName))
                }
            }
        }

    } catch (e: Exception) {
        Timber.e(e)
    }

    try {
        if (retailItemCommunication.retailItemCommChildList != null) {
            val retailItemCommChild: List<RetailItemCommChild?> = retailItemCommunication.retailItemCommChildList!!.retailItemCommChild
            if (!retailItemCommChild.isEmpty()) {
                for (i in retailItemCommChild.indices) {
                    // Null children and children without an attachment list are skipped. Each
                    // remaining attachment keeps its child's article number and type name.
                    if (retailItemCommChild[i] != null && retailItemCommChild[i]!!.retailItemCommAttachmentList != null && retailItemCommChild[i]!!.retailItemCommAttachmentList.retailItemCommAttachment != null) {
                        val retailItemCommAttachment: List<RetailItemCommAttachment> = retailItemCommChild[i]!!.retailItemCommAttachmentList.retailItemCommAttachment
                        if (!retailItemCommAttachment.isEmpty()) {
                            for (j in retailItemCommAttachment.indices) {
                                val articleNo = UiUtil2.getFormattedArticle(retailItemCommChild[i]!!.itemNo)
                                commAttachmentDocs.add(RetailItemCommAttachmentDoc("(PDF)", retailItemCommAttachment[j], articleNo, retailItemCommChild[i]!!.productTypeName))
                            }
                        }

                    }
                }
            }
        }

    } catch (e: Exception) {
        Timber.e(e)
    }


    try {
        if (!commAttachmentDocs.isEmpty()) {
            // sortList reorders the list in place with AttachmentDocTypeComparator before anything
            // is rendered.
            sortList(commAttachmentDocs)
            var packageHeaderName = ""
            if (!commAttachmentDocs.isEmpty()) {
                for (i in commAttachmentDocs.indices) {
                    val binding = (linearLayout.inflate())!!.infalteViewUsingDatabinding(R.layout.layout_assembly_header)
                    val articleNumberBinding = (linearLayout.inflate())!!.infalteViewUsingDatabinding(R.layout.layout_assembly_article_number) as LayoutAssemblyArticleNumberBinding

                    val assemblyDocbinding = (binding as LayoutAssemblyHeaderBinding)
                    val underDividerDocBinding = (linearLayout.inflate())!!.infalteViewUsingDatabinding(R.layout.divider_layout_assembly_item) as DividerLayoutAssemblyItemBinding
                    // A header appears only when the localized attachment type differs from the
                    // previous document's, so equal types must be adjacent after sorting to share
                    // one header. For types A, A, B: the first A shows its header; the second A
                    // hides its header and dividers; B shows a new header with its top divider.
                    var packageHeaderNameText = UiUtil2.getLocalizeString(linearLayout.context, commAttachmentDocs.get(i).retailItemCommAttachment.attachmentType)

                    if (packageHeaderNameText.equals(packageHeaderName, ignoreCase = false)) {
                        assemblyDocbinding.titleBlck.visibility = View.GONE
                        assemblyDocbinding.dividerHeight.visibility = View.GONE
                        underDividerDocBinding.dividerAssemblyDoc.visibility = View.GONE
                    } else {
                        // packageHeaderNameText must be non-null here because of the !!.
                        packageHeaderName = packageHeaderNameText!!
                        assemblyDocbinding.titleBlck.text = packageHeaderName
                        underDividerDocBinding.dividerAssemblyDoc.visibility = View.VISIBLE
                        // The first document hides its top divider, so the section does not start
                        // with a line, while its header divider stays visible.
                        if (i == 0) {
                            underDividerDocBinding.dividerAssemblyDoc.visibility = View.GONE

                        }
                        assemblyDocbinding.dividerHeight.visibility = View.VISIBLE

                    }

                    // For each document, views are added in this order: top divider, header, link,
                    // article number. A repeated type still adds its hidden header and divider
                    // views.
                    linearLayout.addView(underDividerDocBinding.root)
                    linearLayout.addView(assemblyDocbinding.root)


                    val assemblyDocLinkBinding = (linearLayout.inflate())!!.infalteViewUsingDatabinding(R.layout.layout_assembly_doc_item) as LayoutAssemblyDocItemBinding


                    assemblyDocLinkBinding.assemblyVM = viewModel
                    assemblyDocLinkBinding.clickListener = productAssemblyDocClickListener

                    // The link text is the parent's product name, the document's product type name
                    // and the suffix, separated by spaces, for example "NAME TYPE (PDF)". The
                    // whole text is underlined.
                    val text = retailItemCommunication.productName + " " + commAttachmentDocs.get(i).productTypeName + " " + commAttachmentDocs.get(i).pdfSuffix
                    val spanString = SpannableString(text)
                    spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
                    assemblyDocLinkBinding.assemblyDocLink.text = spanString
                    // The attachment is stored as the link's tag, so whoever handles the click can
                    // read it from the view. The id is DOWNLOAD_LINK_UNIQUE_ID plus the index,
                    // which gives each link in this layout a distinct id.
                    assemblyDocLinkBinding.assemblyDocLink.tag = commAttachmentDocs.get(i).retailItemCommAttachment
                    assemblyDocLinkBinding.assemblyDocLink.visibility = View.VISIBLE
                    assemblyDocLinkBinding.assemblyDocLink.id = (IkeaConstants.DOWNLOAD_LINK_UNIQUE_ID + i)
                    linearLayout.addView(assemblyDocLinkBinding.root)
                    articleNumberBinding.titleGrey.text = commAttachmentDocs.get(i).getmFormatedArticleNumber()
                    linearLayout.addView(articleNumberBinding.root)
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }

}

/**
 * Sorts in place through Collections.sort. The list passed in must be mutable at runtime, even
 * though its Kotlin type is read-only.
 */
fun sortList(retailItemCommAttachmentList: List<RetailItemCommAttachmentDoc>) {
    Collections.sort(retailItemCommAttachmentList) { o1, o2 -> AttachmentDocTypeComparator(o1, o2) }
}

/**
 * Loads images from every ItemRef of the value whose size is "S3" and whose sort number is "1".
 * Each match starts its own load into the same view, so several refs can each trigger a load.
 */
@BindingAdapter("loadProductImage")
fun loadProductImage(imageView: ImageView, gprCommSelectionCriteriaValue: GPRCommSelectionCriteriaValue) {
    if (gprCommSelectionCriteriaValue.itemRefList != null && gprCommSelectionCriteriaValue.itemRefList.itemRefList != null) {
        for (itemRef in gprCommSelectionCriteriaValue.itemRefList.itemRefList) {
            if (itemRef.retailItemImageList != null && itemRef.retailItemImageList.retailItemImage != null && !itemRef.retailItemImageList.retailItemImage.isEmpty()) {
                for (image in itemRef.retailItemImageList.retailItemImage) {
                    if (image.imageSize.equals("S3", true) && image.sortNo.equals("1", true)) {
                        ImageLoader.loadImageAsync(imageView.context, imageView, image.imageUrl!!)
                    }
                }
            }
        }
    }
}


/**
 * Capitalizes the first character; for example, "sofa" becomes "Sofa". A null value leaves the
 * text unchanged.
 */
@BindingAdapter("textWithCapitalizeFirstLetter")
fun textWithCaptlizeFirstLetter(textView: TextView, value: String?) {
    if (value != null) {

        textView.text = value.capitalize()

    }

}

fun roundOffDecimal(number: Double): Double? {
    val symbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.##", symbols)
    df.roundingMode = RoundingMode.FLOOR

    return df.format(number).toDouble()
}

/**
 * Joins two capitalised parts with a space; for example, "sofa" and "bed" give "Sofa Bed". With
 * only the first part, the text is that part capitalised and followed by a space. With a null
 * first part, nothing is set.
 */
@BindingAdapter("textWithCapitalizeFirstLetter", "textWithCapitalizeSecondLetter")
fun textWithCaptlizeFirstLetter(textView: TextView, textWithCapitalizeFirstLetter: String?, textWithCapitalizeSecondLetter: String?) {
    if (textWithCapitalizeFirstLetter != null) {
        textView.text = String.format("%s %s", textWithCapitalizeFirstLetter.capitalize(), "")
        if (textWithCapitalizeSecondLetter != null) {
            textView.text = String.format("%s %s", textWithCapitalizeFirstLetter.capitalize(), textWithCapitalizeSecondLetter.capitalize())
        }
    }

}

/**
 * Shows the other-options button when any criterion other than colour or cover has more than one
 * value. With criteria COLOUR (3 values) and SIZE (2 values), SIZE makes the button visible; with
 * only COLOUR, it stays hidden. If an exception occurs, it is logged, and the button follows
 * whatever was found before the exception.
 */
@BindingAdapter("checkCustomize")
fun setCustomizeButton(btnOtherOption: Button, mItem: RetailItemCommunication?) {
    mItem?.let {
        var isMultipleVariant = false
        try {
            val criteriaList = it.gprCommSelectionCriteriaList
            if (criteriaList != null) {
                val mainCriteria: List<GPRCommSelectionCriteria> = criteriaList.gprCommSelectionCriteria

                if (!mainCriteria.isEmpty()) {
                    Apputils.removeDuplicateColourOptions(mainCriteria)
                    for (selectionCriteria in mainCriteria) {
                        if (selectionCriteria.selectionCriteriaCode.equals("COVER", true) || selectionCriteria.selectionCriteriaCode.equals("COLOUR", true)) {
                            continue
                        }

                        val selectionList = selectionCriteria.gprCommSelectionCriteriaValueList?.gprCommSelectionCriteriaValueList!!
                        val selectionArray = arrayOfNulls<String>(selectionList.size)
                        for (j in selectionArray.indices) {
                            selectionArray[j] = selectionList.get(j).selectionCriteriaValue
                        }
                        if (selectionArray.size > 1) {
                            isMultipleVariant = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Showing product options detail failed")
        }

        if (isMultipleVariant) {
            btnOtherOption.visibility = View.VISIBLE
        } else {
            btnOtherOption.visibility = View.GONE
        }
    }

}

/**
 * Shows the new-product logo when all of these hold: there is no global tag label with both a
 * non-empty label and a non-empty colour, the price info flags the new logo, there is no family
 * offer, and there is no TRO disclaimer. displayPriceInfo is filled on demand first. Exceptions
 * are logged.
 */
@BindingAdapter("plpDisplayNewLogo")
fun bindPlpDisplayNewLogo(view: TextView, item: RetailItemCommunication?) {
    item?.let {
        try {
            if (it.displayPriceInfo == null) {
                BasePriceUtil.updateDisplayPriceInfo(it);
            }
            if (it.getmGlobalTagLabel() != null && it.getmGlobalTagLabel().getmArticle_label() != null && it.getmGlobalTagLabel().getmArticle_label().toString().isNotEmpty() && it.getmGlobalTagLabel().getmArticle_label_color() != null && it.getmGlobalTagLabel().getmArticle_label_color().toString().isNotEmpty()) {
                view.visibility = View.GONE
            } else {
                if (it.displayPriceInfo!!.isDisplayNewLogo && it.ikeaFamilyOffer == null && !it.displayPriceInfo!!.isDisplayTroDisclaimer) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Timber.e(e);
        }
    }


}

// Binding adapters that set the visibility, text, color and rating of
// product detail views from retail item data.
@BindingAdapter("plpDisplayNewLowerPrice")
fun bindPlpDisplayNewLowerPrice(view: TextView, item: RetailItemCommunication?) {
    // Uses the same global tag rule as the new logo. The view is then shown when the NLP logo flag
    // is set and there is no family offer, and hidden otherwise.
    if (item != null) {
        try {
            if (item.displayPriceInfo == null) {
                BasePriceUtil.updateDisplayPriceInfo(item)
            }
            if (item.getmGlobalTagLabel() != null && item.getmGlobalTagLabel().getmArticle_label() != null && item.getmGlobalTagLabel().getmArticle_label().toString().length > 0 && item.getmGlobalTagLabel().getmArticle_label_color() != null && item.getmGlobalTagLabel().getmArticle_label_color().toString().length > 0) {
                view.visibility = View.GONE
            } else if (item.displayPriceInfo!!.isDisplayNLPLogo && item.ikeaFamilyOffer == null)
                view.visibility = View.VISIBLE
            else
                view.visibility = View.GONE
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}

/**
 * Shows the family price tag when an offer exists and there is no complete global tag label,
 * meaning one with both a non-empty label and a non-empty colour.
 */
@BindingAdapter("plpDisplayFamilyPrice")
fun bindPlpDisplayFamilyPrice(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        try {
            if (item.getmGlobalTagLabel() != null && item.getmGlobalTagLabel().getmArticle_label() != null && item.getmGlobalTagLabel().getmArticle_label().toString().length > 0 && item.getmGlobalTagLabel().getmArticle_label_color() != null && item.getmGlobalTagLabel().getmArticle_label_color().toString().length > 0) {
                view.visibility = View.GONE
            } else if (item.ikeaFamilyOffer != null)
                view.visibility = View.VISIBLE
            else
                view.visibility = View.GONE
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}

/**
 * Shows the top-seller tag for top sellers when the remote title is non-null and non-empty.
 * Otherwise, and also on any exception, the view is made INVISIBLE rather than GONE, so it keeps
 * its space in the layout.
 */
@BindingAdapter("plpDisplayTopSellerTagPrice")
fun bindPlpDisplayTopSellerTagPrice(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        try {
            if (item.topSeller && AppRemoteConfig.getInstance() != null && AppRemoteConfig.getInstance().topSellerTitle != null && AppRemoteConfig.getInstance().topSellerTitle != "") {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            view.visibility = View.INVISIBLE
            Timber.e(e)
        }

    }
}

@BindingAdapter("plpDisplayGlobalTagPrice")
fun bindPlpDisplayGlobalTagPrice(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        try {
            // A non-empty label is enough to show the tag. The colour is applied only when it is
            // also non-empty; otherwise the text keeps its current colour. If parseColor cannot
            // read the string, it throws; the exception is logged after the view was made visible
            // and before the text is set.
            if (item.getmGlobalTagLabel() != null && item.getmGlobalTagLabel().getmArticle_label() != null && item.getmGlobalTagLabel().getmArticle_label().toString().length > 0) {
                view.visibility = View.VISIBLE
                if (item.getmGlobalTagLabel().getmArticle_label_color() != null && item.getmGlobalTagLabel().getmArticle_label_color().toString().length > 0)
                    view.setTextColor(Color.parseColor(item.getmGlobalTagLabel().getmArticle_label_color().toString()))
                view.text = item.getmGlobalTagLabel().getmArticle_label().toString()
            } else {
                view.visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}

/**
 * Shows the remote TRO title when the price info asks for the disclaimer and there is no complete
 * global tag label. Unlike the adapters above, this one does not fill displayPriceInfo on demand.
 * A null value therefore throws inside the try, is logged, and leaves visibility unchanged.
 */
@BindingAdapter("plpTroTitle")
fun bindPlpTroTitle(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        try {
            if (item.getmGlobalTagLabel() != null && item.getmGlobalTagLabel().getmArticle_label() != null && item.getmGlobalTagLabel().getmArticle_label().toString().length > 0 && item.getmGlobalTagLabel().getmArticle_label_color() != null && item.getmGlobalTagLabel().getmArticle_label_color().toString().length > 0) {
                view.visibility = View.GONE
            } else if (item.displayPriceInfo!!.isDisplayTroDisclaimer) {
                view.visibility = View.VISIBLE
                view.text = AppRemoteConfig.getInstance().getANDROID_TRO_TITLE()
            } else {
                view.visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}

/**
 * Shows the description when it is non-empty and hides the view otherwise. itemDescription is read
 * without a null check.
 */
@BindingAdapter("plpProductDescription")
fun bindPlpProductDescription(view: TextView, mItem: RetailItemCommunication?) {
    if (mItem != null) {
        if (mItem.itemDescription.length > 0) {
            view.text = mItem.itemDescription
            view.visibility = View.VISIBLE
        } else
            view.visibility = View.GONE
    }
}

/**
 * Sets the rating from the primary rating value when the whole chain is non-null and the string is
 * non-empty; for example, "4.5" sets 4.5. The value must parse as a float.
 */
@BindingAdapter("pipRatingValue")
fun bindpipRatingValue(ratingBar: RatingBar, mItem: RetailItemCommunication?) {
    if (mItem != null) {
        if (mItem.getmReviewStatistics() != null && mItem.getmReviewStatistics().getmPrimaryRating() != null && mItem.getmReviewStatistics().getmPrimaryRating().getmRatingValue() != null && mItem.getmReviewStatistics().getmPrimaryRating().getmRatingValue().length != 0) {
            ratingBar.rating = java.lang.Float.parseFloat(mItem.getmReviewStatistics().getmPrimaryRating().getmRatingValue())
        }
    }
}

/**
 * Shows the total review count in parentheses; for example, "12" becomes "(12)". A missing or
 * empty count leaves the text unchanged.
 */
@BindingAdapter("pipReviewTextview")
fun bindpipRatingText(view: TextView, mItem: RetailItemCommunication?) {
    if (mItem != null) {
        if (mItem.getmReviewStatistics() != null && mItem.getmReviewStatistics().getmTotalReviewCount() != null && mItem.getmReviewStatistics().getmTotalReviewCount().length != 0) {
            view.text = String.format("(%s)", mItem.getmReviewStatistics().getmTotalReviewCount())
        }
    }
}

/**
 * Builds the previous regular price text, optionally with a unit price on a second line, and
 * strikes it through for price cuts. The view is hidden when the price info does not ask for the
 * previous price. Any exception is logged.
 */
@BindingAdapter("plpPreviousPrice")
fun bindPlpPreviousPrice(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        try {
            if (item.displayPriceInfo == null) {
                BasePriceUtil.updateDisplayPriceInfo(item)
            }
            // positiveFormat is fetched once. The main price uses it through BasePriceUtil; the
            // unit price line uses it directly, with its "%s" and "%n" tokens replaced by hand.
            val positiveFormat = BasePriceUtil.getPositiveFormat()
            if (item.displayPriceInfo!!.isDisplayPreviousRegPrice) {
                view.visibility = View.VISIBLE
                val previousRegPrice = item.displayPriceInfo!!.previousRegPrice

                var priceSuffix = previousRegPrice.priceSuffix
                var priceValue = previousRegPrice.priceValue
                var strPriceUnit = previousRegPrice.priceUnit
                var strPriceUnitSuffix = previousRegPrice.priceUnitSuffix
                var strPriceValue = previousRegPrice.price
                // Area prices show the unit price first and the area price on the second line
                if (priceSuffix.contains("AREA")) {
                    // For area prices, "AREA" in the suffix is replaced by the pk string,
                    // unit-price display is forced on, and the two suffixes swap places.
                    // setDisplayUnitPrice writes to the item's shared displayPriceInfo, so any
                    // adapter that reads isDisplayUnitPrice later also sees true.
                    val areaSuffix = priceSuffix.replace("AREA", view.context.resources.getText(R.string.pk).toString())
                    item.displayPriceInfo!!.setDisplayUnitPrice(true)
                    priceSuffix = strPriceUnitSuffix
                    strPriceUnitSuffix = areaSuffix
                } else {
                    // In the non-area case, price and priceUnit are swapped: the main line formats
                    // the original price and the second line uses the original priceUnit. In the
                    // area case they are not swapped: the main line uses priceUnit and the second
                    // line uses price.
                    val strPrice = strPriceValue
                    strPriceValue = strPriceUnit
                    strPriceUnit = strPrice
                }
                // A priceValue of exactly 0.0 shows the missing_price text instead of a formatted
                // amount. The suffix is still appended after it.
                var strProductPrice = if (priceValue == 0.0f) {
                    view.context.getString(com.selravik.kompis.base.R.string.missing_price)
                } else {
                    BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat,
                            AppConfigManager.getCurrencySymbol(), strPriceUnit)
                }
                // An empty suffix lets the view wrap onto several lines. A non-empty suffix is
                // appended directly after the price with no space, and setSingleLine is not called
                // in that branch.
                if (TextUtils.isEmpty(priceSuffix)) {
                    view.setSingleLine(false)
                } else {
                    strProductPrice += priceSuffix
                }

                if (item.displayPriceInfo!!.isDisplayUnitPrice) {

                    // The second line needs both a value and a unit suffix. "MULTIPACK" in that
                    // suffix is replaced by the piece string.
                    if (!strPriceValue.isEmpty() && !strPriceUnitSuffix.isEmpty()) {
                        var str1stPriceUnitSuffix = strPriceUnitSuffix

                        if (str1stPriceUnitSuffix.contains("MULTIPACK")) {
                            str1stPriceUnitSuffix = str1stPriceUnitSuffix.replace("MULTIPACK", view.context.resources.getText(R.string.piece).toString())
                        }
                        // With a format of "%s %n", the symbol "C" and the value "10", the second
                        // line starts with "C 10", followed by the suffix. The full text is the
                        // main price, a comma, the line separator, then the second line.
                        var strProductPrice1stPrice = positiveFormat.replace("%s",
                                AppConfigManager.getCurrencySymbol()).replace("%n", strPriceValue)

                        strProductPrice = String.format("%s,%s%s%s", strProductPrice,
                                System.getProperty("line.separator"),
                                strProductPrice1stPrice, str1stPriceUnitSuffix)
                    }
                }

                view.text = strProductPrice
                // The strike flag is cleared explicitly when the price is not cut, so a view first
                // bound with a cut price does not keep the line.
                if (item.displayPriceInfo!!.isPriceCut)
                    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else
                    view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            } else {
                view.visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}

/**
 * Shows the regular price when the price info asks for it and there is no family offer. Laying out
 * the price, unit and validity is handed to ProductPresentationUtil. tvRegularPrice's layout
 * params must be RelativeLayout params, because they are cast directly.
 */
@BindingAdapter("plpRegularPriceUnit", "plpRegularPriceValidTime", "plpRegularPrice")
fun bindPlpRegularPrice(tvRegularPrice: TextView, tvRegularPriceUnit: TextView, tvRegularPriceValidTime: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        if (item.displayPriceInfo == null) {
            BasePriceUtil.updateDisplayPriceInfo(item)
        }
        // Padding, margins and background are reset first, so BTI styling from an earlier binding
        // does not remain when BTI is off.
        tvRegularPrice.setPadding(0, 0, 0, 0)
        val params = tvRegularPrice.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        tvRegularPrice.layoutParams = params
        tvRegularPrice.setBackgroundResource(0)
        // BTI prices get the BTI background, dimension-based padding on the left, right and
        // bottom, and a top margin.
        if (item.displayPriceInfo!!.isDisplayBTICommunication) {
            tvRegularPrice.setBackgroundResource(R.drawable.bti_bg_drawable)

            val res = tvRegularPrice.context.resources
            val topMargin = res.getDimension(R.dimen.bti_price_top_margin).toInt()
            tvRegularPrice.setPadding(res.getDimension(R.dimen.bti_price_left_padding).toInt(), 0,
                    res.getDimension(R.dimen.bti_price_right_padding).toInt(),
                    res.getDimension(R.dimen.bti_price_bottom_padding).toInt())
            val btiParams = tvRegularPrice.layoutParams as RelativeLayout.LayoutParams
            btiParams.setMargins(0, topMargin, 0, 0)
            tvRegularPrice.layoutParams = btiParams
        }
        if (item.displayPriceInfo!!.isDisplayRegPrice && item.ikeaFamilyOffer == null) {
            tvRegularPrice.visibility = View.VISIBLE
            val regularPriceGroup = item.displayPriceInfo!!.regPrice
            ProductPresentationUtil.displayPrice(tvRegularPrice.context,
                    tvRegularPrice,
                    tvRegularPriceUnit,
                    tvRegularPriceValidTime,
                    false,
                    item.displayPriceInfo!!,
                    item.displayPriceInfo!!.isDisplayNLPTimeFrame, regularPriceGroup)
            // With a TRO disclaimer, the price is dark when BTI is also shown and tro_color
            // otherwise. The validity line shows only when both the from and to dates are present.
            // Without the disclaimer, the validity view is not changed here.
            if (item.displayPriceInfo!!.isDisplayTroDisclaimer) {
                if (item.displayPriceInfo!!.isDisplayBTICommunication) {
                    tvRegularPrice.setTextColor(ContextCompat.getColor(tvRegularPrice.context, R.color.color_111111))
                } else {
                    tvRegularPrice.setTextColor(ContextCompat.getColor(tvRegularPrice.context, R.color.tro_color))
                }
                if (regularPriceGroup.validFromDateTime.isNullOrEmpty() || regularPriceGroup.validToDateTime.isNullOrEmpty()) {
                    tvRegularPriceValidTime.visibility = View.GONE
                } else {
                    tvRegularPriceValidTime.text = ProductPresentationUtil.getValidDateText(tvRegularPrice.context, regularPriceGroup.validFromDateTime, regularPriceGroup.validToDateTime)
                    tvRegularPriceValidTime.visibility = View.VISIBLE
                }
            } else {
                tvRegularPrice.setTextColor(ContextCompat.getColor(tvRegularPrice.context, R.color.color_111111))
            }

        } else {
            tvRegularPrice.visibility = View.GONE
        }
    }
}

/**
 * With a family offer, shows the offer's main text and the regular price label, then the regular
 * price if the price info asks for it. Without an offer, hides the family price, the regular price
 * and the label. A null item changes nothing, and exceptions are logged.
 */
@BindingAdapter("plpRegularPriceLabel","plpRegularPriceUnit","plpRegularPriceValidTime","plpFamilyPrice","plpFamilyRegularPrice")
fun bindPlpFamilyPrice(tvRegularPrice: TextView,
                       tvRegularPriceLabel: TextView,
                       tvRegularPriceUnit: TextView,
                       tvRegularPriceValidTime: TextView,
                       tvFamilyPrice: TextView,
                       item: RetailItemCommunication?) {
    try {
        item?.let {
            item.ikeaFamilyOffer?.let { ikeaFamilyOffer ->
                tvFamilyPrice.visibility = View.VISIBLE
                tvRegularPrice.visibility = View.VISIBLE
                tvRegularPriceLabel.visibility = View.VISIBLE
                tvRegularPriceLabel.text = tvRegularPriceLabel.context.getString(R.string.regular_price_level)
                tvFamilyPrice.text = ikeaFamilyOffer.getmMainText()
                // displayPriceInfo is dereferenced with !! and is not filled here, so it must
                // already be set, for example by another adapter bound earlier.
                if ((item.displayPriceInfo!!.isDisplayRegPrice)) {
                    tvRegularPrice.visibility = View.VISIBLE;
                    val priceGroup: PriceGroup = item.displayPriceInfo!!.regPrice
                    ProductPresentationUtil.displayPrice(tvRegularPrice.context, tvRegularPrice, tvRegularPriceUnit, tvRegularPriceValidTime,
                            false, item.displayPriceInfo!!, item.displayPriceInfo!!.isDisplayNLPTimeFrame, priceGroup);
                    if (item.displayPriceInfo!!.isDisplayTroDisclaimer) {
                        tvRegularPrice.setTextColor(ContextCompat.getColor(tvRegularPrice.context, R.color.tro_color));
                        if ((priceGroup.validFromDateTime.isNullOrEmpty()) || (priceGroup.validToDateTime.isNullOrEmpty())) {
                            tvRegularPriceValidTime.visibility = View.GONE;
                        } else {
                            tvRegularPriceValidTime.visibility = View.VISIBLE;
                            tvRegularPriceValidTime.text = ProductPresentationUtil.getValidDateText(tvRegularPrice.context, priceGroup.validFromDateTime,
                                    priceGroup.validToDateTime);
                        }
                    } else {
                        // Without a TRO disclaimer, the regular price under a family offer uses
                        // mid_dark_gray, unlike the color_111111 used by bindPlpRegularPrice.
                        tvRegularPrice.setTextColor(ContextCompat.getColor(tvRegularPrice.context, R.color.mid_dark_gray));
                    }
                }

            }
                    ?: run {
                        tvFamilyPrice.visibility = View.GONE
                        tvRegularPrice.visibility = View.GONE
                        tvRegularPriceLabel.visibility = View.GONE

                    }


        }

    } catch (e: Exception) {
        Timber.e(e)
    }

}

/**
 * Adds a title-and-description row for each long benefit that has a subject; benefits with an
 * empty subject are skipped. If there are no long benefits, it adds one row with the product name
 * and type name, taken from the technical information branch.
 */
@BindingAdapter("setTitleDespBenifits")
fun setBenifitListTitleDesp(linearLayout: LinearLayout,
                                     mRetailItemCommunication: RetailItemCommunication?) {
    if (mRetailItemCommunication !=  null) {
        if ((mRetailItemCommunication.retailItemLongBenefitList != null) && (mRetailItemCommunication.retailItemLongBenefitList!!.retailItemLongBenefit != null && mRetailItemCommunication.retailItemLongBenefitList!!.retailItemLongBenefit.isNotEmpty())) {

            val retailItemLongBenefit = mRetailItemCommunication.retailItemLongBenefitList!!.retailItemLongBenefit
            for (i in retailItemLongBenefit.indices) {
                if ((retailItemLongBenefit[i].longBenefitSubject.isNullOrEmpty())) {
                    continue
                } else {
                    val binding = linearLayout.inflate().infalteViewUsingDatabinding(R.layout.fragment_title_desp_product)
                    // The subjects "Designer thoughts", "Function solution" and "Energy and
                    // resources", compared without case, fill both text views from
                    // longBenefitText. Any other non-empty subject still adds a row, with the
                    // layout's own text.
                    if (retailItemLongBenefit[i].longBenefitSubject.equals("Designer thoughts", true)) {
                        (binding as FragmentTitleDespProductBinding).tvTitle.text = retailItemLongBenefit[i].longBenefitText
                        binding.tvDescription.text = retailItemLongBenefit[i].longBenefitText

                    } else if (retailItemLongBenefit[i].longBenefitSubject.equals("Function solution", true)) {
                        (binding as FragmentTitleDespProductBinding).tvTitle.text = retailItemLongBenefit[i].longBenefitText
                        binding.tvDescription.text = retailItemLongBenefit[i].longBenefitText
                    } else if (retailItemLongBenefit[i].longBenefitSubject.equals("Energy and resources", true)) {
                        (binding as FragmentTitleDespProductBinding).tvTitle.text = retailItemLongBenefit[i].longBenefitText
                        binding.tvDescription.text = retailItemLongBenefit[i].longBenefitText
                    }

                    linearLayout.addView(binding.root);
                }
            }
        } else if ((mRetailItemCommunication.retailItemTechnicalInformationGroupList != null) && (mRetailItemCommunication.retailItemTechnicalInformationGroupList!!.retailItemTechnicalInformationGroup != null && mRetailItemCommunication.retailItemTechnicalInformationGroupList!!.retailItemTechnicalInformationGroup.isNotEmpty())) {
            // This fallback runs only when the long benefit list is missing or empty and the
            // technical information group list is non-empty.
            val binding = linearLayout.inflate().infalteViewUsingDatabinding(R.layout.fragment_title_desp_product) as FragmentTitleDespProductBinding
            binding.tvTitle.text = mRetailItemCommunication.productName
            binding.tvDescription.text = mRetailItemCommunication.productTypeName
            linearLayout.addView(binding.root);

        }
    }

}

/**
 * Shows the size title when sizing info is available and mIsDetailSizeViewShown is 0; any other
 * value hides it. When sizing info is not available, visibility is not changed here.
 */
@BindingAdapter("setSizeTitle")
fun isSizeTitleShown(
    textView: TextView,
    vm: ProductSizeAndDetailVM
) {

    val isProductS =  vm.mIsProductSizingInfoAvailable

    if (isProductS.get()) {
        if (vm.mIsDetailSizeViewShown.get() == 0) {
            textView.visibility = View.VISIBLE
        } else if (vm.mIsDetailSizeViewShown.get() == 1) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.GONE
        }
    }
}

/**
 * Replaces the layout's children with one header-and-data row per technical information entry, in
 * list order. A null list leaves the layout untouched; an empty list clears it.
 */
@BindingAdapter("setProductInfoList")
fun setProductInfoList(
    linearLayout: LinearLayout,
    productInfoList: ArrayList<RetailItemTechnicalInformation>?
) {
    if (productInfoList  != null) {
        linearLayout.removeAllViews()
        for (i in productInfoList.indices) {

            val binding =
                linearLayout.inflate().infalteViewUsingDatabinding(
                    R.layout.list_item_product_info
                ) as ListItemProductInfoBinding
            binding.tvHeader.text = productInfoList[i].technicalInformationText
            binding.tvData.text = productInfoList[i].technicalInformationTextMetric
            linearLayout.addView(binding.root)
        }

    }
}

/**
 * Toggles the benefits text between the short and full forms from the view model. isViewOpen lives
 * in this call's click closure, so each new binding starts collapsed with a fresh toggle.
 */
@BindingAdapter("textViewDesp", "vm")
fun setViewMoreLessText(
    viewMoreTextView: TextView,
    textViewDesp: TextView,
    vm: MoreDetailVM
) {

    var isViewOpen = false

    val retailItemCustomerBenefit = vm.mRetailItemCommunication.retailItemCustomerBenefitList?.retailItemCustomerBenefit

    textViewDesp.text = vm.getProductBenifitsLittleInfo()

    // The view-more link appears only when there are more than two customer benefits; with one or
    // two, only the short text shows. The click listener is set either way.
    if (retailItemCustomerBenefit != null && retailItemCustomerBenefit.isNotEmpty() && retailItemCustomerBenefit.size > 2) {
        viewMoreTextView.text = viewMoreTextView.context.resources.getString(R.string.view_more)
        viewMoreTextView.visibility = View.VISIBLE
    } else {
        viewMoreTextView.visibility = View.GONE
    }


    // The first tap shows the full benefits and the view_less label. The next tap restores the
    // short text and view_more, and the two states alternate from then on.
    viewMoreTextView.setOnClickListener {
        if (!isViewOpen) {
            textViewDesp.text = vm.getProductBenifitsInfo()
            viewMoreTextView.text = viewMoreTextView.context.resources.getString(R.string.view_less)
            isViewOpen = true
        } else {
            textViewDesp.text = vm.getProductBenifitsLittleInfo()
            viewMoreTextView.text = viewMoreTextView.context.resources.getString(R.string.view_more)
            isViewOpen = false
        }

    }
}

/**
 * Shows the assembly note only when assemblyCode is exactly "Y" and sizing info is available. A
 * null code leaves visibility unchanged.
 */
@BindingAdapter("setAssemblyCode", "viewModel")
fun setAssemblyCode(
    view: TextView,
    retailItemCommunication: RetailItemCommunication,
    vm: ProductSizeAndDetailVM
) {

    if (retailItemCommunication.assemblyCode != null) {
        if ("Y" == retailItemCommunication.assemblyCode) {
            if (vm.mIsProductSizingInfoAvailable.get()) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        } else {
            view.visibility = View.GONE
        }

    }
}

/**
 * Shows the dimension title when dimension data exists and mIsDetailSizeViewShown is 0, and hides
 * it in every other case.
 */
@BindingAdapter("setDimenTitle")
fun isDimensionTitleShown(
    textView: TextView,
    vm: ProductSizeAndDetailVM
) {

    val isDimension = vm.mIsDimenstionDataAvailable

    if (isDimension.get()) {
        if (vm.mIsDetailSizeViewShown.get() == 0) {
            textView.visibility = View.VISIBLE
        } else if (vm.mIsDetailSizeViewShown.get() == 2) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.GONE
        }
    } else textView.visibility = View.GONE
}

// Fills a linear layout with the dimension, package and measure rows for a
// retail item, handling both the child-item list and the single-item case.
@BindingAdapter("setProductDimensionDetail")
fun setProductDimensionDetail(
    linearLayout: LinearLayout,
    retailItemCommunication: RetailItemCommunication
) {
    // Rows are appended to the layout's current children. Any exception, such as a non-numeric
    // package count, is logged and skips the remaining rows, leaving the rows added so far in
    // place.
    try {
        val retailItemCommPackageMeasure = if (retailItemCommunication.retailItemCommPackageMeasureList != null) {
            retailItemCommunication.retailItemCommPackageMeasureList?.retailItemCommPackageMeasure
        } else {
            null
        }
        // The child-list path is taken only when the child list exists and the parent has no
        // package measures. A parent with its own measures uses the single-item path below.
        if ((retailItemCommunication.retailItemCommChildList != null) && (retailItemCommPackageMeasure == null || retailItemCommPackageMeasure.isEmpty())) {
            val retailItemCommChildList: List<RetailItemCommChild> =
                retailItemCommunication.retailItemCommChildList!!.retailItemCommChild
            // The "comes as n packages" header is shown only when there is more than one child. n
            // is the parent's itemNumberOfPackages, or 0 when that is empty. For "3", the header
            // shows 3, followed by a newline.
            if ((retailItemCommunication.retailItemCommChildList?.retailItemCommChild != null) && (retailItemCommunication.retailItemCommChildList!!.retailItemCommChild.size > 1)) {
                val titleDimensionBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_dimension);
                val numberOfPackages: Int = if (!TextUtils.isEmpty(retailItemCommunication.itemNumberOfPackages)) retailItemCommunication.itemNumberOfPackages!!.toInt() else 0
                (titleDimensionBinding as LayoutTitleDimensionBinding).titleBlck.text =
                    String.format(
                        linearLayout.context.resources.getString(R.string.this_product_comes_as_n_packages),
                        numberOfPackages
                    ) + "\n";
                linearLayout.addView(titleDimensionBinding.root)
            }
            // Each child gets, in order: a title with its product name, a divider (except before
            // the first child), its type name, its formatted article number, an optional
            // multiple-packages note, a spacer, and then its measures.
            for (i in 0..<retailItemCommChildList.size) {
                val titleDimensionBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_dimension);
                val titleGreyBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_grey_dimension);
                val titleArticleBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_article_number) as LayoutTitleArticleNumberBinding;
                (titleDimensionBinding as LayoutTitleDimensionBinding).titleBlck.text = retailItemCommChildList[i].productName
                if (i >= 1) {
                    titleDimensionBinding.dividerHeight.visibility = View.VISIBLE;
                } else {
                    titleDimensionBinding.dividerHeight.visibility = View.GONE
                }
                (titleGreyBinding as LayoutTitleGreyDimensionBinding).titleGrey.text = retailItemCommChildList[i].productTypeName
                val retailItemCommPackageMeasure: List<RetailItemCommPackageMeasure> =
                    retailItemCommChildList[i].retailItemCommPackageMeasureList.retailItemCommPackageMeasure
                titleArticleBinding.tvArtProductId.text =
                    UiUtil2.getFormattedArticle(retailItemCommChildList[i].itemNo)
                linearLayout.addView(titleDimensionBinding.root)
                linearLayout.addView(titleGreyBinding.root)
                linearLayout.addView(titleArticleBinding.root)
                val itemNumberOfPackages = retailItemCommChildList[i].itemNumberOfPackages
                // The child's package count is a string converted with toInt. A count above 1,
                // such as "2", adds the multiple-packages note.
                if (itemNumberOfPackages.toInt() > 1) {
                    val titleGreyBottomBinding =
                        linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_grey) as LayoutTitleGreyBinding;
                    titleGreyBottomBinding.titleGrey.text =
                        linearLayout.context.getString(R.string.this_product_has_multiple_packages)
                    linearLayout.addView(titleGreyBottomBinding.root)
                }
                linearLayout.addView(
                    linearLayout.inflate().infalteViewUsingDatabinding(
                        R.layout.layout_size_space
                    ).root
                )

                // currentPackNumber starts at 1, so the first pack's measures print without a
                // package row before them.
                var currentPackNumber = 1
                for (measureIndex in retailItemCommPackageMeasure.indices) {
                    val sizeKeyValueBinding =
                        linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_key_value);
                    // Only HEIGHT, LENGTH, DIAMETER, WEIGHT, WEIGHT_GROSS and WIDTH measures,
                    // compared without case, produce rows. Other types are skipped, although a
                    // binding is still inflated for each of them.
                    if (retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "HEIGHT",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "LENGTH",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "DIAMETER",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WEIGHT",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WEIGHT_GROSS",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WIDTH",
                            ignoreCase = true
                        )
                    ) {
                        val numberOfPackages1 =
                            if (!TextUtils.isEmpty(retailItemCommPackageMeasure[measureIndex].consumerPackNumber)) retailItemCommPackageMeasure[measureIndex].consumerPackNumber.toInt() else 1
                        // When the pack number changes, a package row with the child's quantity
                        // and a spacer are inserted before the measure. For pack numbers 1, 1, 2,
                        // 2, the output is: two measure rows, a package row and spacer, two more
                        // measure rows, then the closing package row. An empty pack number counts
                        // as 1.
                        if (currentPackNumber != numberOfPackages1) {
                            val sizePackageBinding =
                                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_package) as LayoutSizePackageBinding;
                            sizePackageBinding.keyText.text = String.format(
                                linearLayout.context.resources.getString(R.string.packages_new),
                                "" + retailItemCommChildList[i].quantity
                            )
                            linearLayout.addView(sizePackageBinding.root)
                            linearLayout.addView(
                                linearLayout.inflate()
                                    .infalteViewUsingDatabinding(R.layout.layout_size_space).root
                            )
                            currentPackNumber = numberOfPackages1
                        }
                        val localizeString = UiUtil2.getLocalizeString(
                            linearLayout.context,
                            retailItemCommPackageMeasure[measureIndex].packageMeasureType
                        )
                        val packageMeasureTextMetric =
                            retailItemCommPackageMeasure[measureIndex].packageMeasureTextMetric
                        (sizeKeyValueBinding as LayoutSizeKeyValueBinding).keyText.text = localizeString
                        sizeKeyValueBinding.valueText.text = packageMeasureTextMetric
                        linearLayout.addView(sizeKeyValueBinding.root)
                    }
                    // After the last measure, whatever its type, a closing package row with the
                    // child's quantity is added. A child with no measures gets none.
                    if (measureIndex == retailItemCommPackageMeasure.size - 1) {
                        val sizePackageBinding2 =
                            linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_package) as LayoutSizePackageBinding;
                        sizePackageBinding2.keyText.text = String.format(
                            linearLayout.context.resources.getString(R.string.packages_new),
                            "" + retailItemCommChildList[i].quantity
                        )
                        linearLayout.addView(sizePackageBinding2.root)
                    }
                }
            }
        } else {
            // The single-item path follows the child path but for the item itself. Both the header
            // and the multiple-packages note depend on the item's package count being above 1.
            val numberOfPackages2: Int =
                if (!TextUtils.isEmpty(retailItemCommunication.itemNumberOfPackages)) retailItemCommunication.itemNumberOfPackages!!.toInt() else 0
            if (numberOfPackages2 > 1) {
                val titleDimensionBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_dimension) as LayoutTitleDimensionBinding;
                titleDimensionBinding.titleBlck.text =
                    String.format(
                        linearLayout.context.resources.getString(R.string.this_product_comes_as_n_packages),
                        numberOfPackages2
                    ) + "\n";
                linearLayout.addView(titleDimensionBinding.root)
            }
            val titleDimensionBinding =
                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_dimension);
            val titleGreyBinding =
                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_grey_dimension);
            val titleArticleBinding =
                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_article_number) as LayoutTitleArticleNumberBinding;
            (titleDimensionBinding as LayoutTitleDimensionBinding).titleBlck.text = retailItemCommunication.productName
            (titleGreyBinding as LayoutTitleGreyDimensionBinding).titleGrey.text = retailItemCommunication.productTypeName
            titleArticleBinding.tvArtProductId.text =
                UiUtil2.getFormattedArticle(retailItemCommunication.itemNo!!)
            linearLayout.addView(titleDimensionBinding.root)
            linearLayout.addView(titleGreyBinding.root)
            linearLayout.addView(titleArticleBinding.root)

            if (numberOfPackages2 > 1) {
                val titleGreyBottomBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_grey) as LayoutTitleGreyBinding;
                titleGreyBottomBinding.titleGrey.text =
                    linearLayout.context.getString(R.string.this_product_has_multiple_packages)
                linearLayout.addView(titleGreyBottomBinding.root)
            }
            linearLayout.addView(
                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_space).root
            )
            // Measure rows and the closing package row appear only when the item has package
            // measures; otherwise the block ends after the spacer. The package rows here use the
            // item's quantity.
            if (retailItemCommPackageMeasure != null && !retailItemCommPackageMeasure.isEmpty()) {
                var currentPackNumber = 1
                var measureIndex = 0
                while (measureIndex < retailItemCommPackageMeasure.size) {
                    if (retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "HEIGHT",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "LENGTH",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "DIAMETER",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WEIGHT",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WEIGHT_GROSS",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WIDTH",
                            ignoreCase = true
                        )
                    ) {
                        val numberOfPackages3 =
                            if (!TextUtils.isEmpty(retailItemCommPackageMeasure[measureIndex].consumerPackNumber)) retailItemCommPackageMeasure[measureIndex].consumerPackNumber.toInt() else 1
                        if (currentPackNumber != numberOfPackages3) {
                            val sizePackageBinding =
                                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_package) as LayoutSizePackageBinding;
                            sizePackageBinding.keyText.text = String.format(
                                linearLayout.context.resources.getString(R.string.packages_new),
                                retailItemCommunication.quantity
                            )
                            linearLayout.addView(sizePackageBinding.root)
                            linearLayout.addView(
                                linearLayout.inflate()
                                    .infalteViewUsingDatabinding(R.layout.layout_size_space).root
                            )
                            currentPackNumber = numberOfPackages3
                        }
                        val localizeString2 = UiUtil2.getLocalizeString(
                            linearLayout.context,
                            retailItemCommPackageMeasure[measureIndex].packageMeasureType
                        )
                        val packageMeasureTextMetric2 =
                            retailItemCommPackageMeasure[measureIndex].packageMeasureTextMetric
                        val sizeKeyValueBinding2 =
                            linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_key_value) as LayoutSizeKeyValueBinding;
                        sizeKeyValueBinding2.keyText.text = localizeString2
                        sizeKeyValueBinding2.valueText.text = packageMeasureTextMetric2
                        linearLayout.addView(sizeKeyValueBinding2.root)
                    }
                    measureIndex++
                }
                val sizePackageBinding2 =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_package) as LayoutSizePackageBinding;
                sizePackageBinding2.keyText.text = String.format(
                    linearLayout.context.resources.getString(R.string.packages_new),
                    retailItemCommunication.quantity
                )
                linearLayout.addView(sizePackageBinding2.root)
            }
        }
    } catch (e: java.lang.Exception) {
        Timber.e(e)
    }
}

// Binding adapters for the product detail screen: the must-buy list, images,
// store address and stock status, and the tabby and tamara visibility and price displays.

@BindingAdapter("gprCommSelectionCriteria", "categoryItemClickListener")
fun setMustBuyProductAdapter(recyclerView: RecyclerView, gprCommSelectionCriteriaList: ArrayList<GPRCommSelectionCriteria>?, clickListener: CategoryOptionClickListener?) {

    // Shows selection criteria in a horizontal list through CategoryProductAdapter; a null or
    // empty list gets an empty adapter. The layout manager and adapter are replaced on every bind.
    val adapter = if (gprCommSelectionCriteriaList != null && gprCommSelectionCriteriaList.isNotEmpty())
        CategoryProductAdapter(gprCommSelectionCriteriaList, clickListener)
    else
        CategoryProductAdapter(ArrayList(), clickListener)
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).also {
        it.orientation = LinearLayoutManager.HORIZONTAL
    }
    recyclerView.adapter = adapter

}

/**
 * Loads the URL when it is non-empty. A null or empty URL loads the no_image_med placeholder
 * instead, and so does an exception while starting the load.
 */
@BindingAdapter("bindImage")
fun bindImage(view: ImageView, imageUrl: String?) {
    try {
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            ImageLoader.loadImageAsync(view.context, view, imageUrl)
        }else{
            ImageLoader.loadImageAsync(view.context, view, R.drawable.no_image_med)
        }
    }catch(e: Exception){
        ImageLoader.loadImageAsync(view.context, view, R.drawable.no_image_med)
    }
}

/**
 * Shows the first address line, parsed from HTML by UiUtil2, when the store information chain is
 * complete. Otherwise the text is not changed.
 */
@BindingAdapter("storeAddress")
fun setStoreAddress(view: TextView, storeRef: StoreRef) {
    if (storeRef.storeInformation != null && storeRef.storeInformation.store != null &&
            storeRef.storeInformation.store.storeAddress != null) {
        val storeAddress = storeRef.storeInformation.store.storeAddress
        view.text = UiUtil2.fromHtml(storeAddress.getmAdd1())
    }
}

/**
 * Sets the store row's stock text, colour and leading icon from storeRef.stockCIAAvailability, but
 * only when the remote stock flag is on. A null status, missing availability or null item leaves
 * the view unchanged, and exceptions are logged.
 */
@BindingAdapter("stockAvailabilityResponses", "retailItemCommunication")
fun setStoreStockStatus(view: TextView, storeRef: StoreRef, retailItemCommunication: RetailItemCommunication?) {
    if (AppRemoteConfig.getInstance().isStockStatusEnabled){
        try {
            if (storeRef.stockCIAAvailability != null && retailItemCommunication != null) {

                val status: ProductService.STOCK_STATUS? = ProductService.getInstance().getCIAStockStatus(storeRef.stockCIAAvailability,
                    retailItemCommunication.itemType)

                if (status == STOCK_STATUS.IN_STOCK) {
                    view.setText(R.string.in_stock_pip_change_store)
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.faded_black))
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_in_stock_circle, 0, 0, 0)
                }
                else if (status == STOCK_STATUS.LOW_STOCK) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.grey_text))
                    // The low-stock count is read through a chain of !! calls. A null link throws,
                    // and the catch logs it after the colour was already set. For a quantity of 2,
                    // the text formats 2 into only_quantity_left.
                    val qty: Int = storeRef.stockCIAAvailability.buyingOption!!.cashCarry!!.availability!!.quantity

                    view.text = String.format(view.context.getString(R.string.only_quantity_left), qty)
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_low_in_stock_circle, 0, 0, 0)

                }
                else if (status == STOCK_STATUS.NOT_STOCK) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.grey_text))
                    view.text = view.context.getString(R.string.out_stock_pip_change_store)
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_out_of_stock_circle, 0, 0, 0)

                }
                else if (status == STOCK_STATUS.NOT_INFO || status == STOCK_STATUS.NONE) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.grey_text))
                    view.text = view.context.getString(R.string.not_available_pip_change_store)
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_no_stock_circle, 0, 0, 0)
                }
                else if (status == STOCK_STATUS.NOT_SALE) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.grey_text))
                    view.text = view.context.getString(R.string.not_for_sale_pip_change_store)
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_in_stock_circle, 0, 0, 0)

                }
                else if (status == STOCK_STATUS.NO_SERVICE) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.grey_text))
                    view.text = view.context.getString(R.string.not_available_pip_change_store)
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_no_stock_circle, 0, 0, 0)

                }
                else if (status == STOCK_STATUS.ORDER_IN_STORE) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.faded_black))
                    view.setText(R.string.in_stock_pip_change_store)
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_in_stock_circle, 0, 0, 0)

                }
                else if (status == STOCK_STATUS.EMPTY) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.grey_text))
                    view.setText(R.string.not_available_pip_change_store)
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_no_stock_circle, 0, 0, 0)

                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

/**
 * Picks the radio button selector. It uses the grey selector when availability or the item is
 * missing, or when the status is NOT_INFO, NO_SERVICE or NONE, and the normal selector otherwise.
 * The ConstraintLayout receiving the binding is not changed.
 */
@BindingAdapter("radioButton", "stockAvailabilityResponses", "retailItemCommunication")
fun setRadioButtonBackground(view: ConstraintLayout, radioButton: RadioButton, storeRef: StoreRef, retailItemCommunication: RetailItemCommunication?) {
    if (storeRef.stockCIAAvailability != null && retailItemCommunication != null) {

        val status = ProductService.getInstance().getCIAStockStatus(storeRef.stockCIAAvailability,
            retailItemCommunication.itemType)

        if (status == STOCK_STATUS.NOT_INFO || status == STOCK_STATUS.NO_SERVICE || status == STOCK_STATUS.NONE) {
            radioButton.buttonDrawable = radioButton.context.getDrawable(R.drawable.radio_grey_btn_selector)
        }else {
            radioButton.buttonDrawable = radioButton.context.getDrawable(R.drawable.radio_btn_selector)

        }
    } else {
        radioButton.buttonDrawable = radioButton.context.getDrawable(R.drawable.radio_grey_btn_selector)
    }

}

/**
 * On a true flag, shows child 1 at once and returns to child 0 after 1000 ms. The slide animations
 * are assigned after the first switch, so they apply to the switch back and to later switches, not
 * to this first one. A false flag does nothing.
 */
@BindingAdapter("addToCartAnimation")
fun bindAddToCartAnimation(viewFlipper: ViewFlipper, isApiSuccessFailed: Boolean) {
    if (isApiSuccessFailed) {
        viewFlipper.displayedChild = 1
        val slide_in = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.slide_in)
        val slide_out = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.slide_out)
        viewFlipper.inAnimation = slide_in
        viewFlipper.outAnimation = slide_out
        Handler().postDelayed({ viewFlipper.displayedChild = 0 }, 1000)
    }
}

/**
 * A true flag starts the bounce animation after a 100 ms delay. A false flag clears any animation
 * on the image.
 */
@BindingAdapter("startStopBounceBallAnimation")
fun bindStartStopBounceBallAnimation(ivBall: ImageView, isShowBouncingBallAnimation: Boolean){
    if (isShowBouncingBallAnimation) {
        val myAnim = AnimationUtils.loadAnimation(
                ivBall.context, R.anim.anim_bounce
        )
        Handler().postDelayed({ ivBall.startAnimation(myAnim) }, 100)

    } else {

        ivBall.clearAnimation()
    }
}

/**
 * Shows the installment frame only when the remote enable flag is on and the price lies between
 * the min and max thresholds, inclusive. A threshold of -1 on either side hides the frame. With a
 * family offer, the amount is the second space-separated word of the offer's main text; otherwise
 * the item price is used. A disabled flag hides the frame, and a null item changes nothing.
 */
@BindingAdapter("checkTabbyVisibility")
fun bindTabby(
        frameLayout: FrameLayout,
        retailItemCommunication: RetailItemCommunication?
) {
    if (AppRemoteConfig.getInstance().getANDROID_TABBY_ENABLE() ) {
        if (retailItemCommunication != null) {
            retailItemCommunication.ikeaFamilyOffer?.let {
                val text = it.getmMainText()
                // For a main text "C 1,500", the words are "C" and "1,500", and removing the comma
                // gives 1500. With a min of 100 and a max of 2000, the frame shows. Fewer than two
                // words, or an amount that does not parse, leaves visibility unchanged.
                val priceAfter = text.trim().toString().split(" ")
                if (priceAfter.size > 1) {

                    var amount = priceAfter[1]

                    if (amount.contains(","))
                        amount = amount.replace(",", "")

                    val price = amount.toFloatOrNull()

                    if (price != null) {
                        if (AppRemoteConfig.getInstance()
                                .getANDROID_TABBY_MAX_THRESHOLD() != -1L && AppRemoteConfig.getInstance()
                                .getANDROID_TABBY_MIN_THRESHOLD() != -1L
                        ) {
                            if (amount.toFloat() <= AppRemoteConfig.getInstance().getANDROID_TABBY_MAX_THRESHOLD() && amount.toFloat() >= AppRemoteConfig.getInstance()
                                    .getANDROID_TABBY_MIN_THRESHOLD()
                            )
                                frameLayout.visibility = View.VISIBLE
                            else frameLayout.visibility = View.GONE
                        } else frameLayout.visibility = View.GONE


                    }
                }
            } ?: run {
                // Without a family offer, the item's price is compared against the same inclusive
                // range.
                if (AppRemoteConfig.getInstance()
                        .getANDROID_TABBY_MAX_THRESHOLD() != -1L && AppRemoteConfig.getInstance()
                        .getANDROID_TABBY_MIN_THRESHOLD() != -1L
                ) {
                    if (retailItemCommunication.price <= AppRemoteConfig.getInstance()
                            .getANDROID_TABBY_MAX_THRESHOLD() && retailItemCommunication.price >= AppRemoteConfig.getInstance()
                            .getANDROID_TABBY_MIN_THRESHOLD()
                    )
                        frameLayout.visibility = View.VISIBLE
                    else frameLayout.visibility = View.GONE
                } else frameLayout.visibility = View.GONE
            }
        }
    }else{
        frameLayout.visibility = View.GONE
    }



}

/**
 * Follows the same rule as the frame above and uses the same enable getter, but with its own min
 * and max thresholds. For a main text "C 90" and a range of 50 to 100, 90 lies inside, so the
 * frame shows.
 */
@BindingAdapter("checkTamaraVisibility")
fun bindTamara(
        frameLayout: FrameLayout,
        retailItemCommunication: RetailItemCommunication?
) {
    if (AppRemoteConfig.getInstance().getANDROID_TABBY_ENABLE() ) {
        if (retailItemCommunication != null) {
            retailItemCommunication.ikeaFamilyOffer?.let {
                val text = it.getmMainText()
                val priceAfter = text.trim().toString().split(" ")
                if (priceAfter.size > 1) {

                    var amount = priceAfter[1]

                    if (amount.contains(","))
                        amount = amount.replace(",", "")

                    val price = amount.toFloatOrNull()

                    if (price != null) {
                        if (AppRemoteConfig.getInstance()
                                .getANDROID_TAMARA_MAX_THRESHOLD() != -1L && AppRemoteConfig.getInstance()
                                .getANDROID_TAMARA_MIN_THRESHOLD() != -1L
                        ) {
                            if (amount.toFloat() <= AppRemoteConfig.getInstance().getANDROID_TAMARA_MAX_THRESHOLD() && amount.toFloat() >= AppRemoteConfig.getInstance()
                                    .getANDROID_TAMARA_MIN_THRESHOLD()
                            )
                                frameLayout.visibility = View.VISIBLE
                            else frameLayout.visibility = View.GONE
                        } else frameLayout.visibility = View.GONE


                    }
                }
            } ?: run {
                if (AppRemoteConfig.getInstance()
                        .getANDROID_TAMARA_MAX_THRESHOLD() != -1L && AppRemoteConfig.getInstance()
                        .getANDROID_TAMARA_MIN_THRESHOLD() != -1L
                ) {
                    if (retailItemCommunication.price <= AppRemoteConfig.getInstance()
                            .getANDROID_TAMARA_MAX_THRESHOLD() && retailItemCommunication.price >= AppRemoteConfig.getInstance()
                            .getANDROID_TAMARA_MIN_THRESHOLD()
                    )
                        frameLayout.visibility = View.VISIBLE
                    else frameLayout.visibility = View.GONE
                } else frameLayout.visibility = View.GONE
            }
        }
    }else{
        frameLayout.visibility = View.GONE
    }



}

/**
 * Divides the price by four and formats it with "###.##" and US symbols, so the decimal separator
 * is a dot. With a family offer, the offer's first word is kept as the prefix; without one, the
 * app currency symbol is used.
 */
@BindingAdapter("setTabbyPrice")
fun bindTabbyPrice(
        view: TextView,
        retailItemCommunication: RetailItemCommunication?
) {
    val symbols = DecimalFormatSymbols(Locale.US)
    val df =
            DecimalFormat("###.##", symbols)
    if (retailItemCommunication != null) {
        retailItemCommunication.ikeaFamilyOffer?.let {
            val text = it.getmMainText()
            val priceAfter = text.trim().toString().split(" ")
            if(priceAfter.size > 1) {
                var amount = priceAfter[1]

                if (amount.contains(",")) {
                    amount = amount.replace(",", "")
                }

                // For a main text "C 1,000", the amount becomes 1000 and the text "C 250". For "C
                // 1,234", the result is 308.5, shown as "C 308.5", because "###.##" drops trailing
                // zeros. An unparseable amount or a single-word text leaves the text unchanged.
                val price = amount.toFloatOrNull()
                if (price != null) {
                    // Price split into four installments
                    view.text =
                            priceAfter[0] + " " + df.format(amount.toFloat() / 4)
                }
            }
        } ?: run {
            // Without an offer, a price of 100 gives the currency symbol, a space and "25".
            view.text = AppConfigManager.getCurrencySymbol() + " " + df.format(retailItemCommunication.price / 4).toString()
        }
    }
}

// Shows a quarter of the price, keeping the family offer's currency prefix when there is an offer.
@BindingAdapter("setTamaraPrice")
fun bindTamaraPrice(view: TextView, retailItemCommunication: RetailItemCommunication?) {
    // Uses the same "###.##" pattern with US symbols, so an item price of 10 gives the currency
    // symbol and "2.5". Commas are removed from the amount even when there are none.
    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat("###.##", symbols)
    retailItemCommunication?.let {
        retailItemCommunication.ikeaFamilyOffer?.let { ikeaFamilyOffer ->
            val mMainText= ikeaFamilyOffer.getmMainText().trim().split(" ")
            if (mMainText.size > 1) {
                var priceTamara = mMainText[1]
                priceTamara =priceTamara.replace(",","")
                if (priceTamara.toFloatOrNull() != null) {
                    val priceValue = priceTamara.toFloat()
                    view.text = """${mMainText[0]} ${decimalFormat.format(priceValue/4)}"""
                }
            }
        } ?: run {
            view.text =
                """${AppConfigManager.getCurrencySymbol()} ${decimalFormat.format(retailItemCommunication.price/4)}"""
        }
    }
}


/**
 * Shows the family offer's main text unchanged when there is an offer. Otherwise, PriceUtil
 * formats the item price and the result is placed into the positive format with the currency
 * symbol. The second PriceUtil argument is true only when the country code equals "om" exactly,
 * with case compared.
 */
@BindingAdapter("setCartPrice")
fun bindCartPrice(view: TextView, retailItemCommunication: RetailItemCommunication?) {
    retailItemCommunication?.let {
        retailItemCommunication.ikeaFamilyOffer?.let { ikeaFamilyOffer ->
            view.text = ikeaFamilyOffer.getmMainText()
        } ?: run {
            var formattedPrice:String? = null
            if(AppConfigManager.getInstance().countryCode.equals("om", ignoreCase = false)){
                formattedPrice =
                    PriceUtil.getFormattedPrice(retailItemCommunication.price, true)
            }else{
                formattedPrice =
                    PriceUtil.getFormattedPrice(retailItemCommunication.price, false)
            }
            val displayPrice = BasePriceUtil.replaceCurrencySymbolAndPrice(
                BasePriceUtil.getPositiveFormat(),
                AppConfigManager.getCurrencySymbol(), formattedPrice
            )
            view.text = displayPrice
        }
    }
}

/**
 * Chooses the label by looking for a substring in the recommendation name: goes-well-with first,
 * then others-also-viewed, then from-series; the first match wins. With no match, it logs and
 * leaves the text unchanged. A null otherData throws at the !!.
 */
@BindingAdapter("setRecommendationLabel")
fun bindRecommendationLabel(view: TextView, otherData: OtherRecommendationsData?) {
    when {
        otherData!!.recommendationName.contains("goes-well-with") -> {
            view.text = view.context.getString(R.string.goes_well_with)
        }
        otherData.recommendationName.contains("others-also-viewed") -> {
            view.text = view.context.getString(R.string.others_also_viewed)
        }
        otherData.recommendationName.contains("from-series") -> {
            view.text = view.context.getString(R.string.more_from_the_series)
        }
        else -> Timber.e("No recommendation matching")
    }
}

/**
 * Shows the discount badge when the remote flag is on and the computed discount is above 0,
 * rounded to a whole number. For example, 25.4 shows "-25%", or "%-25" when the default locale
 * language is "ar". A zero or negative discount hides the badge; with the flag off, nothing
 * changes.
 */
@BindingAdapter("discountBadge")
fun bindDiscountBadge(view: TextView, retailItemCommunication: RetailItemCommunication?) {
    if (AppRemoteConfig.getInstance().isDiscountBadgeEnabled) {
        retailItemCommunication?.let {
            val discount = BasePriceUtil.calculateDiscountBadge(retailItemCommunication)
            if (discount > 0) {
                view.visibility = View.VISIBLE
                if (Locale.getDefault().language == "ar") {
                    view.text = "%-" + Math.round(discount)
                } else {
                    view.text = "-" + Math.round(discount) + "%"
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
