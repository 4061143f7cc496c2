/*
 * Declares the callbacks that a product detail screen raises for user actions, plus a nested
 * interface for taps that open further detail sections.
 */
package com.selravik.product

import com.selravik.kompis.base.products.model.ItemRef
import com.selravik.kompis.base.products.model.RetailItemCommunication

interface ProductDetailClickListener {
    fun onNetworkSettingButtonClick()
    fun onWishlistClick(retailItemCommunication: RetailItemCommunication)
    fun onShareClick()
    /**
     * The shopping bag, store change and store details callbacks take a nullable item, so
     * implementers must handle null, while the wishlist callback always gets one.
     */
    fun onAddToShoppingBagClick(retailItemCommunication: RetailItemCommunication?)
    fun onAddToShoppingBagAnimationEnd(retailItemCommunication: RetailItemCommunication?)
    fun onExpressClick()
    fun onTamaraClick()
    fun onTabbyClick()
    fun onStoreChangeClick(retailItemCommunication: RetailItemCommunication?)
    fun onProductColourOptionImageClick(itemRef: ItemRef)
    fun onStoreDetailsClick(retailItemCommunication: RetailItemCommunication?)
    fun onStockDetailViewClick()
    fun onProductOtherOptionsClick()
    fun onVoiceableClick()

    fun backPress()

    /**
     * MoreDetailFragment implements this interface and forwards most of these taps to its host
     * activity.
     */
    interface FragmentTransitionListener {
        fun onProductImageClick(mPosition: Int)
        fun onTechnicalInfoClick()
        fun onFunctionSolutionClick()
        fun onProductCareInfoClick()
        fun onGoodToKnowInfoClick()
        fun onProductAssemblyDocuments()
        fun onProductEnviornmentMaterial()
        fun onProductDetailClick()
        fun onProductSizeClick()
        fun onDesignerThoughtClick()
        fun onEnergyResourceClick()
        fun onProductSizingClick()
        fun onRatingClick()
        fun onProductMoreInfoClick()
    }
}
