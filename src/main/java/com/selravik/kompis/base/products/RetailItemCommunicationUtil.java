/*
 * Static helpers that walk a RetailItemCommunication's nested, nullable lists and turn them into
 * plain answers, returning null or empty results instead of throwing where a list is missing. The
 * child list drives hasChildItems, the relation filter drives anyMustRelations, and the department
 * text combines resource strings with a styled span from TypeFaceProvider.
 */
package com.selravik.kompis.base.products;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import com.selravik.kompis.base.R;
import com.selravik.kompis.base.model.stores.RetailItemAvailability;
import com.selravik.kompis.base.products.model.CatalogElementRelation;
import com.selravik.kompis.base.products.model.RetailItemCommChild;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.model.RetailItemGoodToKnow;
import com.selravik.kompis.base.products.model.RetailItemImage;
import com.selravik.kompis.base.util.TypeFaceProvider;
import com.selravik.kompis.base.util.UiUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions asked of a product: its picture and the articles it is made of.
 */
public final class RetailItemCommunicationUtil {

    private RetailItemCommunicationUtil() {
    }

    /**
     * The address of the product's first picture in the given size, or null when it has none.
     */
    public static String getProductImageUri(RetailItemCommunication item, RetailItemImage.Size size) {
        // If either list level is missing, null is returned before the image helper is asked.
        if (item.getRetailItemImageList() == null || item.getRetailItemImageList().getRetailItemImage() == null) {
            return null;
        }
        return UiUtil2.getImageURL(size, item.getRetailItemImageList().getRetailItemImage());
    }

    /**
     * Whether the product is a combination of other articles.
     */
    public static boolean hasChildItems(RetailItemCommunication item) {
        // Goes through getChildItems, so a null item and a missing list both count as no children.
        return !getChildItems(item).isEmpty();
    }

    /**
     * The articles the product is made of; empty for a single article.
     */
    public static List<RetailItemCommChild> getChildItems(RetailItemCommunication item) {
        // Unlike the other helpers, this one also accepts a null item.
        if (item == null || item.getRetailItemCommChildList() == null
                || item.getRetailItemCommChildList().getRetailItemCommChild() == null) {
            return new ArrayList<>();
        }
        return item.getRetailItemCommChildList().getRetailItemCommChild();
    }

    /**
     * The product's colour (when asked for) and its measure, comma separated; empty when neither
     * is known.
     */
    public static String getColorAndDimenPresentation(RetailItemCommunication item, boolean withColor) {
        List<String> parts = new ArrayList<>();
        if (withColor && !TextUtils.isEmpty(item.getColor("COLOUR"))) {
            parts.add(item.getColor("COLOUR"));
        }
        if (!TextUtils.isEmpty(item.getMeasurement())) {
            parts.add(item.getMeasurement());
        }
        // Color "white" and measure "40x28 cm" give "white, 40x28 cm"; without a color, only the
        // measure stays, with no leading comma.
        return TextUtils.join(", ", parts);
    }

    /**
     * The product's warnings (good-to-know texts of the type "Warning"), one a line; empty when
     * it has none.
     */
    public static String getProductWarning(RetailItemCommunication item) {
        List<String> warnings = new ArrayList<>();
        if (item.getRetailItemGoodToKnowList() != null && item.getRetailItemGoodToKnowList().getRetailItemGoodToKnow() != null) {
            for (RetailItemGoodToKnow goodToKnow : item.getRetailItemGoodToKnowList().getRetailItemGoodToKnow()) {
                // The type name is compared ignoring case, and warnings with empty text are
                // skipped.
                if ("Warning".equalsIgnoreCase(goodToKnow.getGoodToKnowTypeNameEn()) && !TextUtils.isEmpty(goodToKnow.getGoodToKnowText())) {
                    warnings.add(goodToKnow.getGoodToKnowText());
                }
            }
        }
        // Two warnings become two lines joined by one newline, with none at the end.
        return TextUtils.join("\n", warnings);
    }

    /**
     * The products this one must be completed with (relations of a type starting with "MUST").
     */
    public static List<CatalogElementRelation> getMustRelations(RetailItemCommunication item) {
        List<CatalogElementRelation> relations = new ArrayList<>();
        if (item.getCatalogElementRelationList() != null && item.getCatalogElementRelationList().getCatalogElementRelation() != null) {
            for (CatalogElementRelation relation : item.getCatalogElementRelationList().getCatalogElementRelation()) {
                // Upper-cased before the check, so types starting "must" or "Must" match too; a
                // relation with no type is skipped.
                if (relation.getCatalogElementType() != null && relation.getCatalogElementType().toUpperCase().startsWith("MUST")) {
                    relations.add(relation);
                }
            }
        }
        return relations;
    }

    public static boolean anyMustRelations(RetailItemCommunication item) {
        // Builds the whole filtered list just to test whether it is empty.
        return !getMustRelations(item).isEmpty();
    }

    /**
     * "Found in" and the department the article is sold from, the department's name styled; the
     * market hall when no location is given. Null when the name can't be placed after the words.
     */
    public static SpannableString getFoundInDepartmentText(Context context, RetailItemAvailability availability) {
        String department = availability.getRecommendedSalesLocation();
        String text;
        // A null or empty location falls back to the market hall text, joined to the found-in text
        // with a space.
        if (TextUtils.isEmpty(department)) {
            department = context.getString(R.string.market_hall);
            text = context.getString(R.string.found_in) + " " + department;
        } else {
            // The resource string places the department within its own wording.
            text = context.getString(R.string.art_sales_place_location_department, department);
        }
        // The department must start after index 0: if the text were "Found in Market hall", the
        // name sits at 9 and gets styled, while a text starting with the name (0) or lacking it
        // (-1) gives null.
        return text.indexOf(department) > 0 ? TypeFaceProvider.getStringSpannedWithFont(context, text, department, null) : null;
    }
}
