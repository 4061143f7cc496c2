/*
 * Caches the Experience Cloud ID and sends XDM events through the Edge extension. getECID starts
 * an asynchronous fetch whose callback stores the ID in a shared field. pushECIDEvent and
 * pushEmailEvent drop their event while that field is null or empty, so the fetch must have
 * completed first. Both build the same three-level nested map and hand it to pushEvent.
 */
package com.selravik.kompis.base.aep

import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.Identity
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.user.model.User
import timber.log.Timber

object AdobeECIDManager {
    private val TAG = "AdobeECIDManager"
    /**
     * Written only by the getECID callback; null until that callback runs.
     */
    private var ecid: String? = null
    /**
     * Method to fetch AEP ECID
     */
    @JvmStatic
    fun getECID() {
        // The callback can run after this method returns, so a read straight after the call may
        // still see null.
        Identity.getExperienceCloudId { newExperienceId: String? ->
            ecid = newExperienceId
            // Logged at error level under a fixed tag, even when the fetch succeeds.
            Timber.tag("AdobeECID Manager ECID:").e(ecid)
        }
    }

    /**
     * Method to get Company complient common keys
     * @return commonKeys
     */
    fun getCommonKeys(): Map<String, String> {
        // LinkedHashMap keeps insertion order: country, language, platform, then storeId.
        val map: MutableMap<String, String> = LinkedHashMap()
        map[AEPEventsConstant.AEP_COUNTRY] = AppConfigManager.getInstance().countryCode.toString()
        map[AEPEventsConstant.AEP_LANGUAGE] = AppConfigManager.getInstance().languageCode.toString()
        map[AEPEventsConstant.AEP_PLATFORM] = "Android"
        map["storeId"] = AppConfigManager.getInstance().favStoreId.toString()
        return map
    }

    /**
     * Method to push AEP Events
     * @param xdmData
     */
    @JvmStatic
    fun pushEvent(xdmData: Map<String, Any?>) {
        // A null response callback means Edge responses to this event are not handled here.
        Edge.sendEvent(ExperienceEvent.Builder().setXdmSchema(xdmData).build(), null)
    }

    /**
     * Method to push ecid
     */
    @JvmStatic
    fun pushECIDEvent() {
        if (getStaticECID() == null || getStaticECID() == "") {
            return
        }
        val identityMap = LinkedHashMap<String, String>()
        // For an ECID value X the payload becomes root key to {identification: {ecid: X}}.
        identityMap[AEPEventsConstant.AEP_ECID] = ecid.toString()

        val identitymap = HashMap<String, Any>()
        identitymap[AEPEventsConstant.AEP_IDENTIFICATION] = identityMap

        val data = HashMap<String, Any>()
        data[AEPEventsConstant.AEP_ALFUTTAIM] = identitymap

        pushEvent(data)
    }

    /**
     * Method to push email event
     * @param user
     */
    @JvmStatic
    fun pushEmailEvent(user: User) {
        if (getStaticECID() == null || getStaticECID() == "") {
            return
        }
        // Email events need both a cached ECID and a non-empty email; if either is missing,
        // nothing is sent.
        if (user.email == null || user.email.length == 0) {
            return
        }
        val identityMap = LinkedHashMap<String, String>()
        identityMap[AEPEventsConstant.AEP_EMAIL] = user.email

        val identitymap = HashMap<String, Any>()
        identitymap[AEPEventsConstant.AEP_IDENTIFICATION] = identityMap

        val data = HashMap<String, Any>()
        data[AEPEventsConstant.AEP_ALFUTTAIM] = identitymap

        pushEvent(data)
    }

    /**
     * Method to get static AEP ECID
     * @return ecid
     */
    @JvmStatic
    fun getStaticECID(): String? {
        return ecid
    }
}
