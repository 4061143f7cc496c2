/*
 * Shared constants: cache lifetimes in milliseconds, paging values, two sets of stock-status
 * strings, sync keys, text helpers and base URLs. BASE_SECURE_URI is the prefix ImageLoader puts
 * in front of relative image paths.
 */
package com.selravik.kompis.base.util;

/**
 * Holds constants for Library
 *
 */
public final class LibConst {

    /**
     * Minutes times 60000 gives milliseconds: 240 * 60000 = 14,400,000 ms, which is four hours.
     * The product is computed as an int and then widened to long.
     */
    public static final long TOP_CATEGORIES_VALID_CACHE_TIME = 240 * 60000;

    public static final long CAMPAIGNS_VALID_CACHE_TIME = 120 * 60000;

    /**
     * 30 * 60000 = 1,800,000 ms, which is half an hour.
     */
    public static final long LOCAL_OFFER_VALID_CACHE_TIME = 30 * 60000;

    /**
     * 24 * 60 * 60000 = 86,400,000 ms, one day. This is well below the int limit of about 2.1
     * billion, so the int multiplication does not overflow.
     */
    public static final long CATALOG_VALID_CACHE_TIME = 24 * 60 * 60000;

    public static final long CAROUSEL_BANNER_CACHE_TIME = 240 * 60000;

    public static final long SLIDER_VALID_CACHE_TIME = 240 * 60000;
    public static final int DEFAULT_PAGE_FOR_ALL_PRODUCTS = -1;
    public static final int PRODUCT_COUNT_PER_PAGE = 50;
    public static final float COLLECTED_ITEM_ALPHA = 0.5f;

    public static final String IKEA_WIFI_SSID = "ikea";

    private LibConst() {
    }

    /**
     * Two sets of stock-status strings: lowercase short codes and the upper-case CIA_ codes.
     * Comparisons must use the set that matches their source.
     */
    public static class ProductStockStatus {

        public static final String HIGH = "high";

        public static final String MEDIUM = "medium";

        public static final String LOW = "low";

        public static final String NOT_ON_SALE = "no";

        public static final String CIA_HIGH = "HIGH_IN_STOCK";

        public static final String CIA_MEDIUM = "MEDIUM_IN_STOCK";

        public static final String CIA_LOW = "LOW_IN_STOCK";

        public static final String CIA_OUT_OF_STOCK = "OUT_OF_STOCK";

        public static final String CIA_NOT_ON_SALE = "NOT_IN_STOCK";
    }

    public static final String SYNC_MERGED = "MergeListValues";

    public static final String SYNC_MERGED_DUPLICATES = "Duplicates";

    public static final String UNKNOWN ="Unknown" ;
    public static final char NEWLINE_CHAR = '\n';

    /**
     * Default encoding
     */
    public static final String UTF_8 = "UTF-8";
    public static final int METERS_PER_KILOMETER = 1000;

    //URLs
    public static final String BASE_SECURE_URI = "https://www.store.example";
    public static final String BASE_NON_SECURE_URI = "http://www.store.example";

    public static final String AUTH_SUCCESS_CODE = "1001";
}
