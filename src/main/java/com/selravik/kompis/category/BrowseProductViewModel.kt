/*
 * Supplies the fragment's row sources: banners parsed from a remote-config JSON string, catalog
 * groups read from the app cache, and the index of the selected group. Neither property caches its
 * value, so each read parses or reads again.
 */
package com.selravik.kompis.category

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.selravik.kompis.base.AppCache
import com.selravik.kompis.base.browse.model.CatalogElementList
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.category.model.CustomisedCategory
import com.selravik.kompis.category.model.CustomisedCategoryModel

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class BrowseProductViewModel : ViewModel() {
    /**
     * Orders banners by ascending sortId.
     */
    private val categoryComparator: Comparator<CustomisedCategory> =
        Comparator { lhs: CustomisedCategory, rhs: CustomisedCategory ->
            lhs.sortId.compareTo(rhs.sortId)
        }
    val customisedCategories: List<CustomisedCategory>?
        get() {
            // A null or empty config yields null, so the fragment adds neither banners nor the
            // spacer.
            if (AppRemoteConfig.getInstance().customisedCategories.isNullOrEmpty())
                return null

            return try {
                // The result is cast to ArrayList so it can be sorted and filtered in place; any
                // exception, such as bad JSON or a failed cast, returns null.
                val listCustomisedCategories = Gson().fromJson(
                    AppRemoteConfig.getInstance().customisedCategories,
                    CustomisedCategoryModel::class.java
                ).customisedCategories as ArrayList<CustomisedCategory>
                // Sorting happens before filtering, and removal keeps the order; for example,
                // sortIds 3, 1, 2 with 1 inactive leave 2, 3.
                Collections.sort(listCustomisedCategories, categoryComparator)
                val iterator = listCustomisedCategories.iterator()
                while (iterator.hasNext()){
                    val customisedCategory = iterator.next()
                    // Keeps only items whose isActive is exactly 1 and whose type is non-empty.
                    if(customisedCategory.isActive!=1 || customisedCategory.type.isNullOrEmpty()){
                        iterator.remove()
                    }
                }
                listCustomisedCategories
            } catch (e: Exception) {
                null
            }
        }

    val catalogList: List<CatalogElementList>?
        get() {
            // Null when no catalog response has been cached.
            return if (AppCache.getInstance().catalogListNewBaseResponse != null) {
                AppCache.getInstance().catalogListNewBaseResponse.catalogList
            } else null
        }

    /**
     * Returns the index of the first selected group, or 0 (the title row) when no group is
     * selected.
     */
    fun selectedCategoryPosition(list: List<Any>):Int{
        list.forEachIndexed { index, it ->
            if(it is CatalogElementList && it.isCategorySelected){
                return index
            }
        }
        return 0
    }
}
