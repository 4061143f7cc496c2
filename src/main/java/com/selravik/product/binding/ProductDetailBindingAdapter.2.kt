package com.selravik.product.binding

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.BasePriceUtil
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.product.CategoryOptionClickListener
import com.selravik.product.ProductDetailClickListener
import com.selravik.product.R
import com.selravik.product.RecommendationDialogClickListener
import com.selravik.product.adapter.OtherOptionsCategoryDetailAdapter
import com.selravik.product.view.AnimatedRoundedButtonView

@BindingAdapter("setCurrencySymbol")
fun setCurrencySymbol(textView: TextView, mItem: RetailItemCommunication?) {
    if (mItem != null) {
        if (mItem.displayPriceInfo == null) {
            BasePriceUtil.updateDisplayPriceInfo(mItem)
        }

        val resources = textView.context.resources

        // Safe to force-unwrap only because the lines above fill displayPriceInfo when it is
        // missing.
        if (mItem.displayPriceInfo!!.isDisplayTroDisclaimer) {
            textView.setTextColor(resources.getColor(R.color.red))
        } else {
            textView.setTextColor(resources.getColor(R.color.color_111111))
        }
        textView.text = AppConfigManager.getInstance().currency.toString()
        textView.visibility = View.GONE

    }
}

@BindingAdapter(
    "clickListener", "position",
    "retailItemCommunication", "showOutgoingAnimation"
)
fun setAddToCartInRecommendationButtonClick(
    button: AnimatedRoundedButtonView, clickListener: RecommendationDialogClickListener,
    position: Int, item: RetailItemCommunication?, showOutgoingAnimation: Boolean
) {
    // With a null item no listener is set, so any listener from an earlier binding stays on the
    // button.
    if (item != null) {
        button.setClickListener(object :
            AnimatedRoundedButtonView.AnimatedButtonClickListener {
            override fun onAnimationStart() {
                // Nothing to do here
            }

            override fun onAnimationEnd() {
                // Nothing to do here
            }

            // Add-to-bag fires midway through the button animation, not at its start or end.
            override fun onAnimationMiddle() {
                clickListener.onClickAddToBag(position, item)
            }
        })
    }
}

@BindingAdapter("categoryOptionList", "itemClickListener", "categorySelectionId")
fun setOtherOptionProductAdapter(
    recyclerView: RecyclerView,
    categoryOptionList: ArrayList<GPRCommSelectionCriteriaValue>?,
    itemClickListener: CategoryOptionClickListener?, categorySelectionId: String
) {
    // A null or empty list still binds an empty adapter with an empty selection id, so no stale
    // adapter stays attached.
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
        // A null valueSelected counts as not selected. The first selected option is scrolled into
        // view.
        val selectedCategoryIndex = categoryOptionList.indexOfFirst { it.valueSelected ?: false }
        recyclerView.scrollToPosition(selectedCategoryIndex)
    }
}

@BindingAdapter(
    value = ["retailItemCommunication", "setBuyableCnCContainer"],
    requireAll = true
)
fun showBuyableCnCMessage(
    textView: TextView,
    mItem: RetailItemCommunication?,
    buyableCnCContainer: ConstraintLayout
) {
    // The container is hidden whenever an item is bound. With a null item its visibility is left
    // unchanged.
    if (mItem != null) {
        buyableCnCContainer.visibility = View.GONE
    }
}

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
    // Stock details need both the item and the availability response. Otherwise the no-stock text
    // and icon show at once.
    if (mItem != null && stockAvailabilityResponse != null) {
        // The store name is read now, before the delay, so the delayed update shows the favourite
        // store as it was at bind time.
        val storeName: String = UiUtil2.getStoreNameWithIkeaAppended(
            stockStatusText.context,
            AppConfigManager.getInstance().favStore!!.storeName.toString()
        )
        // Stock details are filled in after the pip animation offset
        Handler().postDelayed({
            setProductStockStatusLambda15(
                productLocation, childProductsLayout, artStockViewContainer, mItem,
                stockStatusText, resources, stockStatusIcon, stockStatusArrowIcon,
                stockStatusViewContainer, storeName, buyableCNCText, buyableCNCContainer,
                artAisleView, artBinView, artProductName, artProductDescription, artProductID
            )
        }, resources.getInteger(R.integer.fragment_anim_pip_offset).toLong())

    } else {
        stockStatusText.text = resources.getString(R.string.no_stock_info)
        stockStatusIcon.setImageResource(R.drawable.ic_no_stock_circle)
    }

    // Runs after either branch above. With no favourite store name, it overrides the no-stock text
    // right away, but any delayed update already posted is not cancelled and still runs later.
    if (AppConfigManager.getInstance().favStore!!.storeName.toString().isNullOrEmpty()) {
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
            // mItem is only dereferenced on click. A null item at bind time would throw then, not
            // here.
            productDetailClickListener.onStoreChangeClick(mItem!!)
        }
    } else {
        // Each branch sets padding, icon, visibility and click listener, so a rebound view keeps
        // nothing from the other state, such as the 16dp padding.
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
