/*
 * Pairs each scan mode with an integer request code, with IDLE using -1.
 */
package com.selravik.kompis.utils

/**
 * Scan modes enum
 */
enum class SCAN_MODE(val requestCode:Int) {
    IDLE(-1),
    BARCODE(1234),
    IMAGE(2345),
    SCAN_COLLECT(3456),
    GALLERY(4567);
}
