/*
 * Builds analytics events for the Adobe Experience Platform Edge Network and keeps the Edge
 * Identity map in step with the signed-in user. Callers build parts of a payload with the small
 * builders (order details, product items, product lists, identification, user details). They wrap
 * those parts with one of the three wrapper builders and pass the result to pushAdobeEvent, which
 * adds the event type and sends it. Login takes its own path: pushLoginEvent first registers the
 * user's email and phone identities. It then sends an event only once AdobeECIDManager holds a
 * non-empty ECID.
 */
package com.selravik.kompis.base.aep

import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.edge.identity.AuthenticatedState
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.identity.IdentityItem
import com.adobe.marketing.mobile.edge.identity.IdentityMap
import com.selravik.kompis.base.user.model.User
import com.selravik.kompis.base.user.service.SsoService
import java.security.MessageDigest
import java.util.Locale

object AdobeEventLogger {



    var cartItemList: MutableMap<String, Any> = mutableMapOf()
    var wishlistItems: MutableMap<String, Any> = mutableMapOf()

    @JvmStatic
    fun pushLoginEvent(user: User, versionName: String, eventType: String) {

        // Identities are registered before the ECID check, so they are updated even when no event
        // is sent.
        updateIdentityMap(user)


        // The event is sent only when the cached ECID is neither null nor empty. Otherwise the
        // login event is skipped, with no retry here.
        if (AdobeECIDManager.getStaticECID() != null && AdobeECIDManager.getStaticECID() != "") {
            val alfuttaimMap = hashMapOf<String, Any>(
                "identification" to getIdentification(),
                "appVersion" to versionName
            )

            // userDetails is left out when getUserDetails returns null, which happens only when
            // first name and email are both null.
            val logMap = getUserDetails(user)
            if (logMap != null) {
                alfuttaimMap["userDetails"] = logMap
            }
            // Common keys are merged last, so a common key named identification, appVersion or
            // userDetails would replace the value set above.
            alfuttaimMap.putAll(AdobeECIDManager.getCommonKeys())

            val eventMap = hashMapOf<String, Any>(
                "eventType" to eventType,
                "_alfuttaim" to alfuttaimMap
            )

            // Sent through AdobeECIDManager rather than pushAdobeEvent, but with the same
            // eventType and wrapper-key layout.
            AdobeECIDManager.pushEvent(eventMap)
        }
    }

    @JvmStatic
    fun updateIdentityMap(user: User) {
        // One IdentityMap is reused for both items, so when email and phone are both present the
        // second update sends a map holding both. The namespaces become "Email" and "Phone" after
        // capitalize. The email item is marked primary and the phone item is not.
        val identityMap = IdentityMap()
        if (!user.email.isNullOrEmpty()) {
            identityMap.addItem(
                IdentityItem(user.email, AuthenticatedState.AUTHENTICATED, true),
                "email".capitalize()
            )
            Identity.updateIdentities(identityMap) // Update email identity first
        }
        if (!user.mobileNumber.isNullOrEmpty()) {
            identityMap.addItem(
                IdentityItem(user.mobileNumber, AuthenticatedState.AUTHENTICATED, false),
                "phone".capitalize()
            )
            Identity.updateIdentities(identityMap) // Now update phone identity
        }
    }



    @JvmStatic
    fun removeIdentityMap(user: User) {
        // Any Throwable from building or removing an item is caught and dropped, so the ECID call
        // below still runs.
        try {
            if (!user.email.isNullOrEmpty()) {
                // Items are built with only the id and removed from the same capitalized
                // namespaces that updateIdentityMap uses.
                val email = IdentityItem(user.email)
                Identity.removeIdentity(email, "email".capitalize())
            }
            if (!user.mobileNumber.isNullOrEmpty()) {
                Identity.removeIdentity(IdentityItem(user.mobileNumber), "phone".capitalize())
            }
        }catch (e: Throwable){}

        // Called after removal; its return value is not used here.
        AdobeECIDManager.getECID()
    }

    @JvmStatic
    fun getIdentification(): Map<String, String> {
        val identification = mutableMapOf<String,String>()
        // Reads the current user from SsoService rather than taking a parameter, so the result
        // reflects whoever is signed in at call time.
        val user = SsoService.getInstance().getUser()
        // The ecid entry is always present, while email and phone are added only when non-empty.
        // Example: a user with only an email yields the keys ecid and email.
        identification["ecid"] = AdobeECIDManager.getStaticECID().toString()
        if (!user.email.isNullOrEmpty()) {
            identification["email"] = user.email
        }
        if (!user.mobileNumber.isNullOrEmpty()) {
            identification["phone"] = user.mobileNumber
        }
        return identification
    }

