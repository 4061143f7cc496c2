/*
 * Holds one slide record mapped by Gson from the named JSON keys, with English and Arabic variants
 * of image, landing page image, title, content and category name. The getLocalized accessors
 * choose a variant by the language code read from AppConfigManager on each call, so the result
 * follows the current setting rather than the one at parse time. Every field is nullable with a
 * null default, so a key absent from the JSON leaves its field null.
 */
package com.selravik.kompis.base.model

import com.google.gson.annotations.SerializedName
import com.selravik.kompis.base.AppConfigManager

data class Slides(
    @SerializedName("id") var id: Int? = null,

    @SerializedName("status") var status: String? = null,

    @SerializedName("owner") var owner: Int? = null,

    @SerializedName("created_on") var createdOn: String? = null,

    @SerializedName("market") var market: String? = null,

    @SerializedName("image_url") var imageUrl: String? = null,

    @SerializedName("link") var link: String? = null,

    @SerializedName("en_category_name") var enCategoryName: String? = null,

    @SerializedName("ar_category_name") var arCategoryName: String? = null,

    @SerializedName("en_slide_title") var enSlideTitle: String? = null,

    @SerializedName("ar_slide_title") var arSlideTitle: String? = null,

    @SerializedName("en_slide_content") var enSlideContent: String? = null,

    @SerializedName("ar_slide_content") var arSlideContent: String? = null,

    @SerializedName("carousel") var carousel: Int? = null,

    @SerializedName("slide_name") var slideName: String? = null,


    @SerializedName("ar_image_url") var arImageUrl: String? = null,
    @SerializedName("landingpage_image_url") var landingPageImageUrl: String? = null,
    @SerializedName("ar_landingpage_image_url") var arLandingPageImageUrl: String? = null,
    @SerializedName("filter") var filter: String? = null,
    @SerializedName("sort") var sort: String? = null,

    ) {

    /**
     * The code matches "en" without regard to case, so "EN" also counts as English; every other
     * code returns the Arabic field, with no fallback to English when that field is null.
     */
    fun getLocalizedImageUrl(): String? {
        return if ("en".equals(AppConfigManager.getInstance().languageCode, true)) {
            imageUrl
        } else {
            arImageUrl
        }
    }

    fun getLocalizedLandlingPageImageUrl(): String? {
        return if ("en".equals(AppConfigManager.getInstance().languageCode, true)) {
            landingPageImageUrl
        } else {
            arLandingPageImageUrl
        }
    }

    fun getLocalizedTitle(): String? {
        return if ("en".equals(AppConfigManager.getInstance().languageCode, true)) {
            enSlideTitle
        } else {
            arSlideTitle
        }
    }

    fun getLocalizedContent(): String? {
        return if ("en".equals(AppConfigManager.getInstance().languageCode, true)) {
            enSlideContent
        } else {
            arSlideContent
        }
    }

    /**
     * Unlike the other accessors, this never returns null: a missing name in the chosen language
     * becomes an empty string rather than falling back to the other language.
     */
    fun getLocalizedCategoryName(): String {
        return if ("en".equals(AppConfigManager.getInstance().languageCode, true)) {
            enCategoryName ?: ""
        } else {
            arCategoryName ?: ""
        }
    }

}
