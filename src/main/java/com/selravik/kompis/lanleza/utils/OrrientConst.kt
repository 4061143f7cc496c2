/*
 * Holds string keys for intent extras and shared parameter names.
 */
package com.selravik.kompis.lanleza.utils

object OrrientConst {
    const val PARAM_CATEGORY_ID = "PARAM_CATEGORY_ID"
    const val CATEGORY_ID="categoryId"
    const val PARAM_BUILDING_SEARCH_RESULT="BUILDING_SEARCH_RESULT"

}
