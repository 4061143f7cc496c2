/*
 * Gson model of one menu entry that holds English and Arabic variants of its image name, action
 * and action title. Computed properties pick the variant that matches the app's current language.
 */
package com.selravik.kompis.menu.model

import com.google.gson.annotations.SerializedName
import com.selravik.kompis.base.AppConfigManager

data class MenuOptions(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("imageName_en")
    var imageNameEn: String? = null,

    @SerializedName("imageName_ar")
    var imageNameAr: String? = null,

    @SerializedName("sortId")
    var sortId: Int? = null,

    @SerializedName("isActive")
    var isActive: Int? = null,

    @SerializedName("action_en")
    var actionEn: String? = null,

    @SerializedName("action_ar")
    var actionAr: String? = null,

    @SerializedName("action_title_en")
    var actionTitleEn: String? = null,

    @SerializedName("action_title_ar")
    var actionTitleAr: String? = null
) {
    /**
     * The check against "en" ignores case, and any other language code, not only Arabic, yields
     * the _ar value. Each read asks AppConfigManager for the language again, so a language change
     * is seen on the next access.
     */
    val localizedImageName get() = if(AppConfigManager.getInstance().languageCode.equals("en", true)) imageNameEn else imageNameAr
    val localizedAction get() = if(AppConfigManager.getInstance().languageCode.equals("en", true)) actionEn else actionAr
    val localizedActionTitle get() = if(AppConfigManager.getInstance().languageCode.equals("en", true)) actionTitleEn else actionTitleAr
}
