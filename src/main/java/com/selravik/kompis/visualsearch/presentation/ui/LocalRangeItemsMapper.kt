/*
 * Pairs each holder with whether one scanner result came from OCR.
 */
package com.selravik.kompis.visualsearch.presentation.ui

import com.selravik.kompis.providers.holders.LocalRangeItemsHolder
import com.selravik.vision.ScannerResult
import com.selravik.vision.scan.LocalRangeItemsMap

/**
 * The parameter named transform is the holder itself; wasOcr is asked on every invoke, and the
 * same result is used for every holder mapped.
 */
class LocalRangeItemsMapper(private val result: ScannerResult) : (LocalRangeItemsHolder) ->
LocalRangeItemsMap {
    override fun invoke(transform: LocalRangeItemsHolder) = LocalRangeItemsMap(transform, result.wasOcr())
}
