/*
 * Plain arithmetic with no checks: page 1 gives indices 0 to 49 and page 2 gives 50 to 99, while
 * page 0 gives -50 to -1, so callers must count pages from 1.
 */
package com.selravik.kompis.base.network;

/**
 * Paging of the catalog requests: page n (counted from 1, as the product lists count them) holds
 * the items from (n - 1) × PAGE_SIZE to n × PAGE_SIZE - 1.
 */
public final class RequestUtil {

    public static final int PAGE_SIZE = 50;

    private RequestUtil() {
    }

    public static int getStartIndexForPage(int page) {
        return (page - 1) * PAGE_SIZE;
    }

    public static int getLastIndexForPage(int page) {
        return page * PAGE_SIZE - 1;
    }
}
