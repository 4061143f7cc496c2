/*
 * Wraps the CleverTap SDK default instance so the app sends profile fields, cart state, login
 * data, location and events through one object. `init` must run first: it stores the instance,
 * registers a push notification channel with maximum importance and turns on device network
 * reporting. Most later calls use `?.`, so they silently do nothing if `init` never ran.
 * `sendLocation` uses `!!` and throws instead. Each call logs what it sent through Timber at
 * verbose level.
 */
package com.selravik.kompis.base

import android.app.NotificationManager
import android.content.Context
import android.location.Location
import com.clevertap.android.sdk.CleverTapAPI
import com.selravik.kompis.base.bus.CartEventDataModel
import kotlin.jvm.JvmStatic
import timber.log.Timber

object CleverTapManager {
    /**
     * Public and mutable, so other code can replace or clear it; `getInstance` returns this same
     * field.
     */
    var cleverTapDefaultInstance: CleverTapAPI? = null
    @JvmStatic
    fun init(context:Context) {
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context)
        Timber.v("cleverTapDefaultInstance: %s", cleverTapDefaultInstance)
        // CleverTap push notification channel
        CleverTapAPI.createNotificationChannel(
            context,
            "Ikea",
            "UAE",
            "IKEA UAE Shopping App", NotificationManager.IMPORTANCE_MAX, true
        )
        // Throws if `getDefaultInstance` returned null, after the channel has already been
        // created.
        cleverTapDefaultInstance!!.enableDeviceNetworkInfoReporting(true)
    }

    @JvmStatic
    fun setCommonUserProperties() {
        // The country and language values are built with string templates, so a null code is sent
        // as the text "null"; storeId is passed through unchanged.
        val prop = HashMap<String, Any>()
        prop["country"] = "${AppConfigManager.getInstance().getCountryCode()}"
        prop["language"] = "${AppConfigManager.getInstance().getLanguageCode()}"
        prop["platform"] = "Android"
        prop["storeId"] = AppConfigManager.getInstance().getFavStoreId()
        // All three message flags are set to true on every call, whatever the user chose before.
        prop["MSG-email"] = true
        prop["MSG-push"] = true
        prop["MSG-sms"] = true

        cleverTapDefaultInstance?.pushProfile(prop)
        Timber.v("clevertap push profile for common properties: %s", prop)
    }

    @JvmStatic
    fun setCustomUserProperties(customProperties:HashMap<String, Any>) {
        cleverTapDefaultInstance?.pushProfile(customProperties)
        Timber.v("clevertap push profile for custom properties: %s", customProperties)
    }

    @JvmStatic
    fun setUserCartProperties(dataModel: CartEventDataModel) {
        // Any Throwable is swallowed, so if a later step fails, the totals already pushed stay on
        // the profile while the multi-value keys may be left stale.
        try {
            val prop = HashMap<String, Any>()
            prop["totalCartProductCount"] = dataModel.totalCartItem
            prop["totalCartQuantityCount"] = dataModel.totalCartQuantityCount
            prop["totalCartAmount"] = dataModel.totalCartAmount
            cleverTapDefaultInstance?.pushProfile(prop)
            // With an empty cart, both multi-value keys are removed rather than set to empty
            // lists.
            if (dataModel.cartItemProductIds.size > 0) {
                cleverTapDefaultInstance?.setMultiValuesForKey(
                    "cart_item_productIds",
                    dataModel.cartItemProductIds
                )
                cleverTapDefaultInstance?.setMultiValuesForKey("cartDetails",dataModel.cartDetails);
            } else {
                cleverTapDefaultInstance?.removeValueForKey("cart_item_productIds")
                cleverTapDefaultInstance?.removeValueForKey("cartDetails")
            }
            Timber.v("clevertap push profile for custom properties: %s", prop)
        }catch (e:Throwable){
            // ignored
        }
    }

    @JvmStatic
    fun sendOnloginProperties(customProperties:HashMap<String, Any>){
        // Unlike `pushProfile`, `onUserLogin` lets the SDK identify the user and switch to or
        // create the matching profile.
        cleverTapDefaultInstance?.onUserLogin(customProperties)
        Timber.v("clevertap push profile for custom properties: %s", customProperties)
    }

    @JvmStatic
    fun sendLocation() {
        // Takes the location the SDK itself reports for the device and sends it back as the
        // profile location.
        val loc: Location? = cleverTapDefaultInstance!!.location
        cleverTapDefaultInstance!!.setLocation(loc)
        Timber.v("clevertap push location: %s", loc)
    }

    @JvmStatic
    fun pushEvent(eventName:String?) {
        cleverTapDefaultInstance?.pushEvent(eventName)
        Timber.v("clevertap push event: %s", eventName)
    }

    @JvmStatic
    fun pushEvent(eventName:String?, eventActions:Map<String, Any>) {
        cleverTapDefaultInstance?.pushEvent(eventName, eventActions)
        Timber.v("clevertap push event - $eventName: %s", eventActions)
    }

    @JvmStatic
    fun pushEvent(eventName:String?, eventActions:HashMap<String, Any>) {
        cleverTapDefaultInstance?.pushEvent(eventName, eventActions)
        Timber.v("clevertap push event - $eventName: %s", eventActions)
    }

    @JvmStatic
    fun getInstance() : CleverTapAPI? {
        return cleverTapDefaultInstance
    }
}
