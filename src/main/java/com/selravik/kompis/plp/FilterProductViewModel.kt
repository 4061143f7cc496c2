/*
 * Holds the filter screen's state and turns the user's filter selections into the query string
 * sent with product requests. Button presses go out as Event values on clearAll and viewAll. The
 * count, animation and applied flags are plain LiveData. Product requests go straight to
 * FilterRepository, and the caller observes that repository's shared result.
 */
package com.selravik.kompis.plp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selravik.kompis.base.model.Filter
import com.selravik.kompis.base.model.ImageUploadRequestBody
import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.base.model.Value
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event

class FilterProductViewModel : ViewModel() {

    private val _clearAll = MutableLiveData<Event<Unit>>()
    val clearAll: LiveData<Event<Unit>> = _clearAll

    private val _viewAll = MutableLiveData<Event<Unit>>()
    val viewAll: LiveData<Event<Unit>> = _viewAll

    private val _totalProductCount = MutableLiveData<Int>()
    var totalProductCount: LiveData<Int> = _totalProductCount

    private val _showBouncingBallAnimation = MutableLiveData<Boolean>()
    var showBouncingBallAnimation: LiveData<Boolean> = _showBouncingBallAnimation

    private val _isFilterApplied = MutableLiveData<Boolean>()
    var isFilterApplied: LiveData<Boolean> = _isFilterApplied

    /**
     * Both flags start at false so observers get a value immediately; the product count has no
     * starting value until showTotalNumberOfProducts runs.
     */
    init {
        _showBouncingBallAnimation.value = false
        _isFilterApplied.value = false
    }

    fun clearAllFilters() {
        _clearAll.value = Event(Unit)
    }

    fun viewAllFilters() {
        _viewAll.value = Event(Unit)
    }

    fun showTotalNumberOfProducts(totalProductCount: Int) {
        _totalProductCount.value = totalProductCount
    }

    fun shouldShowBouncingBallAnimation(showAnimation: Boolean) {
        _showBouncingBallAnimation.value = showAnimation
    }

    /**
     * Forwards every argument unchanged, so the LiveData returned is FilterRepository's shared one
     * and may carry a result from another caller's request.
     */
    fun getProductList(
        pIndex: Int,
        pCount: Int,
        categoryId: String,
        searchLabel: String,
        groupName: String,
        moreToken: String? = null,
        isGenaPage: Boolean,
        filter: String? = null,
        sort: String? = null,
        fromVisualSearch: Boolean,
        imageUploadRequestBody: ImageUploadRequestBody?
    ): LiveData<Event<Resource<ProductModel>>> {
        return FilterRepository.getProductList(
            pIndex,
            pCount,
            categoryId,
            searchLabel,
            groupName,
            moreToken,
            isGenaPage,
            filter,
            sort,
            fromVisualSearch,
            imageUploadRequestBody
        )
    }

    /**
     * Builds key=value pairs joined by ':'. For example, a MULTI filter brand with a and b
     * selected plus a SINGLE filter sale with a selected value gives brand=a,b:sale=true. RANGE
     * and unknown facet types add nothing, and no selection gives an empty string.
     */
    fun getFilterQuery(alFilter: ArrayList<Filter>): String {
        val strFilter = StringBuilder()

        for (filter in alFilter) {
            if (filter.facetType.equals("RANGE", ignoreCase = true)) {
                // Range filters are not part of the query
            } else if (filter.facetType.equals("MULTI", ignoreCase = true) || filter.facetType.equals(
                    "COLOR", ignoreCase = true
                )
            ) {
                val strOR = StringBuilder()
                for (value in filter.values) {
                    if (value.selected) {
                        strOR.append(value.key).append(",")
                    }
                }
                // Each selected key leaves a trailing comma, so a comma means at least one
                // selection; that comma is cut and a filter with none selected is omitted.
                if (strOR.toString().contains(",")) {
                    strOR.setLength(strOR.length - 1)
                    strFilter.append(filter.key).append("=").append(strOR).append(":")
                }
            } else if (filter.facetType.equals("SINGLE", ignoreCase = true)) {
                // Appends key=true once for each selected value, not once per filter.
                for (value in filter.values) {
                    if (value.selected) {
                        strFilter.append(filter.key).append("=true").append(":")
                    }
                }
            }
        }

        // Removes the ':' after the last pair; the guard keeps setLength from receiving -1 on an
        // empty builder.
        if (strFilter.isNotEmpty()) {
            strFilter.setLength(strFilter.length - 1)
        }

        return strFilter.toString()
    }

    /**
     * indexOf matches with Value's equals against Value(true); returns null when no element
     * matches.
     */
    fun getSelectedSortId(filter : Filter): String? {
        val position = filter.values.indexOf(Value(true))
        return if (position >= 0) filter.values[position].id
        else null
    }

    /**
     * The first filter is read as the sort choice: any chosen sort other than RELEVANCE counts as
     * applied, otherwise a non-empty getFilterQuery does. The result is returned and also
     * published.
     */
    fun isFilterApplied(alFilter: ArrayList<Filter>) : Boolean{

        return try {
            val sortBy = alFilter[0].values.indexOf(Value(true))
            if (sortBy >= 0 && !"RELEVANCE".equals(alFilter[0].values[sortBy].id, ignoreCase = true)) {
                _isFilterApplied.value = true
                true
            } else {
                val applied = !getFilterQuery(alFilter).isNullOrEmpty()
                _isFilterApplied.value = !getFilterQuery(alFilter).isNullOrEmpty()
                applied
            }
        } catch (e: Exception) {
            // An empty list makes alFilter[0] throw, so it lands here and reports no filter
            // applied.
            _isFilterApplied.value = false
            false
        }
    }
}
