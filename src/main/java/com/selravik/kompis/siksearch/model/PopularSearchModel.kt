package com.selravik.kompis.siksearch.model

import com.selravik.kompis.lanleza.ui.search.Completion

/**
 * Body of the popular-searches response: the most searched terms, each as a completion whose text
 * is searched when tapped.
 */
data class PopularSearchModel(
    val result: List<Completion>
)