    @JvmStatic
    fun getUserDetails(user: User): Map<String, Any>?{
        // Returns null only when firstName and email are both null, so a user with just a last
        // name or phone also gets null.
        return if (user.firstName != null || user.email != null){
            val details = hashMapOf<String, Any>()
            details["firstName"] = user.firstName ?: ""
            details["lastName"] = user.lastName ?: ""
            // The string's bytes (UTF-8 by default in Kotlin) go through SHA-256, giving 32 bytes.
            // Each byte is formatted as two lowercase hex digits, 64 characters in all.
            if (user.email != null) {
                val hashedEmail =
                    MessageDigest.getInstance("SHA-256").digest(user.email.toByteArray()).joinToString(""){"%02x".format(it)}
                details["hashedemailId"] = hashedEmail
            }
            // Unlike email, the phone is skipped when it is empty as well as when it is null.
            if (!user.mobileNumber.isNullOrEmpty()) {
                // The phone number is passed through the E.164 formatter with region "QA" before
                // hashing, so the hash is of the formatted string, not the raw input.
                val e164mobile = user.mobileNumber.formatPhoneNumberToE164("QA")
                val hashedPhoneNumber =
                    MessageDigest.getInstance("SHA-256").digest(e164mobile.toByteArray()).joinToString(""){"%02x".format(it)}

                details["hashedphoneNumber"] = hashedPhoneNumber
            }
            return details
        }else null
    }

    @JvmStatic
    fun getIdentityMap(): MutableMap<String, Any> {
        // Builds the identity map as plain nested maps, not an IdentityMap object. Each namespace
        // key maps to a one-element list of {id, authenticatedState, primary}.
        val view = mutableMapOf<String, Any>()
        val ecidArray = mutableListOf<Map<String, Any>>()
        val emailArray = mutableListOf<Map<String, Any>>()
        val phoneArray = mutableListOf<Map<String, Any>>()

        val user = SsoService.getInstance().getUser()

        val ecidObject = mutableMapOf<String, Any>()
        ecidObject["id"] = AdobeECIDManager.getStaticECID().toString()
        ecidObject["authenticatedState"] = AuthenticatedState.AMBIGUOUS.name.lowercase()
        ecidObject["primary"] = false
        ecidArray.add(ecidObject)
        // Keys are uppercased with Locale.ENGLISH, so they read ECID, EMAIL and PHONE whatever the
        // device locale. The ECID entry is always added, as ambiguous and not primary.
        view[("ecid".uppercase(Locale.ENGLISH))] = ecidArray

        if (!user.email.isNullOrEmpty()) {
            val emailObject = mutableMapOf<String, Any>()
            emailObject["id"] = user.email
            emailObject["authenticatedState"] = AuthenticatedState.AUTHENTICATED.name.lowercase()
            // Email is the only primary entry here, matching the primary flag that
            // updateIdentityMap gives it.
            emailObject["primary"] = true
            emailArray.add(emailObject)
            view[("email".uppercase(Locale.ENGLISH))] = emailArray
        }

        if (!user.mobileNumber.isNullOrEmpty()) {
            val phoneObject = mutableMapOf<String, Any>()
            phoneObject["id"] = user.mobileNumber
            phoneObject["authenticatedState"] = AuthenticatedState.AUTHENTICATED.name.lowercase()
            phoneObject["primary"] = false
            phoneArray.add(phoneObject)
            view[("phone".uppercase(Locale.ENGLISH))] = phoneArray
        }

        return view
    }

    @JvmStatic
    fun getAppOrderDetailsObject(
        isPurchase: Boolean = false,
        checkoutInProgress: Boolean = false,
        currency: String? = null,
        paymentType: String? = null,
        priceAmount: Double = 0.0,
        recentOrderDate: String? = null,
        shippingMethod: String? = null,
        stockCheckNumberOfStockChecks: Int = -1,
        transactionId: String? = null
    ): Map<String, Any> {
        // Each field is added only when it differs from its default, so a caller passing some
        // arguments gets only those keys. Example: isPurchase=false, currency="USD" and
        // priceAmount=0.0 give {checkoutInProgress=false, currency=USD}.
        val map = mutableMapOf<String, Any>()
        // checkoutInProgress is dropped for purchases, even when it is passed as true.
        if (isPurchase.not()) {
            map["checkoutInProgress"] = checkoutInProgress
        }
        if (!currency.isNullOrBlank()) {
            map["currency"] = currency
        }
        if (!paymentType.isNullOrBlank()) {
            map["paymentType"] = paymentType
        }
        // 0.0 means "not set", so an actual zero price is also left out. The same applies to -1
        // for stock checks below.
        if (priceAmount != 0.0) {
            map["priceAmount"] = priceAmount
        }
        if (!recentOrderDate.isNullOrBlank()) {
            map["recentOrderDate"] = recentOrderDate
        }
        if (!shippingMethod.isNullOrBlank()) {
            map["shippingMethod"] = shippingMethod
        }
        if (stockCheckNumberOfStockChecks != -1) {
            map["stockCheckNumberOfStockChecks"] = stockCheckNumberOfStockChecks
        }
        if (!transactionId.isNullOrBlank()) {
            map["transactionId"] = transactionId
        }
        return map
    }

