/*
 * Checks the stock reply before adding a product from the recommendation slider to the wishlist. A
 * non-null reply with stock entries is saved on the item, and the combined quantity is tested
 * against 999 units. The add is then sent with AddToWishlistFromSliderDoneCallback, which holds
 * the slider row's binding for the later redraw. A null result, an empty stock list or a null item
 * stops it without feedback, and the exception parameter is unused.
 */
package com.selravik.product

import com.selravik.kompis.base.analytics.UsageTracker
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.ServiceCallback
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository
import com.selravik.product.databinding.ListRowRecommendationsLabelBinding
import timber.log.Timber

internal class AddToWishlistFromSliderCallback(
    private val retailItemCommunication: RetailItemCommunication?,
    private val fragment: ProductInformationPageFragment,
    private val viewBinding: ListRowRecommendationsLabelBinding
): ServiceCallback<StockAvailabilityResponse>() {
    override fun done(result: StockAvailabilityResponse?, exception: java.lang.Exception?) {
        result?.let {
            val stockAvailabilityList = result.stockAvailability
            if (!stockAvailabilityList.isEmpty() && retailItemCommunication != null) {
                Timber.i("New Stock info the available")
                retailItemCommunication.stockAvailability = result
                // Both identifiers must already be set on the item; a null here throws, after the
                // stock reply has already been saved.
                val productCode = retailItemCommunication.itemNo!!
                val productType = retailItemCommunication.itemType!!

                // With mQuantity 1 and 999 already listed, the sum is 1000, so the limit toast is
                // shown instead of adding.
                if (fragment.mQuantity + fragment.shoppingListRepository!!.getItemQuantity(productCode, productType) > 999) {
                    Timber.i("The order quantity for product is limited to %d units", 999)
                    UiUtil2.showCustomToast(fragment.resources.getString(R.string.quantity_max_msg), fragment.activity)
                } else {
                    ShoppingListRepository.getInstance()
                        .addShoppingListItem(
                            retailItemCommunication,
                            fragment.mQuantity,
                            AddToWishlistFromSliderDoneCallback(fragment, retailItemCommunication, viewBinding)
                        )
                    UsageTracker.i().addToSL(true, retailItemCommunication, fragment.shoppingListRepository!!.shoppingBagId, fragment.mQuantity)
                }
            }
        }
    }
}
