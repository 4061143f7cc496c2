/*
 * Defines two product lookups, one by a list of ids and one by a scanned code's raw data. Each
 * answers asynchronously through LiveData of a resource state.
 */
package com.selravik.kompis.visualsearch.domain.repository

import androidx.lifecycle.LiveData

import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.visualsearch.source.remote.resource.VisualSearchResource

interface SearchRepository {

    fun getProductList(ids: Array<String>): LiveData<VisualSearchResource<ProductModel?>>

    fun getBarcodeProducts(
        pCount: Int,
        rawData: String
    ): LiveData<VisualSearchResource<ProductModel?>>
}
