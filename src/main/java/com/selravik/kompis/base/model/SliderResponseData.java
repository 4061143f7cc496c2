/*
 * Holds one slider as Gson reads it into public snake_case fields, which must match the JSON keys
 * under Gson's default naming. The two localized getters pick the English or the Arabic text
 * through isEnglish.
 */
package com.selravik.kompis.base.model;

import com.selravik.kompis.base.AppConfigManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One product slider of the home or browse screen: its titles in English and Arabic, the group
 * and category it shows, and its products. Banners name the slider by its unique identifier.
 */
public class SliderResponseData implements Serializable {

    public String unique_identifier;
    public String group_name;
    public String title;
    public String title_ar;
    public String category_name;
    public String category_name_ar;
    public String view_all_title;
    public String view_all_title_ar;
    public String inspirational_image;
    public boolean has_gena_page;
    /**
     * Starts empty, so a slider whose JSON lacks this key has no products rather than a null list.
     */
    public List<LocalMerchandiseData> local_merchandise_data = new ArrayList<>();

    private static boolean isEnglish() {
        // The check ignores case and handles null: "EN" picks English, while "ar", "fr" or a null
        // code picks Arabic.
        return "en".equalsIgnoreCase(AppConfigManager.getInstance().getLanguageCode());
    }

    /**
     * The title in English for "en", otherwise in Arabic.
     */
    public String getLocalizedTitle() {
        return isEnglish() ? title : title_ar;
    }

    /**
     * The text of the slider's "view all" link in English for "en", otherwise in Arabic.
     */
    public String getLocalizedViewAllTitle() {
        return isEnglish() ? view_all_title : view_all_title_ar;
    }
}
