/*
 * Collects the non-null sku of each offer, keeping list order and duplicates, into an array of the
 * same type as getProductList's ids argument.
 */
package com.selravik.kompis.visualsearch.domain.usecase

import io.dorrevia.ui.models.OfferUiModel

import javax.inject.Inject

class GetSkuFromProducts @Inject constructor() {
    fun execute(_products: List<OfferUiModel>): Array<String> {
        val skuList = arrayListOf<String>()
        _products.forEach {
            it.sku?.let { it1 -> skuList.add(it1) }
        }
        return skuList.toTypedArray()
    }
}