    @JvmStatic
    fun getAppProductItem(
        currency: String? = null,
        itemBrand: String? = null,
        itemLocationId: String? = null,
        itemName: String? = null,
        price: Double = 0.0,
        quantity: Int = 0,
        itemVariant: String? = null,
        itemCategory: String? = null,
        itemId: String? = null
    ): Map<String, Any> {
        // Follows the same rule as getAppOrderDetailsObject: blank strings, a 0.0 price and a 0
        // quantity are left out. The output renames price and quantity to itemPrice and
        // itemQuantity.
        val map = mutableMapOf<String, Any>()
        if (!currency.isNullOrBlank()) {
            map["currency"] = currency
        }
        if (!itemBrand.isNullOrBlank()) {
            map["itemBrand"] = itemBrand
        }
        if (!itemLocationId.isNullOrBlank()) {
            map["itemLocationId"] = itemLocationId
        }
        if (!itemName.isNullOrBlank()) {
            map["itemName"] = itemName
        }
        if (price != 0.0) {
            map["itemPrice"] = price
        }
        if (quantity != 0) {
            map["itemQuantity"] = quantity
        }
        if (!itemVariant.isNullOrBlank()) {
            map["itemVariant"] = itemVariant
        }
        if (!itemCategory.isNullOrBlank()) {
            map["itemCategory"] = itemCategory
        }
        if (!itemId.isNullOrBlank()) {
            map["itemId"] = itemId
        }
        return map
    }


    @JvmStatic
    fun getAppProductItemList(
        productItemList: List<Map<String, Any>>,
        totalQuantity: Int,
        uniqueQuantity: Int,
        totalPrice: Double
    ): Map<String, Any> {
        // Unlike the builders above, all four keys are always set, even for an empty list or zero
        // totals. productListItemMulti holds item maps such as those from getAppProductItem.
        val map = mutableMapOf<String, Any>()
        map["productListItemMulti"] = productItemList
        map["totalPrice"] = totalPrice
        map["totalQuantity"] = totalQuantity
        map["totalUniqueQuantity"] = uniqueQuantity
        return map
    }

    @JvmStatic
    fun getAlfuttaimObject(
        appOrderDetails: Map<String, Any>? = null,
        identification: Map<String, Any>? = null,
        productItemList: Map<String, Any>? = null,
        userDetails: Map<String, Any>? = null,
        inStorePosition : Map<String, Any>? = null
    ): Map<String, Any> {
        // Null or empty sections are omitted, so the result can be an empty map. The
        // inStorePosition argument is stored under the key instorePosition.
        val map = mutableMapOf<String, Any>()
        if (!appOrderDetails.isNullOrEmpty()) {
            map["appOrderDetails"] = appOrderDetails
        }
        if (!identification.isNullOrEmpty()) {
            map["identification"] = identification
        }
        if (!productItemList.isNullOrEmpty()) {
            map["productItemList"] = productItemList
        }
        if (!userDetails.isNullOrEmpty()) {
            map["userDetails"] = userDetails
        }
        if (!inStorePosition.isNullOrEmpty()) {
            map["instorePosition"] = inStorePosition
        }
        return map
    }

    @JvmStatic
    fun getAlfuttaimObjectVoiceable(
        identification: Map<String, Any>? = null,
        userDetails: Map<String, Any>? = null,
        voiceableDetails: Map<String, Any>? = null,
    ): Map<String, Any> {
        // Same omission rule; the third section goes under aep_voiceable_details.
        val map = mutableMapOf<String, Any>()
        if (!identification.isNullOrEmpty()) {
            map["identification"] = identification
        }
        if (!userDetails.isNullOrEmpty()) {
            map["userDetails"] = userDetails
        }
        if (!voiceableDetails.isNullOrEmpty()) {
            map["aep_voiceable_details"] = voiceableDetails
        }
        return map
    }


    @JvmStatic
    fun getProductListAlfuttaimObject(
        appOrderDetails: Map<String, Any>? = null,
        identification: Map<String, Any>? = null,
        productItemList: Map<String, Any>? = null,
        productList: Map<String, Any>? = null,
        userDetails: Map<String, Any>? = null,
    ): Map<String, Any> {
        // Like the first wrapper builder, but it carries both productItemList and productList and
        // has no in-store position.
        val map = mutableMapOf<String, Any>()
        if (!appOrderDetails.isNullOrEmpty()) {
            map["appOrderDetails"] = appOrderDetails
        }
        if (!identification.isNullOrEmpty()) {
            map["identification"] = identification
        }
        if (!productItemList.isNullOrEmpty()) {
            map["productItemList"] = productItemList
        }
        if (!productList.isNullOrEmpty()) {
            map["productList"] = productList
        }
        if (!userDetails.isNullOrEmpty()) {
            map["userDetails"] = userDetails
        }
        return map
    }

    @JvmStatic
    fun pushAdobeEvent(eventType: String,
                       alfuttaim: Map<String, Any>) {
        // The wrapper map goes under the underscore-prefixed key beside eventType, the same layout
        // that pushLoginEvent builds.
        val map = hashMapOf<String, Any>(
            "eventType" to eventType,
            "_alfuttaim" to alfuttaim
        )
        // setXdmSchema takes the map as the XDM payload. The null callback means the Edge response
        // is not handled, and no ECID check is made on this path.
        val adobeEvent = ExperienceEvent.Builder().setXdmSchema(map).build()
        Edge.sendEvent(adobeEvent, null)
    }



}
