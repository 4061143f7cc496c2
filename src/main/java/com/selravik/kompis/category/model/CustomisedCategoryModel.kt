package com.selravik.kompis.category.model

/**
 * Pairs a list of customised categories with one message string.
 */
data class CustomisedCategoryModel(
    val customisedCategories: List<CustomisedCategory>,
    val message: String
)
