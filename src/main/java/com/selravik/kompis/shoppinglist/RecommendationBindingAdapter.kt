/*
 * Binds product-card data from RetailItemCommunication to views through data-binding adapters,
 * plus two small animation adapters for an add-to-cart flipper and a bouncing ball. Most price and
 * badge adapters first ensure the item's displayPriceInfo is filled by
 * BasePriceUtil.updateDisplayPriceInfo, then read its flags to choose visibility, text, colour and
 * strike-through. Several badge adapters share one rule: when the global tag has both a non-empty
 * label and a non-empty colour, they hide so the global tag stands alone. displayPriceInfo is
 * mutable state on the item, so a flag one adapter writes is seen by adapters that run after it.
 */
package com.selravik.kompis.shoppinglist

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.products.ProductPresentationUtil
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.BasePriceUtil
import com.selravik.kompis.base.util.ImageLoader
import timber.log.Timber
import java.util.Locale

/**
 * Shows a rounded discount percentage when the remote flag is on and BasePriceUtil reports a
 * positive difference; a zero or negative difference hides the badge.
 */
@BindingAdapter("discountBadge")
fun bindDiscountBadge(view: TextView, retailItemCommunication: RetailItemCommunication?) {
    // If the remote flag is off or the item is null, the view keeps whatever visibility and text
    // it already had.
    if (AppRemoteConfig.getInstance().isDiscountBadgeEnabled && retailItemCommunication != null) {
        val priceDiff = BasePriceUtil.calculateDiscountBadge(retailItemCommunication)
        if (priceDiff > 0) {
            view.visibility = View.VISIBLE
            // The sign order differs by locale: a difference of 24.6 rounds to 25 and gives
            // "-25%", or "%-25" when the default language is Arabic.
            if (Locale.getDefault().language == "ar") {
                view.text = "%-" + Math.round(priceDiff)
            } else {
                view.text = "-" + Math.round(priceDiff) + "%"
            }
        } else {
            view.visibility = View.GONE
        }
    }
}

/**
 * Loads the URL asynchronously and falls back to the medium no-image drawable both for a null or
 * empty URL and for any exception the loader throws.
 */
@BindingAdapter("bindImage")
fun bindImage(view: ImageView, imageUrl: String?) {
    try {
        if (imageUrl.isNullOrEmpty()) {
            ImageLoader.loadImageAsync(view.context, view, R.drawable.no_image_med)
        } else {
            ImageLoader.loadImageAsync(view.context, view, imageUrl)
        }
    } catch (e: Exception) {
        ImageLoader.loadImageAsync(view.context, view, R.drawable.no_image_med)
    }

}

/**
 * The new-product logo is visible only when displayPriceInfo flags it, there is no family offer
 * and no TRO disclaimer is shown; any exception is only logged and leaves visibility unchanged.
 */
