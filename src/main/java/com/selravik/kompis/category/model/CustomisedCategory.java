/*
 * Serializable category record whose displayed title depends on the app's language code.
 */
package com.selravik.kompis.category.model;

import com.selravik.kompis.base.AppConfigManager;

import java.io.Serializable;

public class CustomisedCategory implements Serializable {
    public String categoryId;
    public String type;
    public String title_en;
    public String title_ar;
    public String phrase;
    public int sortId;
    public int isActive;
    public String inspirationImage;

    public String getLocalizedTitle(){
        // Any language code other than "en", compared ignoring case, yields title_ar.
        return AppConfigManager.getInstance().getLanguageCode().equalsIgnoreCase("en")? title_en: title_ar;
    }
}
