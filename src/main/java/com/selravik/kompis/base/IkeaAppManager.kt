/*
 * Caches recent searches, recently viewed items and three home/browse content responses through
 * ModelPreferences. Every key is prefixed with the current language code, so each language keeps
 * its own entries. `init` must run first because it initialises ModelPreferences. The setters
 * store whatever they are given, including null. Each content getter returns its model only when
 * it has content, matches the current retail and language codes, and is younger than four hours;
 * otherwise it returns null so the caller refetches. The codes and timestamp checked on read are
 * fields of the cached model, not values set here.
 */
package com.selravik.kompis.base

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.selravik.kompis.base.model.CarouselResponseModel
import com.selravik.kompis.base.model.SliderResponseModel
import com.selravik.kompis.base.model.TopCategoryModel
import com.selravik.kompis.base.products.model.RetailItemCommunication
import kotlin.jvm.JvmStatic
import timber.log.Timber

object IkeaAppManager
{
    // ModelPreferences keys, prefixed with the language code
    private const val RECENT_SEARCH = "recent_search"
    // The prefix is joined with no separator, so language code "en" gives the key
    // "enrecent_viewed".
    private const val RECENT_VIEWED = "recent_viewed"
    private const val TOP_CATEGORY = "top_category"
    private const val MULTIPLE_SLIDER_HOME = "multiple_slider_home"
    private const val MULTIPLE_SLIDER_BROWSE = "multiple_slider_browse"
    private const val CAROUSEL_BANNER = "carousel_banner"

    @JvmStatic
    fun init(context:Context)
    {
        ModelPreferences.init(context)
    }

    @JvmStatic
    fun saveRecentSearch(recentSearches: List<String>)
    {
        // Replaces the whole stored list; no deduplication or size limit is applied here, unlike
        // `saveRecentViewed`.
        ModelPreferences.putList(
            AppConfigManager.getInstance().getLanguageCode() + RECENT_SEARCH,
            recentSearches
        )
    }

    @JvmStatic
    fun getRecentSearch(): List<String>?
    {
        // The anonymous TypeToken subclass keeps the List<String> element type at runtime, so Gson
        // can rebuild the list.
        return ModelPreferences.getList(AppConfigManager.getInstance().getLanguageCode() + RECENT_SEARCH, object : TypeToken<List<String>>() {}.type)
    }

    fun clearRecentSearch()
    {
        // Clearing stores an empty list under the same key rather than removing the key.
        saveRecentSearch(ArrayList())
    }

    @JvmStatic
    fun saveRecentViewed(recentViewed: List<RetailItemCommunication>)
    {
        // Keeps the first 12 entries in their given order; for example, 15 items save indexes 0 to
        // 11.
        val recentViewedReduced = if (recentViewed.size > 12) recentViewed.take(12) else recentViewed
        ModelPreferences.putList(
            AppConfigManager.getInstance().getLanguageCode() + RECENT_VIEWED,
            recentViewedReduced
        )
    }

    @JvmStatic
    fun getRecentViewed(): List<RetailItemCommunication>?
    {
        return ModelPreferences.getList(AppConfigManager.getInstance().getLanguageCode() + RECENT_VIEWED, object : TypeToken<List<RetailItemCommunication>>() {}.type)
    }

    fun clearRecentViewed()
    {
        saveRecentViewed(ArrayList())
    }

    @JvmStatic
    fun updateTopCategoryResponse(model: TopCategoryModel?)
    {
        // A null model is passed straight to ModelPreferences; the write path does not validate
        // anything.
        ModelPreferences.putObject(AppConfigManager.getInstance().getLanguageCode() + TOP_CATEGORY, model)
    }

    @JvmStatic
    fun getTopCategoryResponse(): TopCategoryModel?
    {
        val responseModel : TopCategoryModel? = ModelPreferences.getObject(AppConfigManager.getInstance().getLanguageCode() + TOP_CATEGORY, object : TypeToken<TopCategoryModel>() {}.type)
        // Content that is stale, empty or for another country or language comes back as null, the
        // same as a missing cache.
        if (isValidCache(responseModel)) return responseModel
        return null
    }

    @JvmStatic
    fun updateSliderResponseBrowse(sliderResponseModel: SliderResponseModel?)
    {
        ModelPreferences.putObject(AppConfigManager.getInstance().getLanguageCode() + MULTIPLE_SLIDER_BROWSE, sliderResponseModel)
    }

