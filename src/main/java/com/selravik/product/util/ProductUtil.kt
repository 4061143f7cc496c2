/*
 * Derives badge and price display decisions for a retail item from its displayPriceInfo flags, and
 * fills that info through BasePriceUtil.updateDisplayPriceInfo when it is null. Each function
 * repeats that lazy fill, and the !! afterwards throws NullPointerException if the info is still
 * null.
 */
package com.selravik.product.util

import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.BasePriceUtil

fun isProductNew(mItem: RetailItemCommunication): Boolean {
    if (null == mItem.displayPriceInfo) {
        BasePriceUtil.updateDisplayPriceInfo(mItem)
    }
    // TRO takes precedence, so an item flagged both new and TRO is not reported as new.
    return mItem.displayPriceInfo!!.isDisplayNewLogo && !isProductTRO(mItem)
}

fun isProductNLP(mItem: RetailItemCommunication): Boolean {
    if (null == mItem.displayPriceInfo) {
        BasePriceUtil.updateDisplayPriceInfo(mItem)
    }
    // A BTI or new item is not reported as NLP; with the NLP and BTI flags set and TRO clear,
    // isProductBTI is true, so this returns false.
    return (mItem.displayPriceInfo!!.isDisplayNLPLogo
            && !isProductBTI(mItem)
           && !isProductNew(mItem))


}

fun isProductBTI(mItem: RetailItemCommunication): Boolean {
    if (null == mItem.displayPriceInfo) {
        BasePriceUtil.updateDisplayPriceInfo(mItem)
    }
    return (mItem.displayPriceInfo!!.isDisplayBTICommunication
            && !isProductTRO(mItem))

}

fun isProductTRO(mItem: RetailItemCommunication) : Boolean{
    if (null == mItem.displayPriceInfo) {
        BasePriceUtil.updateDisplayPriceInfo(mItem)
    }
    return mItem.displayPriceInfo!!.isDisplayTroDisclaimer
}

fun showTimeFrame(mItem: RetailItemCommunication): Boolean {
    if (null == mItem.displayPriceInfo) {
        BasePriceUtil.updateDisplayPriceInfo(mItem)
    }
    return isProductTRO(mItem)
}

fun showRegularPriceInRed(mItem: RetailItemCommunication): Boolean {
    if (null == mItem.displayPriceInfo) {
        BasePriceUtil.updateDisplayPriceInfo(mItem)
    }
    return isProductTRO(mItem)
}

fun showPreviousPrice(mItem: RetailItemCommunication): Boolean {
    if (null == mItem.displayPriceInfo) {
        BasePriceUtil.updateDisplayPriceInfo(mItem)
    }
    return isProductNLP(mItem) || isProductTRO(mItem)
}
