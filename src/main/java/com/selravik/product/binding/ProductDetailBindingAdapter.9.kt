package com.selravik.product.binding

import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.model.stores.StoreRef
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteria
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.service.ProductService
import com.selravik.kompis.base.products.service.ProductService.STOCK_STATUS
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.ImageLoader
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.product.CategoryOptionClickListener
import com.selravik.product.R
import com.selravik.product.adapter.CategoryProductAdapter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import timber.log.Timber

// Binding adapters for the product detail screen: the must-buy list, images,
// store address and stock status, and the tabby and tamara visibility and price displays.

@BindingAdapter("gprCommSelectionCriteria", "categoryItemClickListener")
fun setMustBuyProductAdapter(recyclerView: RecyclerView, gprCommSelectionCriteriaList: ArrayList<GPRCommSelectionCriteria>?, clickListener: CategoryOptionClickListener?) {

    // A null or empty list still produces an adapter, so the list always has one and renders
    // empty.
    val adapter = if (gprCommSelectionCriteriaList != null && gprCommSelectionCriteriaList.isNotEmpty())
        CategoryProductAdapter(gprCommSelectionCriteriaList, clickListener)
    else
        CategoryProductAdapter(ArrayList(), clickListener)
    // A new horizontal layout manager is attached on every binding.
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).also {
        it.orientation = LinearLayoutManager.HORIZONTAL
    }
    recyclerView.adapter = adapter

}

@BindingAdapter("bindImage")
fun bindImage(view: ImageView, imageUrl: String?) {
    try {
        // A null or empty URL shows the placeholder instead of attempting a load. A load that
        // throws falls back to the same placeholder.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            ImageLoader.loadImageAsync(view.context, view, imageUrl)
        }else{
            ImageLoader.loadImageAsync(view.context, view, R.drawable.no_image_med)
        }
    }catch(e: Exception){
        ImageLoader.loadImageAsync(view.context, view, R.drawable.no_image_med)
    }
}

@BindingAdapter("storeAddress")
fun setStoreAddress(view: TextView, storeRef: StoreRef) {
    // Only the first address line is shown, parsed as HTML. If any level is null the existing text
    // is kept.
    if (storeRef.storeInformation != null && storeRef.storeInformation.store != null &&
            storeRef.storeInformation.store.storeAddress != null) {
        val storeAddress = storeRef.storeInformation.store.storeAddress
        view.text = UiUtil2.fromHtml(storeAddress.getmAdd1())
    }
}

@BindingAdapter("stockAvailabilityResponses", "retailItemCommunication")
fun setStoreStockStatus(view: TextView, storeRef: StoreRef, retailItemCommunication: RetailItemCommunication?) {
    // When the remote flag is off, the view is never touched and keeps its layout text.
    if (AppRemoteConfig.getInstance().isStockStatusEnabled){
        try {
            if (storeRef.stockCIAAvailability != null && retailItemCommunication != null) {

                val status: ProductService.STOCK_STATUS? = ProductService.getInstance().getCIAStockStatus(storeRef.stockCIAAvailability,
                    retailItemCommunication.itemType)

                // A null status, or one not listed here, leaves text, colour and icon unchanged.
                if (status == STOCK_STATUS.IN_STOCK) {
                    view.setText(R.string.in_stock_pip_change_store)
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.faded_black))
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_in_stock_circle, 0, 0, 0)
                }
                else if (status == STOCK_STATUS.LOW_STOCK) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.grey_text))
                    // Only the cash-and-carry quantity is shown. A null anywhere in this chain
                    // throws, and the catch below only logs it.
                    val qty: Int = storeRef.stockCIAAvailability.getBuyingOption().getCashCarry().getAvailability().getQuantity()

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

@BindingAdapter("radioButton", "stockAvailabilityResponses", "retailItemCommunication")
fun setRadioButtonBackground(view: ConstraintLayout, radioButton: RadioButton, storeRef: StoreRef, retailItemCommunication: RetailItemCommunication?) {
    if (storeRef.stockCIAAvailability != null && retailItemCommunication != null) {

        val status = ProductService.getInstance().getCIAStockStatus(storeRef.stockCIAAvailability,
            retailItemCommunication.itemType)

        // A grey selector marks stores with no stock information, and also the case where
        // availability or item data is missing.
        if (status == STOCK_STATUS.NOT_INFO || status == STOCK_STATUS.NO_SERVICE || status == STOCK_STATUS.NONE) {
            radioButton.buttonDrawable = radioButton.context.getDrawable(R.drawable.radio_grey_btn_selector)
        }else {
            radioButton.buttonDrawable = radioButton.context.getDrawable(R.drawable.radio_btn_selector)

        }
    } else {
        radioButton.buttonDrawable = radioButton.context.getDrawable(R.drawable.radio_grey_btn_selector)
    }

}

@BindingAdapter("addToCartAnimation")
fun bindAddToCartAnimation(viewFlipper: ViewFlipper, isApiSuccessFailed: Boolean) {
    if (isApiSuccessFailed) {
        // Child 1 is shown at once, and after 1000 ms child 0 comes back. The slide animations are
        // assigned after the first switch, so they apply to the return.
        viewFlipper.displayedChild = 1
        val slide_in = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.slide_in)
        val slide_out = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.slide_out)
        viewFlipper.inAnimation = slide_in
        viewFlipper.outAnimation = slide_out
        // A false value does nothing, so a flip already scheduled still completes.
        Handler().postDelayed({ viewFlipper.displayedChild = 0 }, 1000)
    }
}