@BindingAdapter("plpDisplayNewLogo")
fun bindPlpDisplayNewLogo(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        try {
            // Fills displayPriceInfo on the item itself when missing, so later adapters on the
            // same item reuse it instead of recomputing it.
            if (item.displayPriceInfo == null) BasePriceUtil.updateDisplayPriceInfo(item)
            // Hides this badge whenever the global tag has both a label and a colour, the case
            // where bindPlpDisplayGlobalTagPrice shows the tag in colour.
            if (item.getmGlobalTagLabel() != null && item.getmGlobalTagLabel().getmArticle_label() != null
                && (item.getmGlobalTagLabel().getmArticle_label().toString().length > 0) && item.getmGlobalTagLabel().getmArticle_label_color() != null &&
                item.getmGlobalTagLabel().getmArticle_label_color().toString().length > 0
            ) view.visibility = View.GONE
            else if (item.displayPriceInfo!!.isDisplayNewLogo
                && item.ikeaFamilyOffer == null
                && !item.displayPriceInfo!!.isDisplayTroDisclaimer
            )
                view.visibility = View.VISIBLE
            else
                view.visibility = View.GONE
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

/**
 * Same global-tag rule as the new logo, but visibility depends on isDisplayNLPLogo and the absence
 * of a family offer only.
 */
@BindingAdapter("plpDisplayNewLowerPrice")
fun bindPlpDisplayNewLowerPrice(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        try {
            if (item.displayPriceInfo == null) BasePriceUtil.updateDisplayPriceInfo(item)
            if (item.getmGlobalTagLabel() != null && item.getmGlobalTagLabel().getmArticle_label() != null
                && (item.getmGlobalTagLabel().getmArticle_label().toString().length > 0) && item.getmGlobalTagLabel().getmArticle_label_color() != null &&
                item.getmGlobalTagLabel().getmArticle_label_color().toString().length > 0
            ) view.visibility = View.GONE
            else if ((item.displayPriceInfo!!.isDisplayNLPLogo && item.ikeaFamilyOffer == null)) {
                view.visibility = View.VISIBLE
            } else
                view.visibility = View.GONE
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

/**
 * Visibility follows only whether a family offer exists, after the global-tag check;
 * displayPriceInfo is not read here.
 */
@BindingAdapter("plpDisplayFamilyPrice")
fun bindPlpDisplayFamilyPrice(
    view: TextView,
    item: RetailItemCommunication?
) {
    if (item != null) {
        try {
            if (item.getmGlobalTagLabel() != null && item.getmGlobalTagLabel().getmArticle_label() != null
                && (item.getmGlobalTagLabel().getmArticle_label().toString().length > 0) && item.getmGlobalTagLabel().getmArticle_label_color() != null &&
                item.getmGlobalTagLabel().getmArticle_label_color().toString().length > 0
            ) view.visibility = View.GONE
            else {
                // run returns Unit, which is never null, so the elvis branch runs only when the
                // family offer itself is null.
                item.ikeaFamilyOffer?.run {
                    view.visibility = View.VISIBLE
                } ?: run {
                    view.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

/**
 * INVISIBLE rather than GONE is used for both the hidden case and the failure case, so the tag
 * keeps its layout space either way.
 */
@BindingAdapter("plpDisplayTopSellerTagPrice")
fun bindPlpDisplayTopSellerTagPrice(
    view: TextView,
    item: RetailItemCommunication?
) {
    if (item != null) {
        try {
            // Needs a true topSeller flag and a remote top-seller title that is neither null nor
            // empty; the title text itself is not set here.
            if (item.topSeller != null && item.topSeller && AppRemoteConfig.getInstance() != null && AppRemoteConfig.getInstance().topSellerTitle != null && AppRemoteConfig.getInstance().topSellerTitle != "") {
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

/**
 * Unlike the other badges, this tag shows when the label alone is non-empty; the colour is applied
 * only if it is also present.
 */
@BindingAdapter("plpDisplayGlobalTagPrice")
fun bindPlpDisplayGlobalTagPrice(
    view: TextView,
    item: RetailItemCommunication?
) {
    if (item != null) {
        try {
            if (item.getmGlobalTagLabel() != null && item.getmGlobalTagLabel().getmArticle_label() != null && item.getmGlobalTagLabel().getmArticle_label().toString().length > 0) {
                view.visibility = View.VISIBLE
                if (item.getmGlobalTagLabel().getmArticle_label_color() != null && item.getmGlobalTagLabel().getmArticle_label_color().toString().length > 0
                )
                    // Color.parseColor accepts forms such as #RRGGBB; a string it cannot parse
                    // throws into the catch, so the label text on the next line is then not set.
                    view.setTextColor(Color.parseColor(item.getmGlobalTagLabel().getmArticle_label_color().toString()))
                view.text = item.getmGlobalTagLabel().getmArticle_label().toString()
            } else
                view.visibility = View.GONE
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

/**
 * Reads displayPriceInfo without filling it first, so it needs an earlier adapter to have
 * populated it; otherwise the null assertion throws and the catch only logs.
 */
@BindingAdapter("plpTroTitle")
fun bindPlpTroTitle(
    view: TextView,
    item: RetailItemCommunication?
) {
    if (item != null) {
        try {
            if (item.getmGlobalTagLabel() != null && item.getmGlobalTagLabel().getmArticle_label() != null
                && (item.getmGlobalTagLabel().getmArticle_label().toString().length > 0) && item.getmGlobalTagLabel().getmArticle_label_color() != null &&
                item.getmGlobalTagLabel().getmArticle_label_color().toString().length > 0
            ) view.visibility = View.GONE
            else {
                if (item.displayPriceInfo!!.isDisplayTroDisclaimer) {
                    view.visibility = View.VISIBLE
                    view.text = AppRemoteConfig.getInstance().getANDROID_TRO_TITLE()
                } else
                    view.visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

/**
 * Builds a comma-separated subtitle from the product type, then colour or design text, then
 * measurement.
 */
@BindingAdapter("plpProductDescription")
fun bindPlpProductDescription(
    view: TextView,
    mItem: RetailItemCommunication?
) {
    mItem?.run {
        val paramsList = ArrayList<String?>()
        paramsList.add(productTypeName)

        // fall back to the design text when there is no usable colour
        getColor("COLOUR")?.takeIf {
            // A colour of "-" (in any case) counts as no colour, as does an empty one; either way
            // the design text is used instead, if non-empty.
            it.length > 0 && !"-".equals(mItem.getColor("COLOUR"), ignoreCase = true)
        }?.run {
            paramsList.add(mItem.getColor("COLOUR"))
        } ?: run {
            validDesignText?.run {
                if (length > 0)
                    paramsList.add(mItem.validDesignText)
            }
        }

        measurement?.run {
            if (this.length > 0)
                paramsList.add(mItem.measurement)
        }

        // Whether the view is hidden depends only on the list size, not on the values in it.
        if (paramsList.size == 0) {
            view.visibility = View.GONE
        } else {
            // For example type "Chair", colour "white" and measurement "45x50 cm" the text is
            // "Chair, white, 45x50 cm".
            view.text = TextUtils.join(", ", paramsList)
            view.visibility = View.VISIBLE
        }
    }
}

/**
 * Shows the previous regular price, with an optional second line for the unit price, struck
 * through when displayPriceInfo marks a price cut.
 */
@BindingAdapter("plpPreviousPrice")
fun bindPlpPreviousPrice(
    view: TextView,
    item: RetailItemCommunication?
) {
    if (item != null) {
        try {
            if (item.displayPriceInfo == null) BasePriceUtil.updateDisplayPriceInfo(item)
            // The format carries %s for the currency symbol and %n for the amount, as the
            // replacements further down show.
            val priceMessageFormat: String = BasePriceUtil.getPositiveFormat()

            // When the flag is off the view is hidden and none of the text or paint changes below
            // are made.
            if (item.displayPriceInfo!!.isDisplayPreviousRegPrice) {
                view.visibility = View.VISIBLE
                val prevRegPrice = item.displayPriceInfo!!.previousRegPrice
                var priceSuffix = prevRegPrice.priceSuffix
                var priceUnit = prevRegPrice.priceUnit
                val priceUnitSuffix = prevRegPrice.priceUnitSuffix
                var price = prevRegPrice.price
                val priceValue = prevRegPrice.priceValue
                var unitPriceSuffix: String

                // AREA items show the unit price first, other items the price first
                if (priceSuffix.contains("AREA")) {
                    unitPriceSuffix = priceSuffix.replace(
                        "AREA",
                        view.context.resources.getText(R.string.pk).toString()
                    )
                    // This forces unit-price display on the item's shared displayPriceInfo, so the
                    // second line is added below and the flag stays set for later binds of this
                    // item.
                    item.displayPriceInfo!!.isDisplayUnitPrice = true
                    priceSuffix = priceUnitSuffix
                } else {
                    // For other items price and priceUnit are swapped, so the first line is built
                    // from the original price and the second from the original unit value with the
                    // unit suffix.
                    unitPriceSuffix = priceUnitSuffix
                    val regularPrice = price
                    price = priceUnit
                    priceUnit = regularPrice
                }

                // A priceValue of exactly zero shows the missing-price text instead of a formatted
                // amount; the suffix and unit line can still be appended to it.
                var priceText: String?
                if (priceValue == 0f) {
                    priceText = view.context.getString(com.selravik.kompis.base.R.string.missing_price)
                } else {
                    priceText = BasePriceUtil.replaceCurrencySymbolAndPrice(
                        priceMessageFormat,
                        AppConfigManager.getCurrencySymbol(),
                        priceUnit
                    )
                }

                // With no suffix the first line has nothing appended and the view is allowed to
                // wrap; a suffix is appended directly without a separator.
                if (TextUtils.isEmpty(priceSuffix)) {
                    view.isSingleLine = false
                } else {
                    priceText += priceSuffix
                }

                if (item.displayPriceInfo!!.isDisplayUnitPrice) {
                    // The second line is added only when both the amount and its suffix are
                    // non-empty; a MULTIPACK suffix is reworded to the piece text.
                    if (price.isNotEmpty() && unitPriceSuffix.isNotEmpty()) {
                        if (unitPriceSuffix.contains("MULTIPACK"))
                            unitPriceSuffix = unitPriceSuffix.replace(
                                "MULTIPACK",
                                view.context.resources.getText(R.string.piece).toString()
                            )

                        val currencySymbol = AppConfigManager.getCurrencySymbol()
                        // With a format "%s %n", currency "kr" and price "49" this gives "kr 49".
                        price = priceMessageFormat.replace("%s", currencySymbol).replace("%n", price)

                        // The result is the first line, a comma, the platform line separator, then
                        // amount and suffix, for example "kr 199/pc," then "kr 49/m²" on the next
                        // line.
                        priceText = String.format(
                            "%s,%s%s%s", priceText, System.getProperty("line.separator"),
                            price, unitPriceSuffix
                        )
                    }
                }
                view.text = priceText
                // Strike-through marks a price cut and is cleared otherwise.
                if (item.displayPriceInfo!!.isPriceCut)
                    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else
                    view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            } else
                view.visibility = View.GONE
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

/**
 * The first parameter is the view carrying the attributes; the three attributes map in order to
 * the unit view, the valid-time view and the item, and all three must be set for the adapter to
 * run.
 */
@BindingAdapter("plpRegularPriceUnit", "plpRegularPriceValidTime", "plpRegularPrice")
fun bindPlpRegularPrice(
    tvRegularPrice: TextView,
    tvRegularPriceUnit: TextView,
    tvRegularPriceValidTime: TextView,
    item: RetailItemCommunication?
) {
    if (item != null) {
        if (item.displayPriceInfo == null) BasePriceUtil.updateDisplayPriceInfo(item)
        // Padding, margins and background are reset first so BTI styling from an earlier bind of
        // the same view does not remain when the item is not BTI.
        tvRegularPrice.setPadding(0, 0, 0, 0)
        // The cast needs the price view to sit inside a RelativeLayout; any other parent throws
        // here, and this adapter has no catch.
        var layoutParams = tvRegularPrice.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        tvRegularPrice.layoutParams = layoutParams
        tvRegularPrice.setBackgroundResource(0)
        // BTI communication adds its background drawable, dimension-based padding and a top
        // margin; the layout params are re-read and reassigned so the new margin takes effect.
        if (item.displayPriceInfo!!.isDisplayBTICommunication) {
            tvRegularPrice.setBackgroundResource(R.drawable.bti_bg_drawable)
            val resources = tvRegularPrice.context.resources
            val topMargin = resources.getDimension(R.dimen.bti_price_top_margin).toInt()
            tvRegularPrice.setPadding(
                resources.getDimension(R.dimen.bti_price_left_padding).toInt(),
                0,
                resources.getDimension(R.dimen.bti_price_right_padding).toInt(),
                resources.getDimension(R.dimen.bti_price_bottom_padding).toInt()
            )
            layoutParams = tvRegularPrice.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, topMargin, 0, 0)
            tvRegularPrice.layoutParams = layoutParams

        }
        // The regular price is shown only without a family offer; with one, bindPlpFamilyPrice
        // handles the same views.
        if (item.displayPriceInfo!!.isDisplayRegPrice && item.ikeaFamilyOffer == null) {
            tvRegularPrice.visibility = View.VISIBLE
            val regPrice = item.displayPriceInfo!!.regPrice
            ProductPresentationUtil.displayPrice(
                tvRegularPrice.context,
                tvRegularPrice,
                tvRegularPriceUnit,
                tvRegularPriceValidTime,
                false,
                item.displayPriceInfo!!,
                item.displayPriceInfo!!.isDisplayNLPTimeFrame,
                regPrice
            )
            // TRO prices use the TRO colour unless BTI is also active, in which case they use the
            // default dark text colour, as do non-TRO prices.
            if (item.displayPriceInfo!!.isDisplayTroDisclaimer) {
                if (item.displayPriceInfo!!.isDisplayBTICommunication)
                    tvRegularPrice.setTextColor(
                        ContextCompat.getColor(
                            tvRegularPrice.context,
                            R.color.color_111111
                        )
                    )
                else
                    tvRegularPrice.setTextColor(
                        ContextCompat.getColor(
                            tvRegularPrice.context,
                            R.color.tro_color
                        )
                    )
                // The valid-date line appears only when both from and to dates are non-empty;
                // outside the TRO case this adapter leaves that view's visibility as displayPrice
                // set it.
                if (regPrice.validFromDateTime.isNullOrEmpty() || regPrice.validToDateTime.isNullOrEmpty()) {
                    tvRegularPriceValidTime.visibility = View.GONE
                } else {
                    tvRegularPriceValidTime.text = ProductPresentationUtil.getValidDateText(
                        tvRegularPrice.context,
                        regPrice.validFromDateTime, regPrice.validToDateTime
                    )
                    tvRegularPriceValidTime.visibility = View.VISIBLE

                }
            } else
                tvRegularPrice.setTextColor(
                    ContextCompat.getColor(
                        tvRegularPrice.context,
                        R.color.color_111111
                    )
                )

        } else
            tvRegularPrice.visibility = View.GONE
    }
}

/**
 * Attributes map in order to the regular-price label, unit, valid-time, family-price view and the
 * item, with the regular-price view as the bound view; all five must be set.
 */
@BindingAdapter("plpRegularPriceLabel","plpRegularPriceUnit","plpRegularPriceValidTime","plpFamilyPrice","plpFamilyRegularPrice")
fun bindPlpFamilyPrice(
    tvRegularPrice: TextView,
    tvRegularPriceLabel: TextView,
    tvRegularPriceUnit: TextView,
    tvRegularPriceValidTime: TextView,
    tvFamilyPrice: TextView,
    item: RetailItemCommunication?
) {

    if (item != null) {
        try {
            // With a family offer the family price, regular price and its label are all made
            // visible, the label text coming from a string resource.
            item.ikeaFamilyOffer?.run {
                tvFamilyPrice.visibility = View.VISIBLE
                tvRegularPrice.visibility = View.VISIBLE
                tvRegularPriceLabel.visibility = View.VISIBLE
                tvRegularPriceLabel.text =
                    tvRegularPriceLabel.context.getString(R.string.regular_price_level)
                // getmMainText is called on the family offer, the run receiver, not on the item.
                tvFamilyPrice.text = getmMainText()

                // Unlike bindPlpRegularPrice, displayPriceInfo is not filled here and must already
                // be set; the regular price view stays visible even when this flag is off.
                if (item.displayPriceInfo!!.isDisplayRegPrice) {
                    tvRegularPrice.visibility = View.VISIBLE
                    val regPrice = item.displayPriceInfo!!.regPrice
                    ProductPresentationUtil.displayPrice(
                        tvRegularPrice.context,
                        tvRegularPrice,
                        tvRegularPriceUnit,
                        tvRegularPriceValidTime,
                        false,
                        item.displayPriceInfo!!,
                        item.displayPriceInfo!!.isDisplayNLPTimeFrame,
                        regPrice
                    )
                    // In the family-offer case a non-TRO regular price uses the mid dark grey
                    // colour rather than the default dark text colour.
                    if (item.displayPriceInfo!!.isDisplayTroDisclaimer) {
                        tvRegularPrice.setTextColor(
                            ContextCompat.getColor(tvRegularPrice.context, R.color.tro_color)
                        )
                        if (regPrice.validFromDateTime.isNullOrEmpty() || regPrice.validToDateTime.isNullOrEmpty()) {
                            tvRegularPriceValidTime.visibility = View.GONE
                        } else {
                            tvRegularPriceValidTime.visibility = View.VISIBLE
                            tvRegularPriceValidTime.text =
                                ProductPresentationUtil.getValidDateText(
                                    tvRegularPrice.context,
                                    regPrice.validFromDateTime, regPrice.validToDateTime
                                )
                        }
                    } else
                        tvRegularPrice.setTextColor(
                            ContextCompat.getColor(
                                tvRegularPrice.context,
                                R.color.mid_dark_gray
                            )
                        )
                }
            } ?: run {
                // Without a family offer all three views are hidden; the unit and valid-time views
                // are left as they are.
                tvFamilyPrice.visibility = View.GONE
                tvRegularPrice.visibility = View.GONE
                tvRegularPriceLabel.visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

/**
 * On true the flipper jumps to the second child and returns to the first after one second; false
 * does nothing.
 */
@BindingAdapter("addToCartAnimation")
fun bindAddToCartAnimation(viewFlipper: ViewFlipper, isApiSuccessFailed: Boolean) {
    if (isApiSuccessFailed) {
        // The child is switched before the slide animations are set, so the jump to child 1 uses
        // any animations set earlier and the return to child 0 uses slide in and slide out.
        viewFlipper.displayedChild = 1
        val inAnimation = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.slide_in)
        val outAnimation = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.slide_out)
        viewFlipper.setInAnimation(inAnimation)
        viewFlipper.setOutAnimation(outAnimation)
        //switch back to the first child after a delay
        Handler().postDelayed({
            viewFlipper.displayedChild = 0
        }, 1000)
    }
}

/**
 * True starts the bounce after a 100 ms delay on the calling thread's looper; false clears any
 * running animation on the ball at once.
 */
@BindingAdapter("startStopBounceBallAnimation")
fun bindStartStopBounceBallAnimation(ivBall: ImageView, isShowBouncingBallAnimation: Boolean) {
    if (isShowBouncingBallAnimation) {
        val bytUpDownAnim = AnimationUtils.loadAnimation(ivBall.context, R.anim.anim_bounce)
        //start the bouncing ball animation after a short delay
        Handler().postDelayed({
            // The animation object is loaded before the delay and captured by the posted block, so
            // a new one is created on each true binding.
            ivBall.startAnimation(bytUpDownAnim)
        }, 100)
    } else {
        ivBall.clearAnimation()
    }
}
