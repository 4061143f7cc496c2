/*
 * Data-binding adapters for product rows: one builds the description text from product fields, the
 * other turns a price string into a currency-formatted label.
 */
package com.selravik.kompis.visualsearch.presentation.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.selravik.kompis.base.model.Product
import com.selravik.kompis.base.products.ProductPresentationUtil

@BindingAdapter("plpProductDescription")
fun bindPlpProductDescription(view: TextView, product: Product) {

    // Example: typeName Chair with measure text 45 cm shows Chair,45 cm, with no space after the
    // comma; a null or empty measure shows only the type name.
    if (product.itemMeasureReferenceText.isNullOrEmpty()) {
        view.text = product.typeName
    } else {
        view.text = String.format(
            "%s,%s", product.typeName, product.itemMeasureReferenceText
        )
    }
}

@BindingAdapter("plpPrice")
fun bindPlpVisualSearchRegularPrice(
    tvRegularPrice: TextView,
    price: String?,
) {
    // A null price skips conversion and sets the text to null; a non-numeric price such as abc
    // makes toFloat throw, and the catch shows the string unchanged.
    try {
        val priceWithCurrency: String? = price?.let {
            ProductPresentationUtil.getPriceWithCurrency(
                it.toFloat()
            )
        }
        tvRegularPrice.text = priceWithCurrency

    } catch (e: Exception) {
        tvRegularPrice.text = price.toString()
    }
}
