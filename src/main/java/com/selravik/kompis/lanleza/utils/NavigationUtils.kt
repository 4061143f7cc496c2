/*
 * Opens the location-permission screen with the chosen category id as an intent extra. It then
 * reports the tap as an in_store_navigation_clicked event to two analytics channels, tagged with
 * that category and the current building's id. Reporting runs after startActivity, inside a try
 * block with an empty catch, so an exception while logging leaves navigation already started.
 */
package com.selravik.kompis.lanleza.utils

import android.content.Context
import android.content.Intent
import com.selravik.kompis.base.aep.AdobeEventLogger
import com.selravik.kompis.base.analytics.Analytics
import com.selravik.kompis.base.user.service.SsoService
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.ui.locationpermission.LocationPermissionActivity

class NavigationUtils {
    fun launchMapView(context: Context?, categoryId: String?) {
        val intent = Intent(context, LocationPermissionActivity::class.java)
        intent.putExtra(OrrientConst.PARAM_CATEGORY_ID, categoryId)
        context?.startActivity(intent)
        try {
            val identificationObject = SsoService.getInstance().user
            val user = AdobeEventLogger.getUserDetails(identificationObject)
            val categoryDictionary= HashMap<String,Any?>()
            categoryDictionary["categoryId"]=categoryId
            // Null when no building is currently selected; the same lookup is repeated for the
            // second event.
            categoryDictionary["buildingId"]= Di.buildingManager.currentBuilding.value?.buildingId
            val data = AdobeEventLogger.getAlfuttaimObject(null ,AdobeEventLogger.getIdentification() , null ,user ,categoryDictionary as Map<String, Any>)
            AdobeEventLogger.pushAdobeEvent("in_store_navigation_clicked", data)
            Analytics.StoreNavigationEvents.trackStoreNavigationEvent(
                "in_store_navigation_clicked",
                "notification",
                categoryId,
                null,
                Di.buildingManager.currentBuilding.value?.buildingId
            )
        }catch (e:Exception) {
        }
    }
}
