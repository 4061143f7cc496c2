/*
 * One instant-search result entry; label and metadata are always required.
 */
package com.selravik.kompis.lanleza.ui.search

data class InstantSearchData(
	val category: Category? = null,
	val completion: Completion?=null,
	val label: String,
	val metadata: String,
	val product: Product?=null
)