    @JvmStatic
    fun updateCarouselBannerData(model: CarouselResponseModel?)
    {
        ModelPreferences.putObject(AppConfigManager.getInstance().getLanguageCode() + CAROUSEL_BANNER, model)
    }

    @JvmStatic
    fun updateSliderResponseHome(sliderResponseModel: SliderResponseModel?)
    {
        ModelPreferences.putObject(AppConfigManager.getInstance().getLanguageCode() + MULTIPLE_SLIDER_HOME, sliderResponseModel)
    }

    @JvmStatic
    fun getMultipleSliderBrowse(): SliderResponseModel?
    {
        val responseModel: SliderResponseModel? = ModelPreferences.getObject(AppConfigManager.getInstance().getLanguageCode() + MULTIPLE_SLIDER_BROWSE, object : TypeToken<SliderResponseModel>() {}.type)
        // The browse and home sliders share the same validity rule but use separate keys.
        if (isValidCacheSlider(responseModel)) return responseModel
        return null
    }

    @JvmStatic
    fun getMultipleSliderHome(): SliderResponseModel?
    {
        val responseModel: SliderResponseModel? = ModelPreferences.getObject(AppConfigManager.getInstance().getLanguageCode() + MULTIPLE_SLIDER_HOME, object : TypeToken<SliderResponseModel>() {}.type)
        if (isValidCacheSlider(responseModel)) return responseModel
        return null
    }

    @JvmStatic
    fun getCarousel(): CarouselResponseModel?
    {
        val responseModel: CarouselResponseModel? = ModelPreferences.getObject(AppConfigManager.getInstance().getLanguageCode() + CAROUSEL_BANNER, object : TypeToken<CarouselResponseModel>() {}.type)
        if (isValidCarouselBanner(responseModel)) return responseModel
        return null
    }

    // 1000 * 60 * 60 * 4 = 14,400,000 ms, four hours, which still fits in Int. The comparison is
    // strict, so an entry saved 3 h 59 min ago is valid and one saved exactly 4 h ago is not.
    private fun isValidCache(model: TopCategoryModel?): Boolean {
        var valid = false
        if (model != null && !model.catalogList.isEmpty()) {
            // The stored mCountryCode is compared against the retail code, not against a country
            // code.
            val retailCode = AppConfigManager.getInstance().getRetailCodeWithDefault()
            val languageCode = AppConfigManager.getInstance().getLanguageCodeWithDefault()
            // All three conditions must hold; a matching language with a different retail code
            // still rejects the cache.
            valid = (retailCode == model.mCountryCode && languageCode == model.mLanguageCode
                    && System.currentTimeMillis() - model.mLastUpdatedTime < 1000 * 60 * 60 * 4)
        }
        Timber.d("Check if valid catalog cache: %b", valid)
        return valid
    }

    private fun isValidCacheSlider(model: SliderResponseModel?): Boolean {
        var valid = false
        // A slider model counts only if its result list is non-empty.
        if (model != null && !model.result.isEmpty()) {
            val retailCode = AppConfigManager.getInstance().getRetailCodeWithDefault()
            val languageCode = AppConfigManager.getInstance().getLanguageCodeWithDefault()
            valid = (retailCode == model.mCountryCode && languageCode == model.mLanguageCode
                    && System.currentTimeMillis() - model.mLastUpdatedTime < 1000 * 60 * 60 * 4)
        }
        Timber.d("Check if valid slider cache: %b", valid)
        return valid
    }

    private fun isValidCarouselBanner(model: CarouselResponseModel?): Boolean {
        var valid = false
        // A carousel model counts only if its data list is non-empty; otherwise it follows the
        // same code and age checks.
        if (model != null && !model.data.isEmpty()) {
            val retailCode = AppConfigManager.getInstance().getRetailCodeWithDefault()
            val languageCode = AppConfigManager.getInstance().getLanguageCodeWithDefault()
            valid = (retailCode == model.mCountryCode && languageCode == model.mLanguageCode
                    && System.currentTimeMillis() - model.mLastUpdatedTime < 1000 * 60 * 60 * 4)
        }
        Timber.d("Check if valid carousel banner cache: %b", valid)
        return valid
    }
}
