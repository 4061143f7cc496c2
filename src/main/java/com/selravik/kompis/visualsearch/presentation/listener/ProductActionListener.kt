/*
 * Callback for opening a product by id and type; VisualSearchActivity implements it.
 */
package com.selravik.kompis.visualsearch.presentation.listener

interface ProductActionListener {
    fun navigateToProduct(productId: String, productType: String)
}
