/*
 * The constructor does all the work, matching once and storing the number and type; isValid and
 * the getters only read that result, and toString shows all three.
 */
package com.selravik.kompis.base.products;

import com.selravik.kompis.base.products.service.ProductService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The product that a product link's last path segment names: its eight-digit number at the end,
 * after the name words ("billy-bookcase-white-40301543"), with an "S" in front for a set
 * ("S12345678"), which makes it an SPR instead of an ART.
 */
public class ProductScheme {

    /**
     * The number must end the segment and must start it or follow a hyphen: "bookcase-s40301543"
     * gives an SPR, while "x40301543" or nine digits don't match at all.
     */
    private static final Pattern PRODUCT_PATTERN = Pattern.compile("(?:^|-)([sS]?)(\\d{8})$");

    private final String mLastPathSegment;
    private String mProductNo;
    private String mProductType;

    public ProductScheme(String lastPathSegment) {
        mLastPathSegment = lastPathSegment;
        Matcher matcher = PRODUCT_PATTERN.matcher(lastPathSegment);
        // Without a match, both fields stay null, which isValid reports as false.
        if (matcher.find()) {
            mProductType = matcher.group(1).isEmpty() ? ProductService.ITEM_TYPE_ART : ProductService.ITEM_TYPE_SPR;
            mProductNo = matcher.group(2);
        }
    }

    public boolean isValid() {
        return mProductNo != null;
    }

    public String getProductNo() {
        return mProductNo;
    }

    public String getProductType() {
        return mProductType;
    }

    @Override
    public String toString() {
        return "ProductScheme{segment=" + mLastPathSegment + ", productNo=" + mProductNo + ", productType=" + mProductType + "}";
    }
}
