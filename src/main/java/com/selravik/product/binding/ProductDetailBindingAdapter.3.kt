package com.selravik.product.binding

import android.content.res.Resources
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selravik.kompis.base.products.model.RetailItemCommChild
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.service.ProductService
import com.selravik.kompis.base.products.service.ProductService.STOCK_STATUS
import com.selravik.kompis.base.util.BasePriceUtil
import com.selravik.kompis.base.util.TypeFaceProvider
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.base.util.infalteViewUsingDatabinding
import com.selravik.kompis.base.util.inflate
import com.selravik.product.R
import com.selravik.product.databinding.ListItemSprChildStockViewBinding
import timber.log.Timber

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
    // Reset to full opacity before the status branch. Only the out-of-stock and not-sold cases dim
    // these views to 0.3, so without this reset a view dimmed by an earlier bind would stay
    // dimmed.
    productLocation.alpha = 1.0f
    childProductsLayout.alpha = 1.0f
    artStockViewContainer.alpha = 1.0f
    // Food items skip the stock lookup. They show a generic prompt, and the status row is made
    // inert: no arrow, no click, no focus and no foreground.
    if (BasePriceUtil.isFoodType(item)) {
        stockStatusText.text = resources.getString(R.string.pip_check_at_yout_local_ikea)
        stockStatusIcon.setImageResource(R.drawable.ic_no_stock_circle)
        // Resource id 0 clears the arrow image.
        stockStatusArrowIcon.setImageResource(0)
        stockStatusViewContainer.setOnClickListener(null)
        stockStatusViewContainer.isFocusable = false
        stockStatusViewContainer.isClickable = false
        stockStatusViewContainer.foreground = null
    } else {
        // Every status except food and an invalid product keeps the status container clickable.
        when (ProductService.getInstance().getStockStatus(item)) {
            STOCK_STATUS.AVAILABLE_IN_STOCK -> {
                // The store name inside the formatted message is the part given the special font.
                stockStatusText.text = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                        String.format(resources.getString(R.string.new_pip_at_stock, storeName)),
                        storeName,
                        null
                )
                stockStatusIcon.setImageResource(R.drawable.ic_in_stock_circle)
            }
            STOCK_STATUS.AVAILABLE_LOW_STOCK -> {
                stockStatusText.text = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                        String.format(resources.getString(R.string.new_pip_low_in_stock, storeName)),
                        storeName,
                        null
                )
                stockStatusIcon.setImageResource(R.drawable.ic_low_in_stock_circle)
            }
            STOCK_STATUS.AVAILABLE_OUT_OF_STOCK -> {
                stockStatusText.text = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                        String.format(resources.getString(R.string.new_pip_out_stock, storeName)),
                        storeName,
                        null
                )
                stockStatusIcon.setImageResource(R.drawable.ic_out_of_stock_circle)
                // Out-of-stock and not-sold items grey out the location, child and article views.
                productLocation.alpha = 0.3f
                childProductsLayout.alpha = 0.3f
                artStockViewContainer.alpha = 0.3f
            }
            STOCK_STATUS.AVAILABLE_NOT_SOLD -> {
                stockStatusText.text = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                        String.format(resources.getString(R.string.pip_not_sold, storeName)),
                        storeName,
                        null
                )
                stockStatusIcon.setImageResource(R.drawable.ic_in_stock_circle)
                productLocation.alpha = 0.3f
                childProductsLayout.alpha = 0.3f
                artStockViewContainer.alpha = 0.3f
            }
            STOCK_STATUS.AVAILABLE_ORDER_IN_STORE -> {
                stockStatusText.text = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context,
                        String.format(resources.getString(R.string.new_pip_order_in_store, storeName)),
                        storeName,
                        null
                )
                stockStatusIcon.setImageResource(R.drawable.ic_in_stock_circle)
            }
            STOCK_STATUS.AVAILABLE_UNKNOWN, STOCK_STATUS.ERROR_LOADING, STOCK_STATUS.LOADING -> {
                stockStatusText.text = resources.getString(R.string.stock_information_not_available)
                stockStatusIcon.setImageResource(R.drawable.ic_no_stock_circle)
            }
            // This mirrors the food-item treatment, and it is the only branch that changes the
            // click-and-collect container.
            STOCK_STATUS.INVALID_PRODUCT -> {
                stockStatusText.text = resources.getString(R.string.pip_check_at_yout_local_ikea)
                stockStatusIcon.setImageResource(R.drawable.ic_no_stock_circle)
                stockStatusArrowIcon.setImageResource(0)
                stockStatusViewContainer.setOnClickListener(null)
                stockStatusViewContainer.isFocusable = false
                stockStatusViewContainer.isClickable = false
                stockStatusViewContainer.foreground = null
                // Click-and-collect is offered only for items sellable online. Otherwise the
                // container is hidden.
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
    if (item.stockAvailability != null && !item.stockAvailability.stockAvailability.isNullOrEmpty()) {
        // Only the first availability entry decides the shown location.
        val availability = item.stockAvailability.stockAvailability[0].retailItemAvailability
        if (availability != null) {
            val salesLocation = availability.recommendedSalesLocation
            val salesMethodCode = availability.salesMethodCode
            // With no sales method code, or a code other than "0" to "3", productLocation is left
            // unchanged.
            if (salesMethodCode != null) {
                when (salesMethodCode) {
                    "0" -> {
                        if (TextUtils.isEmpty(salesLocation)) {
                            val deptName = resources.getString(R.string.market_hall)
                            val textWithExtraSpaceInBetween = resources.getString(R.string.found_in) + " " + deptName
                            // The market-hall name is styled only when it occurs after position 0.
                            // If the name is missing (-1) or leads the text (0), locationTxt stays
                            // null and productLocation is shown with no text.
                            if (textWithExtraSpaceInBetween.indexOf(deptName) > 0) {
                                locationTxt = TypeFaceProvider.getStringSpannedWithFont(stockStatusText.context, textWithExtraSpaceInBetween, deptName, null)
                            }
                        } else {
                            val textWithExtraSpaceInBetween = resources.getString(R.string.art_sales_place_location_department, salesLocation)
                            // This uses the same rule as the market-hall case: the sales location
                            // is styled only when it appears after the first character. Otherwise
                            // the label is left empty.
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
                                // In right-to-left layouts the quantity string takes the product
                                // name first and the count second.
                                artItem.text = if (UiUtil2.isLanguageRTLSupported()) {
                                    String.format(resources.getString(R.string.child_item_quantity,
                                            item.productName, "1"))
                                } else {
                                    String.format(resources.getString(R.string.child_item_quantity, "1",
                                            item.productName))
                                }
                                // An empty or one-character product type name gives an empty
                                // description.
                                artItemDesc.text = if (TextUtils.isEmpty(item.productTypeName) || item.productTypeName!!.length <= 1) "" else UiUtil2.capitalizeFirstLetter(item.productTypeName)
                                // A null item number throws here. The catch below handles only
                                // NumberFormatException, so that error is not caught.
                                articleNum.text = UiUtil2.getFormattedArticle(item.itemNo!!)
                                artStockViewContainer.visibility = View.VISIBLE
                                val textWithExtraSpaceInBetween = resources.getString(R.string.art_sales_place_location_department,
                                        resources.getString(R.string.self_serve))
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
    // The item type is compared case-insensitively. Items that are not SPR leave the child list
    // untouched.
    if ("SPR".equals(item.itemType, ignoreCase = true)) {
        var childProducts: List<RetailItemCommChild>? = null
        if (item.retailItemCommChildList != null && item.retailItemCommChildList!!.retailItemCommChild != null && !item.retailItemCommChildList!!
                        .retailItemCommChild.isEmpty()
        ) {
            childProducts = item.retailItemCommChildList!!.retailItemCommChild
            // Old child rows are cleared first so repeated binds don't stack duplicate rows.
            childProductsLayout.removeAllViews()
            for (childProduct in childProducts) {
                // One row is inflated per child, and each is bound to its own child item.
                val views = childProductsLayout.inflate().infalteViewUsingDatabinding(
                        R.layout.list_item_spr_child_stock_view
                ) as ListItemSprChildStockViewBinding
                views.item = childProduct
                childProductsLayout.addView(views.root)
            }
            if (childProducts!!.isNotEmpty()) childProductsLayout.visibility = View.VISIBLE else childProductsLayout
                    .visibility = View.GONE
        }
    }
}
