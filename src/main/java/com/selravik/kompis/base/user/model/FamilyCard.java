/*
 * Gson fills the list of card items. The static helpers take the card object itself as an
 * argument, so a null card can be passed. getFirstFamilyCardId scans the items in order, and
 * hasFamilyCard is defined through it.
 */
package com.selravik.kompis.base.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The member cards on the user's profile.
 */
public class FamilyCard implements Serializable {

    @SerializedName("FamilyCardItem")
    private List<FamilyCardItem> mFamilyCardItems;

    /**
     * Whether there is a card with a number.
     */
    public static boolean hasFamilyCard(FamilyCard familyCard) {
        return getFirstFamilyCardId(familyCard) != null;
    }

    /**
     * The number of the first card that has one, or null.
     */
    public static String getFirstFamilyCardId(FamilyCard familyCard) {
        // A null card, a null list, null items and null or empty numbers are all skipped. For
        // example, items [null, "", "123"] give "123", and an empty list gives null.
        if (familyCard != null && familyCard.mFamilyCardItems != null) {
            for (FamilyCardItem item : familyCard.mFamilyCardItems) {
                if (item != null && item.getCardNumber() != null && !item.getCardNumber().isEmpty()) {
                    return item.getCardNumber();
                }
            }
        }
        return null;
    }
}
