/*
 * Reports cart additions, wishlist additions and cart removals to Firebase, CleverTap and Adobe.
 * Each method packs the item's fields into one Bundle, sends it to Firebase, and then sends the
 * same keys to CleverTap as a map. It builds an Adobe payload only when a non-blank static ECID
 * exists. In virtual store mode, a cart add sends a flat single-item Adobe event, and a wishlist
 * add sends nothing to any sink. In other cases, the Adobe payload lists the cart or wishlist
 * items with quantity and value totals. It is built and pushed inside a blocking coroutine, so it
 * is finished before the method returns. The favourite store ID and the SSO user are read fresh on
 * each call.
 */
package com.selravik.kompis.base.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.CleverTapManager
import com.selravik.kompis.base.VS.VirtualStoreManager
import com.selravik.kompis.base.aep.AdobeECIDManager
import com.selravik.kompis.base.aep.AdobeEventLogger
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.user.service.SsoService
import com.selravik.kompis.base.util.UiUtil2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.JvmStatic

object CartAndWishlistAnalytics {
    
    /**
     * Custom Bundle key for the item location. It is filled with the favourite store ID, never
     * with the itemLocationId argument.
     */
    const val ITEM_LOCATION_ID = "item_location_id"

    /**
     * Track add to cart or wishlist action
     *
     * @param list Items already in the cart or wishlist
     * @param quantity Quantity of the item being added
     * @param itemVariant Variant of the item
     * @param itemName Name of the item
     * @param itemId Item number
     * @param itemBrand Brand name
     * @param itemCategory Category name
     * @param itemLocationId Not sent; the favourite store ID is used instead
     * @param value Sent as the Firebase value parameter
     * @param price Price of the item as String
     * @param currency Currency code
     * @param isCartItem true for cart, false for wishlist
     */
    @JvmStatic
    fun trackAddToCartOrWishlist(
        list: Collection<RetailItemCommunication>,
        quantity: String,
        itemVariant: String?,
        itemName: String?,
        itemId: String?,
        itemBrand: String?,
        itemCategory: String?,
        itemLocationId: String?,
        value: String?, // Used as value in Firebase
        price: String,
        currency: String?,
        isCartItem: Boolean
    ) {
        // Firebase and CleverTap get the same key set from this Bundle. Null arguments such as
        // itemBrand are stored as null values under their keys.
        val firebaseParams = Bundle().apply {
            putString(FirebaseAnalytics.Param.QUANTITY, quantity)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory)
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, itemBrand)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant)
            putString(FirebaseAnalytics.Param.VALUE, value)
            putString(ITEM_LOCATION_ID, AppConfigManager.getInstance().favStoreId.toString())
            putString(FirebaseAnalytics.Param.PRICE, price)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
        }

        // Virtual store mode gives cart adds the add_to_cart_from_vs event name. A wishlist add in
        // this mode falls through with no event at all, not even to Firebase.
        if (VirtualStoreManager.isVSActivated) {
            if (isCartItem) {
                FirebaseAnalyticsController.getInstance().firebaseTrack(
                    "add_to_cart_from_vs",
                    firebaseParams
                )

                // bundleToMap turns the Bundle into a map, so CleverTap gets the same keys and
                // values that Firebase got.
                val cleverTapAttribute = UiUtil2.bundleToMap(firebaseParams)
                CleverTapManager.pushEvent(
                    "add_to_cart_from_vs",
                    cleverTapAttribute
                )

                // Adobe is skipped entirely when the static ECID is null, empty or whitespace.
                if (!AdobeECIDManager.getStaticECID().isNullOrBlank()) {
                    val itemObj: MutableMap<String, Any?> = HashMap()
                    itemObj["currency"] = currency
                    itemObj["itemBrand"] = itemBrand
                    itemObj["itemLocationId"] = AppConfigManager.getInstance().favStoreId.toString()
                    itemObj["itemName"] = itemName
                    // A price that is not a number, such as "abc", throws NumberFormatException
                    // here. A quantity like "2.0" fails toInt() the same way. The exception
                    // reaches the caller after Firebase and CleverTap have already been sent.
                    itemObj["itemPrice"] = price.toDouble()
                    itemObj["itemQuantity"] = quantity.toInt()
                    itemObj["itemVariant"] = itemVariant
                    itemObj["itemCategory"] = itemCategory
                    itemObj["itemId"] = itemId

                    // This nested map becomes the event's payload object. In this path its
                    // productItemList entry holds the single item map, not a list with totals.
                    val alfuttaimObj: MutableMap<String, Any?> = HashMap()
                    alfuttaimObj["identification"] = AdobeEventLogger.getIdentification()
                    alfuttaimObj["productItemList"] = itemObj
                    val userDetails = AdobeEventLogger.getUserDetails(SsoService.getInstance().user)
                    // The userDetails key is left out, rather than set to null, when no user
                    // details are available.
                    if (userDetails != null) {
                        alfuttaimObj["userDetails"] = userDetails
                    }

                    // This event goes through AdobeECIDManager.pushEvent directly, while the other
                    // paths go through AdobeEventLogger.pushAdobeEvent.
                    val eventObj: MutableMap<String, Any> = HashMap()
                    eventObj["eventType"] = "add_to_cart_from_vs"
                    eventObj["_alfuttaim"] = alfuttaimObj
                    AdobeECIDManager.pushEvent(eventObj)
                }
            }
        } else {
            if (isCartItem) {
                // Outside virtual store mode, a cart add uses the plain add_to_cart event name for
                // all three sinks.
                FirebaseAnalyticsController.getInstance().firebaseTrack(
                    "add_to_cart",
                    firebaseParams
                )

                val cleverTapAttribute = UiUtil2.bundleToMap(firebaseParams)
                CleverTapManager.pushEvent(
                    "add_to_cart",
                    cleverTapAttribute
                )

                if (!AdobeECIDManager.getStaticECID().isNullOrBlank()) {
                    val productItemLists = mutableListOf<Map<String, Any>>()

                    // runBlocking waits for the launched child to finish, so the calling thread
                    // stays blocked until the Adobe event has been pushed.
                    runBlocking {
                        launch {
                            // Totals start with the item being added
                            var totalItemQuantity = quantity.toInt()
                            // Example: adding 2 at "10.0" to a cart holding one line of 3 at 5.0
                            // ends with totalItemQuantity 5 and totalPeq 35.0 (20.0 plus 15.0).
                            var totalPeq = quantity.toInt() * price.toDouble()

                            var productItem: Map<String, Any>
                            // Each existing cart line becomes an item map and adds its quantity
                            // and quantity × price to the running totals.
                            list.forEach { item ->
                                productItem = AdobeEventLogger.getAppProductItem(
                                    currency,
                                    item.designerNameComm,
                                    AppConfigManager.getInstance().favStoreId.toString(),
                                    item.productName,
                                    item.price.toDouble(),
                                    item.quantity,
                                    item.itemType,
                                    item.productName,
                                    item.itemNo
                                )
                                totalItemQuantity += item.quantity
                                totalPeq += item.quantity * item.price
                                productItemLists.add(productItem)
                            }

                            // The item being added is built from the method arguments and appended
                            // after the existing lines, so it ends up last in the list.
                            productItem = AdobeEventLogger.getAppProductItem(
                                currency,
                                itemBrand,
                                AppConfigManager.getInstance().favStoreId.toString(),
                                itemName,
                                price.toDouble(),
                                quantity.toInt(),
                                itemVariant,
                                itemCategory,
                                itemId
                            )

                            productItemLists.add(productItem)

                            val identification = AdobeEventLogger.getIdentification()

                            // The item count is the list size, which here is the existing line
                            // count plus one for the new item.
                            val productItemListObject = AdobeEventLogger.getAppProductItemList(
                                productItemLists,
                                totalItemQuantity,
                                productItemLists.size,
                                totalPeq
                            )
                            val userDetailsObject = AdobeEventLogger.getUserDetails(SsoService.getInstance().user)

                            // The new item is also passed on its own as the focused product, next
                            // to the full list object.
                            AdobeEventLogger.pushAdobeEvent(
                                "add_to_cart",
                                AdobeEventLogger.getProductListAlfuttaimObject(
                                    null,
                                    identification,
                                    productItem,
                                    productItemListObject,
                                    userDetailsObject
                                )
                            )
                        }
                    }
                }
            } else {
                // A wishlist add outside virtual store mode sends add_to_wishlist to all three
                // sinks.
                FirebaseAnalyticsController.getInstance().firebaseTrack(
                    "add_to_wishlist",
                    firebaseParams
                )

                val cleverTapAttribute = UiUtil2.bundleToMap(firebaseParams)
                CleverTapManager.pushEvent(
                    "add_to_wishlist",
                    cleverTapAttribute
                )

                if (!AdobeECIDManager.getStaticECID().isNullOrBlank()) {
                    val productItemLists = mutableListOf<Map<String, Any>>()

                    runBlocking {
                        launch {
                            // Unlike a cart add, the totals start at zero and count only the items
                            // already in the wishlist.
                            var totalItemQuantity = 0
                            var totalPeq = 0.0

                            var productItem: Map<String, Any>
                            list.forEach { item ->
                                if (item != null) {
                                    productItem = AdobeEventLogger.getAppProductItem(
                                        currency,
                                        item.designerNameComm,
                                        AppConfigManager.getInstance().favStoreId.toString(),
                                        item.productName,
                                        item.price.toDouble(),
                                        item.quantity,
                                        item.itemType,
                                        item.productName,
                                        item.itemNo
                                    )
                                    totalItemQuantity += item.quantity
                                    totalPeq += item.quantity * item.price
                                    productItemLists.add(productItem)
                                }
                            }

                            // This new wishlist item is never added to productItemLists. It
                            // appears only as the focused product, so the totals and count
                            // describe the existing wishlist. Example: two items of quantity 1 at
                            // 4.0 give totals of 2 and 8.0 and a count of 2.
                            productItem = AdobeEventLogger.getAppProductItem(
                                currency,
                                itemBrand,
                                AppConfigManager.getInstance().favStoreId.toString(),
                                itemName,
                                price.toDouble(),
                                quantity.toInt(),
                                itemVariant,
                                itemCategory,
                                itemId
                            )

                            val identification = AdobeEventLogger.getIdentification()

                            val productItemListObject = AdobeEventLogger.getAppProductItemList(
                                productItemLists,
                                totalItemQuantity,
                                productItemLists.size,
                                totalPeq
                            )
                            val userDetailsObject = AdobeEventLogger.getUserDetails(SsoService.getInstance().user)

                            AdobeEventLogger.pushAdobeEvent(
                                "add_to_wishlist",
                                AdobeEventLogger.getProductListAlfuttaimObject(
                                    null,
                                    identification,
                                    productItem,
                                    productItemListObject,
                                    userDetailsObject
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Track remove from cart action
     *
     * @param list Items in the cart
     * @param quantity Quantity of the item being removed
     * @param itemVariant Variant of the item
     * @param itemName Name of the item
     * @param itemId Item number
     * @param itemBrand Brand name
     * @param itemCategory Category name
     * @param itemLocationId Not sent; the favourite store ID is used instead
     * @param value Sent as the Firebase value parameter
     * @param price Price of the item as String
     * @param currency Currency code
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun trackRemoveFromCart(
        list: Collection<RetailItemCommunication>,
        quantity: String,
        itemVariant: String?,
        itemName: String?,
        itemId: String?,
        itemBrand: String?,
        itemCategory: String?,
        itemLocationId: String?,
        value: String?, // Used as value in Firebase
        price: String,
        currency: String?
    ) {
        // Same Bundle layout as an add, so remove events share keys with add events in Firebase
        // and CleverTap.
        val firebaseParams = Bundle().apply {
            putString(FirebaseAnalytics.Param.QUANTITY, quantity)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory)
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, itemBrand)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant)
            putString(FirebaseAnalytics.Param.VALUE, value)
            putString(ITEM_LOCATION_ID, AppConfigManager.getInstance().favStoreId.toString())
            putString(FirebaseAnalytics.Param.PRICE, price)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
        }

        // Firebase and CleverTap are sent unconditionally, before any numeric parsing that could
        // throw.
        FirebaseAnalyticsController.getInstance().firebaseTrack(
            "remove_from_cart",
            firebaseParams
        )

        val cleverTapAttribute = UiUtil2.bundleToMap(firebaseParams)
        CleverTapManager.pushEvent(
            "remove_from_cart",
            cleverTapAttribute
        )

        if (!AdobeECIDManager.getStaticECID().isNullOrBlank()) {
            val productItemLists = mutableListOf<Map<String, Any>>()

            // If the blocked thread is interrupted, runBlocking throws InterruptedException, which
            // is why the method declares @Throws for Java callers.
            runBlocking {
                launch {
                    // Totals cover only the lines that remain. Example: a cart of A (2 at 5.0) and
                    // B (1 at 3.0), removing A, gives totals of 1 and 3.0 and a count of 1.
                    var totalItemQuantity = 0
                    var totalPeq = 0.0

                    var productItem: Map<String, Any>
                    list.forEach { item ->
                        // The removed item is left out of the remaining cart list
                        if (item.itemNo.equals(itemId, ignoreCase = true)) {
                            // Returning from the forEach lambda skips to the next line, like a
                            // continue.
                            return@forEach
                        }
                        productItem = AdobeEventLogger.getAppProductItem(
                            currency,
                            item.designerNameComm,
                            AppConfigManager.getInstance().favStoreId.toString(),
                            item.productName,
                            item.price.toDouble(),
                            item.quantity,
                            item.itemType,
                            item.productName,
                            item.itemNo
                        )
                        totalItemQuantity += item.quantity
                        totalPeq += item.quantity * item.price
                        productItemLists.add(productItem)
                    }

                    // The removed item, built from the arguments, is sent as the focused product
                    // even though it is absent from the list.
                    productItem = AdobeEventLogger.getAppProductItem(
                        currency,
                        itemBrand,
                        AppConfigManager.getInstance().favStoreId.toString(),
                        itemName,
                        price.toDouble(),
                        quantity.toInt(),
                        itemVariant,
                        itemCategory,
                        itemId
                    )

                    val identification = AdobeEventLogger.getIdentification()
                    // Stays null when no lines remain, for example when the only cart line is
                    // removed. The payload builder then gets null instead of an empty list object.
                    var productItemListObject: Map<String, Any>? = null

                    // The list object is built only when at least one line remains after the
                    // removed one is skipped.
                    if (productItemLists.size > 0) {
                        productItemListObject = AdobeEventLogger.getAppProductItemList(
                            productItemLists,
                            totalItemQuantity,
                            productItemLists.size,
                            totalPeq
                        )
                    }

                    val userDetailsObject = AdobeEventLogger.getUserDetails(SsoService.getInstance().user)

                    AdobeEventLogger.pushAdobeEvent(
                        "remove_from_cart",
                        AdobeEventLogger.getProductListAlfuttaimObject(
                            null,
                            identification,
                            productItem,
                            productItemListObject,
                            userDetailsObject
                        )
                    )
                }
            }
        }
    }
}
