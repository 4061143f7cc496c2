package com.selravik.product.binding

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.products.ProductPresentationUtil
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.BasePriceUtil
import com.selravik.product.R
import timber.log.Timber

// Binding adapters that set the visibility, text, color and rating of
// product detail views from retail item data.
@BindingAdapter("plpDisplayNewLowerPrice")
fun bindPlpDisplayNewLowerPrice(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        try {
            if (item.displayPriceInfo == null) {
                // This fills displayPriceInfo on first use. If it stays null, the !! below throws
                // and the catch logs it, leaving visibility unchanged.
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

@BindingAdapter("plpDisplayTopSellerTagPrice")
fun bindPlpDisplayTopSellerTagPrice(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        try {
            if (item.topSeller && AppRemoteConfig.getInstance() != null && AppRemoteConfig.getInstance().topSellerTitle != null && AppRemoteConfig.getInstance().topSellerTitle != "") {
                view.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the row's space, so items with and without the tag line up; the
                // other adapters use GONE.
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
            if (item.getmGlobalTagLabel() != null && item.getmGlobalTagLabel().getmArticle_label() != null && item.getmGlobalTagLabel().getmArticle_label().toString().length > 0) {
                view.visibility = View.VISIBLE
                if (item.getmGlobalTagLabel().getmArticle_label_color() != null && item.getmGlobalTagLabel().getmArticle_label_color().toString().length > 0)
                    // Color.parseColor throws on a string it can't parse. The view is already
                    // VISIBLE at that point, and the throw skips the text update.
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

@BindingAdapter("pipRatingValue")
fun bindpipRatingValue(ratingBar: RatingBar, mItem: RetailItemCommunication?) {
    if (mItem != null) {
        if (mItem.getmReviewStatistics() != null && mItem.getmReviewStatistics().getmPrimaryRating() != null && mItem.getmReviewStatistics().getmPrimaryRating().getmRatingValue() != null && mItem.getmReviewStatistics().getmPrimaryRating().getmRatingValue().length != 0) {
            // A non-numeric rating throws NumberFormatException, and this adapter has no catch.
            ratingBar.rating = java.lang.Float.parseFloat(mItem.getmReviewStatistics().getmPrimaryRating().getmRatingValue())
        }
    }
}

@BindingAdapter("pipReviewTextview")
fun bindpipRatingText(view: TextView, mItem: RetailItemCommunication?) {
    if (mItem != null) {
        if (mItem.getmReviewStatistics() != null && mItem.getmReviewStatistics().getmTotalReviewCount() != null && mItem.getmReviewStatistics().getmTotalReviewCount().length != 0) {
            // A count of "42" shows as "(42)".
            view.text = String.format("(%s)", mItem.getmReviewStatistics().getmTotalReviewCount())
        }
    }
}

@BindingAdapter("plpPreviousPrice")
fun bindPlpPreviousPrice(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        try {
            if (item.displayPriceInfo == null) {
                BasePriceUtil.updateDisplayPriceInfo(item)
            }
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
                    val areaSuffix = priceSuffix.replace("AREA", view.context.resources.getText(R.string.pk).toString())
                    // This writes the flag onto the item's shared displayPriceInfo, so the second
                    // line below is always built for area prices.
                    item.displayPriceInfo!!.setDisplayUnitPrice(true)
                    priceSuffix = strPriceUnitSuffix
                    strPriceUnitSuffix = areaSuffix
                } else {
                    // Outside the area case, price and priceUnit are swapped, so the first line
                    // shows priceUnit.
                    val strPrice = strPriceValue
                    strPriceValue = strPriceUnit
                    strPriceUnit = strPrice
                }
                // A zero price shows the missing-price text instead of a formatted amount.
                var strProductPrice = if (priceValue == 0.0f) {
                    view.context.getString(com.selravik.kompis.base.R.string.missing_price)
                } else {
                    BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat,
                            AppConfigManager.getCurrencySymbol(), strPriceUnit)
                }
                if (TextUtils.isEmpty(priceSuffix)) {
                    // With no suffix, the view may wrap onto more lines.
                    view.setSingleLine(false)
                } else {
                    strProductPrice += priceSuffix
                }

                if (item.displayPriceInfo!!.isDisplayUnitPrice) {

                    if (!strPriceValue.isEmpty() && !strPriceUnitSuffix.isEmpty()) {
                        var str1stPriceUnitSuffix = strPriceUnitSuffix

                        // A "MULTIPACK" unit suffix is replaced by the localized piece string.
                        if (str1stPriceUnitSuffix.contains("MULTIPACK")) {
                            str1stPriceUnitSuffix = str1stPriceUnitSuffix.replace("MULTIPACK", view.context.resources.getText(R.string.piece).toString())
                        }
                        // positiveFormat marks the currency with %s and the amount with %n, and
                        // the replace calls fill both. Example: "%s %n" with "$" and "12.99" gives
                        // "$ 12.99".
                        var strProductPrice1stPrice = positiveFormat.replace("%s",
                                AppConfigManager.getCurrencySymbol()).replace("%n", strPriceValue)

                        // Example result: "$ 20/pk,\n$ 5/m²", with the main price, a comma, a line
                        // break and then the unit price.
                        strProductPrice = String.format("%s,%s%s%s", strProductPrice,
                                System.getProperty("line.separator"),
                                strProductPrice1stPrice, str1stPriceUnitSuffix)
                    }
                }

                view.text = strProductPrice
                if (item.displayPriceInfo!!.isPriceCut)
                    // The strike-through flag is OR-ed into the existing paint flags.
                    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                view.visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }
}

@BindingAdapter("plpRegularPriceUnit", "plpRegularPriceValidTime", "plpRegularPrice")
fun bindPlpRegularPrice(tvRegularPrice: TextView, tvRegularPriceUnit: TextView, tvRegularPriceValidTime: TextView, item: RetailItemCommunication?) {
    if (item != null) {
        if (item.displayPriceInfo == null) {
            BasePriceUtil.updateDisplayPriceInfo(item)
        }
        // Padding, margins and background are reset first so a reused view does not keep BTI
        // styling from an earlier item.
        tvRegularPrice.setPadding(0, 0, 0, 0)
        // This cast requires a RelativeLayout parent; any other parent throws ClassCastException
        // here, and nothing catches it.
        val params = tvRegularPrice.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        tvRegularPrice.layoutParams = params
        tvRegularPrice.setBackgroundResource(0)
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
            if (item.displayPriceInfo!!.isDisplayTroDisclaimer) {
                if (item.displayPriceInfo!!.isDisplayBTICommunication) {
                    // On the BTI background the text uses color_111111 rather than tro_color.
                    tvRegularPrice.setTextColor(ContextCompat.getColor(tvRegularPrice.context, R.color.color_111111))
                } else {
                    tvRegularPrice.setTextColor(ContextCompat.getColor(tvRegularPrice.context, R.color.tro_color))
                }
                // The valid-time line appears only when both the from and to dates are non-empty.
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
