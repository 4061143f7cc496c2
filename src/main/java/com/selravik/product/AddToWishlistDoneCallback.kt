package com.selravik.product

import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.ServiceCallback
import com.selravik.kompis.base.util.UiUtil2

internal class AddToWishlistDoneCallback(
    private val fragment: ProductInformationPageFragment,
    private val retailItemCommunication: RetailItemCommunication,
): ServiceCallback<Void?>() {
    override fun done(result: Void?, exception: java.lang.Exception?) {
        // The result is ignored, and nothing changes when an exception is passed. The icon and toast
        // change only while the fragment is attached, because getString needs an attached fragment.
        if (fragment.isAdded && exception == null) {
            fragment.dataBinding?.toolbar?.ivWishlist?.setBackgroundResource(R.drawable.ic_wishlist_selected_pip)
            var toastMsg = fragment.getString(R.string.added_to_wishlist)
            // The added_to_wishlist string must hold one placeholder for the product name.
            toastMsg = String.format(toastMsg, retailItemCommunication.productName)
            UiUtil2.showCustomToast(toastMsg, fragment.activity)
        }
    }
}
