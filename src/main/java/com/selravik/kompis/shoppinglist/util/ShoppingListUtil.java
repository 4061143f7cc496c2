/*
 * Static shopping-list rules that need no view. A private preference file remembers which tab the
 * list opens on. Separately, an item counts as split over departments when its child packages
 * carry more than one distinct location. The two parts share nothing but the class.
 */
package com.selravik.kompis.shoppinglist.util;

import android.content.Context;
import android.text.TextUtils;

import com.selravik.kompis.base.products.RetailItemCommunicationUtil;
import com.selravik.kompis.base.products.model.RetailItemCommChild;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.util.HashSet;
import java.util.Set;

/**
 * Rules of the shopping list that need no view.
 */
public class ShoppingListUtil {

    /**
     * The save and the read both use this file name and key, so changing either loses the stored
     * choice.
     */
    private static final String PREFERENCES = "shopping_list";
    private static final String KEY_ONLINE_TAB = "online_tab_selected";

    private ShoppingListUtil() {
    }

    /**
     * Stores which tab the list opens on: online (true) or in store (false).
     */
    public static void saveShoppingListOnlineTabState(Context context, boolean onlineTabSelected) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after already sees the new value.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_ONLINE_TAB, onlineTabSelected).apply();
    }

    /**
     * The online tab unless a store visit switched the list to the store tab.
     */
    public static boolean isShoppingListOnlineTabSelected(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_ONLINE_TAB, true);
    }

    /**
     * True when the packages of the item are not all kept at one location, so the customer has to
     * fetch them from more than one department. Packages without a location don't count.
     */
    public static boolean isChildItemInDifferentDepartment(RetailItemCommunication item) {
        if (!RetailItemCommunicationUtil.hasChildItems(item)) {
            return false;
        }
        // Locations are upper-cased before counting. So "a1", "A1" and an empty location give the
        // set {A1} and false, while "A1" and "B2" give true.
        Set<String> locations = new HashSet<>();
        for (RetailItemCommChild child : RetailItemCommunicationUtil.getChildItems(item)) {
            if (!TextUtils.isEmpty(child.getLocation())) {
                locations.add(child.getLocation().toUpperCase());
            }
        }
        return locations.size() > 1;
    }
}
