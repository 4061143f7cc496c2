/*
 * Holds fixed values for catalog and address search requests, the phone prefix, and a flag read
 * from Flutter's shared-preferences file.
 */
package com.selravik.kompis.base.util

object Constant {
    const val SIK_SEARCH_BASE_URL = "https://catalog-api.example/"
    const val COUNTRY_CODE_UAE = "ae"
    const val UAE_SEARCH_LOCATION = "25.1852585,55.2331286"
    const val ADDRESS_SEARCH_RADIUS = "30000"
    const val IS_FROM_FLUTTER_KEY = "flutter.isFromFlutter"
    const val FLUTTER_SHARED_PREF = "FlutterSharedPreferences"
    const val UAE_PHONE_CODE = "+971"
}
