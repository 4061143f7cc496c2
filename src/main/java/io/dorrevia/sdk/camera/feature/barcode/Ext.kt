/*
 * Helpers for the barcode feature: resource lookups for colors and pixel offsets, and conversions
 * between format codes. toBarcodeFormat turns a format reported by the scanner library into the
 * SDK's BarcodeFormat constant. toBarcodeFormatStr turns that constant into a localized label.
 * toLibraryBarcodeFormat goes the other way, back to the library's format, for setting up a scan.
 * On the SDK side 0 stands for all formats, so a detected format that toBarcodeFormat does not
 * list gets the all-formats label, not the unknown one.
 */
package io.dorrevia.sdk.camera.feature.barcode

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.common.Barcode
import io.dorrevia.sdk.camera.R
import io.dorrevia.sdk.camera.core.BarcodeFormat

/**
 * Resolves a color resource to a packed ARGB int through ContextCompat, which uses the theme-aware
 * lookup on newer API levels.
 */
internal fun Context.getColorInt(@ColorRes id: Int) = ContextCompat.getColor(this, id)

internal fun Context.getDimensionPixelOffset(@DimenRes id: Int): Float {
    // Resources.getDimensionPixelOffset converts the dimension to pixels and drops the fraction,
    // so 10.7px becomes 10f; widening to Float keeps that whole-pixel value.
    return resources.getDimensionPixelOffset(id).toFloat()
}

internal fun @receiver:Barcode.BarcodeFormat Int.toBarcodeFormat(): Int {
    // Checks each listed library constant in turn; for example Barcode.FORMAT_QR_CODE returns
    // BarcodeFormat.FORMAT_QR_CODE, while Barcode.FORMAT_UNKNOWN or Barcode.FORMAT_ALL_FORMATS
    // falls to the else branch.
    return when (this) {
        Barcode.FORMAT_CODE_128 -> BarcodeFormat.FORMAT_CODE_128
        Barcode.FORMAT_CODE_39 -> BarcodeFormat.FORMAT_CODE_39
        Barcode.FORMAT_CODE_93 -> BarcodeFormat.FORMAT_CODE_93
        Barcode.FORMAT_CODABAR -> BarcodeFormat.FORMAT_CODABAR
        Barcode.FORMAT_DATA_MATRIX -> BarcodeFormat.FORMAT_DATA_MATRIX
        Barcode.FORMAT_EAN_13 -> BarcodeFormat.FORMAT_EAN_13
        Barcode.FORMAT_EAN_8 -> BarcodeFormat.FORMAT_EAN_8
        Barcode.FORMAT_ITF -> BarcodeFormat.FORMAT_ITF
        Barcode.FORMAT_QR_CODE -> BarcodeFormat.FORMAT_QR_CODE
        Barcode.FORMAT_UPC_A -> BarcodeFormat.FORMAT_UPC_A
        Barcode.FORMAT_UPC_E -> BarcodeFormat.FORMAT_UPC_E
        Barcode.FORMAT_PDF417 -> BarcodeFormat.FORMAT_PDF417
        Barcode.FORMAT_AZTEC -> BarcodeFormat.FORMAT_AZTEC
        // Any other format falls back to "all formats"
        else -> 0
    }
}

/**
 * Labels come from Context.getString, so they follow the current locale; 0 gives the all-formats
 * label and any value not listed gives the unknown label.
 */
internal fun @receiver:BarcodeFormat Int.toBarcodeFormatStr(context: Context): String {
    return when (this) {
        // All formats
        0 -> context.getString(R.string.dorrevia_barcode_format_all)
        BarcodeFormat.FORMAT_CODE_128 -> context.getString(R.string.dorrevia_barcode_format_code_128)
        BarcodeFormat.FORMAT_CODE_39 -> context.getString(R.string.dorrevia_barcode_format_code_39)
        BarcodeFormat.FORMAT_CODE_93 -> context.getString(R.string.dorrevia_barcode_format_code_93)
        BarcodeFormat.FORMAT_CODABAR -> context.getString(R.string.dorrevia_barcode_format_codebar)
        BarcodeFormat.FORMAT_DATA_MATRIX -> context.getString(R.string.dorrevia_barcode_format_data_matrix)
        BarcodeFormat.FORMAT_EAN_13 -> context.getString(R.string.dorrevia_barcode_format_ean_13)
        BarcodeFormat.FORMAT_EAN_8 -> context.getString(R.string.dorrevia_barcode_format_ean_8)
        BarcodeFormat.FORMAT_ITF -> context.getString(R.string.dorrevia_barcode_format_ean_itf)
        BarcodeFormat.FORMAT_QR_CODE -> context.getString(R.string.dorrevia_barcode_format_qr_code)
        BarcodeFormat.FORMAT_UPC_A -> context.getString(R.string.dorrevia_barcode_format_upc_a)
        BarcodeFormat.FORMAT_UPC_E -> context.getString(R.string.dorrevia_barcode_format_upc_e)
        BarcodeFormat.FORMAT_PDF417 -> context.getString(R.string.dorrevia_barcode_format_pdf417)
        BarcodeFormat.FORMAT_AZTEC -> context.getString(R.string.dorrevia_barcode_format_aztec)
        else -> context.getString(R.string.dorrevia_barcode_format_unknown)
    }
}

/**
 * Maps a BarcodeFormat constant to the scanner library's format, for BarcodeScannerOptions. The
 * second value holds further library formats to scan for, or null when the first says it all;
 * 0 (all formats) and any unknown value scan for every format.
 */
internal fun @receiver:BarcodeFormat Int.toLibraryBarcodeFormat(): Pair<Int, IntArray?> {
    // Each listed SDK constant maps to the library constant of the same name; for example
    // BarcodeFormat.FORMAT_EAN_8 gives Barcode.FORMAT_EAN_8, and 0 gives
    // Barcode.FORMAT_ALL_FORMATS.
    val format = when (this) {
        BarcodeFormat.FORMAT_CODE_128 -> Barcode.FORMAT_CODE_128
        BarcodeFormat.FORMAT_CODE_39 -> Barcode.FORMAT_CODE_39
        BarcodeFormat.FORMAT_CODE_93 -> Barcode.FORMAT_CODE_93
        BarcodeFormat.FORMAT_CODABAR -> Barcode.FORMAT_CODABAR
        BarcodeFormat.FORMAT_DATA_MATRIX -> Barcode.FORMAT_DATA_MATRIX
        BarcodeFormat.FORMAT_EAN_13 -> Barcode.FORMAT_EAN_13
        BarcodeFormat.FORMAT_EAN_8 -> Barcode.FORMAT_EAN_8
        BarcodeFormat.FORMAT_ITF -> Barcode.FORMAT_ITF
        BarcodeFormat.FORMAT_QR_CODE -> Barcode.FORMAT_QR_CODE
        BarcodeFormat.FORMAT_UPC_A -> Barcode.FORMAT_UPC_A
        BarcodeFormat.FORMAT_UPC_E -> Barcode.FORMAT_UPC_E
        BarcodeFormat.FORMAT_PDF417 -> Barcode.FORMAT_PDF417
        BarcodeFormat.FORMAT_AZTEC -> Barcode.FORMAT_AZTEC
        else -> Barcode.FORMAT_ALL_FORMATS
    }
    // Every branch pairs the format with null, so callers never get extra formats from this
    // function.
    return format to null
}
