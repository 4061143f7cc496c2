package com.selravik.kompis.base.products;

import com.selravik.kompis.base.products.model.RetailItemCommChild;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.model.RetailItemImage;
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
        if (item.getRetailItemImageList() == null || item.getRetailItemImageList().getRetailItemImage() == null) {
            return null;
        }
        return UiUtil2.getImageURL(size, item.getRetailItemImageList().getRetailItemImage());
    }

    /**
     * Whether the product is a combination of other articles.
     */
    public static boolean hasChildItems(RetailItemCommunication item) {
        return !getChildItems(item).isEmpty();
    }

    /**
     * The articles the product is made of; empty for a single article.
     */
    public static List<RetailItemCommChild> getChildItems(RetailItemCommunication item) {
        if (item == null || item.getRetailItemCommChildList() == null
                || item.getRetailItemCommChildList().getRetailItemCommChild() == null) {
            return new ArrayList<>();
        }
        return item.getRetailItemCommChildList().getRetailItemCommChild();
    }
}