@BindingAdapter("startStopBounceBallAnimation")
fun bindStartStopBounceBallAnimation(ivBall: ImageView, isShowBouncingBallAnimation: Boolean){
    if (isShowBouncingBallAnimation) {
        val myAnim = AnimationUtils.loadAnimation(
                ivBall.context, R.anim.anim_bounce
        )
        // The bounce starts 100 ms later. clearAnimation only stops an animation that has already
        // started, so a false value arriving within that delay does not cancel the pending start.
        Handler().postDelayed({ ivBall.startAnimation(myAnim) }, 100)

    } else {

        ivBall.clearAnimation()
    }
}

@BindingAdapter("checkTabbyVisibility")
fun bindTabby(
        frameLayout: FrameLayout,
        retailItemCommunication: RetailItemCommunication?
) {
    if (AppRemoteConfig.getInstance().getANDROID_TABBY_ENABLE() ) {
        if (retailItemCommunication != null) {
            retailItemCommunication.ikeaFamilyOffer?.let {
                val text = it.getmMainText()
                // The offer's main text is read as "<currency> <amount>", split on single spaces.
                // With fewer than two tokens, or an amount that won't parse, visibility is left as
                // it was.
                val priceAfter = text.trim().toString().split(" ")
                if (priceAfter.size > 1) {

                    var amount = priceAfter[1]

                    // Commas are dropped as thousand separators: "SAR 1,299" gives "1299" and then
                    // 1299.0.
                    if (amount.contains(","))
                        amount = amount.replace(",", "")

                    val price = amount.toFloatOrNull()

                    if (price != null) {
                        // A threshold of -1 means it is unset. If either bound is unset the widget
                        // is hidden rather than shown unbounded.
                        if (AppRemoteConfig.getInstance()
                                .getANDROID_TABBY_MAX_THRESHOLD() != -1L && AppRemoteConfig.getInstance()
                                .getANDROID_TABBY_MIN_THRESHOLD() != -1L
                        ) {
                            // Both bounds are inclusive: with min 100 and max 5000, both 100.0 and
                            // 5000.0 are shown.
                            if (amount.toFloat() <= AppRemoteConfig.getInstance().getANDROID_TABBY_MAX_THRESHOLD() && amount.toFloat() >= AppRemoteConfig.getInstance()
                                    .getANDROID_TABBY_MIN_THRESHOLD()
                            )
                                frameLayout.visibility = View.VISIBLE
                            else frameLayout.visibility = View.GONE
                        } else frameLayout.visibility = View.GONE


                    }
                }
            } ?: run {
                // With no family offer, the item's own price is checked against the same bounds.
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

@BindingAdapter("checkTamaraVisibility")
fun bindTamara(
        frameLayout: FrameLayout,
        retailItemCommunication: RetailItemCommunication?
) {
    // This is gated by the same enable flag as bindTabby, so both widgets are shown or hidden
    // together by it.
    if (AppRemoteConfig.getInstance().getANDROID_TABBY_ENABLE() ) {
        if (retailItemCommunication != null) {
            retailItemCommunication.ikeaFamilyOffer?.let {
                val text = it.getmMainText()
                // Consecutive spaces give empty tokens: "SAR  99" splits to ["SAR", "", "99"]. The
                // amount is then "", so nothing changes.
                val priceAfter = text.trim().toString().split(" ")
                if (priceAfter.size > 1) {

                    var amount = priceAfter[1]

                    if (amount.contains(","))
                        amount = amount.replace(",", "")

                    val price = amount.toFloatOrNull()

                    if (price != null) {
                        // The rules match bindTabby, but the bounds are the separate tamara
                        // thresholds.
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

@BindingAdapter("setTabbyPrice")
fun bindTabbyPrice(
        view: TextView,
        retailItemCommunication: RetailItemCommunication?
) {
    val symbols = DecimalFormatSymbols(Locale.US)
    // US symbols give a '.' decimal point whatever the device locale. "###.##" gives no grouping
    // and at most two decimals, with trailing zeros dropped.
    val df =
            DecimalFormat("###.##", symbols)
    if (retailItemCommunication != null) {
        retailItemCommunication.ikeaFamilyOffer?.let {
            val text = it.getmMainText()
            val priceAfter = text.trim().toString().split(" ")
            // A text without a second token leaves the view's previous text in place.
            if(priceAfter.size > 1) {
                var amount = priceAfter[1]

                if (amount.contains(",")) {
                    amount = amount.replace(",", "")
                }

                val price = amount.toFloatOrNull()
                // The currency token is kept from the offer text. "SAR 1,299" shows "SAR 324.75",
                // and "SAR 100" shows "SAR 25".
                if (price != null) {
                    // Price split into four installments
                    view.text =
                            priceAfter[0] + " " + df.format(amount.toFloat() / 4)
                }
            }
        } ?: run {
            // Without a family offer, the app-wide currency symbol is used with the item price
            // divided by four.
            view.text = AppConfigManager.getCurrencySymbol() + " " + df.format(retailItemCommunication.price / 4).toString()
        }
    }
}
