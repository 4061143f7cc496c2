package com.selravik.product.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.BasePriceUtil
import com.selravik.kompis.base.util.PriceUtil
import com.selravik.product.R
import com.selravik.product.model.OtherRecommendationsData
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import timber.log.Timber

// Shows a quarter of the price, keeping the family offer's currency prefix when there is an offer.
@BindingAdapter("setTamaraPrice")
fun bindTamaraPrice(view: TextView, retailItemCommunication: RetailItemCommunication?) {
    // US symbols keep the decimal point a dot on every device locale; "###.##" drops trailing
    // zeros, so 1000/4 shows "250" and 1299/4 shows "324.75".
    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat("###.##", symbols)
    retailItemCommunication?.let {
        retailItemCommunication.ikeaFamilyOffer?.let { ikeaFamilyOffer ->
            val mMainText= ikeaFamilyOffer.getmMainText().trim().split(" ")
            if (mMainText.size > 1) {
                var priceTamara = mMainText[1]
                // Commas are stripped before parsing, so "1,299" becomes 1299.
                priceTamara =priceTamara.replace(",","")
                // If the amount does not parse, the text is left unchanged.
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


@BindingAdapter("setCartPrice")
fun bindCartPrice(view: TextView, retailItemCommunication: RetailItemCommunication?) {
    retailItemCommunication?.let {
        retailItemCommunication.ikeaFamilyOffer?.let { ikeaFamilyOffer ->
            view.text = ikeaFamilyOffer.getmMainText()
        } ?: run {
            var formattedPrice:String? = null
            // Case-sensitive, so only lowercase "om" gets the true flag.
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

@BindingAdapter("setRecommendationLabel")
fun bindRecommendationLabel(view: TextView, otherData: OtherRecommendationsData?) {
    when {
        // Throws when otherData is null. The first matching substring wins, in this order.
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

@BindingAdapter("discountBadge")
fun bindDiscountBadge(view: TextView, retailItemCommunication: RetailItemCommunication?) {
    // When the flag is off or the item is null, visibility and text stay as they were.
    if (AppRemoteConfig.getInstance().isDiscountBadgeEnabled) {
        retailItemCommunication?.let {
            val discount = BasePriceUtil.calculateDiscountBadge(retailItemCommunication)
            if (discount > 0) {
                view.visibility = View.VISIBLE
                // Arabic puts the sign first: a 12.6 discount shows "%-13", otherwise "-13%".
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
