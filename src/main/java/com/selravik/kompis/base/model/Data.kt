/*
 * Gson model for one carousel entry with owner, market, type and slides; getLocalizedTitle reads
 * the app-wide language code from AppConfigManager on every call to choose a header.
 */
package com.selravik.kompis.base.model

import com.google.gson.annotations.SerializedName
import com.selravik.kompis.base.AppConfigManager

data class Data (

  @SerializedName("id"            ) var id           : Int?       = null,
  @SerializedName("status"        ) var status       : String?    = null,
  @SerializedName("owner"         ) var owner        : Owner?     = Owner(),
  @SerializedName("created_on"    ) var createdOn    : String?    = null,
  @SerializedName("market"        ) var market       : String?    = null,
  @SerializedName("carousel_type" ) var carouselType : String?    = null,
  @SerializedName("header" ) var header  : String?    = null,
  @SerializedName("ar_header" ) var arHeader  : String?    = null,
  @SerializedName("identifier"         ) var identifier        : String?    = null,
  @SerializedName("slides"        ) var slides       : ArrayList<Slides> = arrayListOf()

){
    // English header for "en", otherwise the Arabic header
    fun getLocalizedTitle(): String? {
        // The match ignores case, so "EN" also selects the English header, and a null language
        // code falls through to the Arabic branch.
        return if ("en".equals(AppConfigManager.getInstance().languageCode,true)) {
            header
        } else {
            // Any other code, such as "fr", returns arHeader, which can be null even when header
            // is set.
            arHeader
        }
    }
}
