/*
 * Implemented by screens that register with ScanAndShopCart and refresh on any change.
 */
package com.selravik.storeapp.scanandshop.cart;

/**
 * Told whenever the scan-and-shop cart's items change.
 */
public interface ScanAndShopCartChanged {
    void onCartChanged();
}
