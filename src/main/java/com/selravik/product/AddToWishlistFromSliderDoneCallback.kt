/*
 * Completes a wishlist add from the recommendation slider. Only when no exception arrives and the
 * fragment is still attached does it mark the item as wishlisted and call notifyDataSetChanged so
 * the slider rebinds every row. It then shows a toast built by formatting added_to_wishlist with
 * the product name.
 */
package com.selravik.product

import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.ServiceCallback
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.product.databinding.ListRowRecommendationsLabelBinding

internal class AddToWishlistFromSliderDoneCallback(
    private val fragment: ProductInformationPageFragment,
    private val retailItemCommunication: RetailItemCommunication,
    private val viewBinding: ListRowRecommendationsLabelBinding,
): ServiceCallback<Void?>() {
    override fun done(result: Void?, exception: java.lang.Exception?) {
        if (fragment.isAdded && exception == null) {
            retailItemCommunication.isProductAddedInWishlist = true
            viewBinding.rvRecommendation.adapter!!.notifyDataSetChanged()
            var toastMsg = fragment.getString(R.string.added_to_wishlist)
            toastMsg = String.format(toastMsg, retailItemCommunication.productName)
            UiUtil2.showCustomToast(toastMsg, fragment.activity)
        }
    }
}
