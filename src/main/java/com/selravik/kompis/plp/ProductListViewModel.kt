/*
 * Holds the observable state for a product list screen. The constructor picks the screen and
 * toolbar titles once, based on how the screen was opened. The other methods let the screen push
 * UI flags (app bar, progress, shimmer, product count, image) into LiveData that its views
 * observe. Product data is not kept here: getProductList passes the request straight to
 * ProductListRepository and returns that LiveData. Every setter assigns LiveData.value, so all
 * calls must come from the main thread.
 */
package com.selravik.kompis.plp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selravik.kompis.base.model.ImageUploadRequestBody
import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event
import io.dorrevia.ui.R

/**
 * The constructor arguments are plain parameters, not properties. Only the init block reads them,
 * so getProductList needs flags such as isGenaPage and fromVisualSearch passed in again.
 */
class ProductListViewModel(
    application: Application,
    categoryName: String?,
    searchLabel: String?,
    isGenaPage: Boolean,
    fromVisualSearch: Boolean,
    searchTitle: String,
    groupName: String?
) : AndroidViewModel(application) {
    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>>
        get() = _navigateBack

    private val _catalogTitle = MutableLiveData<String>()
    val catalogTitle: LiveData<String>
        get() = _catalogTitle

    private val _inspirationalImage = MutableLiveData<String>()
    val inspirationalImage: LiveData<String>
        get() = _inspirationalImage

    private val _catalogToolbarTitle = MutableLiveData<String>()
    val catalogToolbarTitle: LiveData<String>
        get() = _catalogToolbarTitle

    private val _isAppBarCollapsed = MutableLiveData<Boolean>()
    val isAppBarCollapsed: LiveData<Boolean>
        get() = _isAppBarCollapsed

    private val _navigateFilter = MutableLiveData<Event<Unit>>()
    val navigateFilter: LiveData<Event<Unit>>
        get() = _navigateFilter

    /**
     * Nothing gives this an initial value, so observers get no callback until isProgressLoading is
     * first called; the same holds for totalProductCount and categoryId.
     */
    private val _isProgressLoading = MutableLiveData<Boolean>()
    val isProgressLoading: LiveData<Boolean>
        get() = _isProgressLoading

    private val _isProductsLoaded = MutableLiveData<Boolean>()
    val isProductsLoaded: LiveData<Boolean>
        get() = _isProductsLoaded

    private val _totalProductCount = MutableLiveData<Int>()
    var totalProductCount: LiveData<Int> = _totalProductCount

    private val _showTotalProductCount = MutableLiveData<Boolean>()
    var showTotalProductCount: LiveData<Boolean> = _showTotalProductCount

    private val _shouldShimmerShow = MutableLiveData<Boolean>()
    val shouldShimmerShow: LiveData<Boolean>
        get() = _shouldShimmerShow

    private val _categoryId: MutableLiveData<String> = MutableLiveData<String>()
    val categoryId: MutableLiveData<String>
        get() = _categoryId

    init {
        // GEN A pages use searchLabel for both titles and fall back to groupName only when
        // searchLabel is null or empty. If both are empty, the titles keep the empty or null
        // searchLabel.
        if (isGenaPage) {
            _catalogTitle.value = searchLabel
            _catalogToolbarTitle.value = searchLabel
            if (searchLabel.isNullOrEmpty()) {
                if (!groupName.isNullOrEmpty()) {
                    _catalogTitle.value = groupName
                    _catalogToolbarTitle.value = groupName
                }
            }
        } else {
            // Visual search takes precedence over category and label, and its searchTitle fills
            // both titles.
            if (fromVisualSearch) {
                _catalogTitle.value = searchTitle
                _catalogToolbarTitle.value = searchTitle
            } else {
                // With no category, the screen title is the plp_title resource formatted with
                // searchLabel, while the toolbar shows searchLabel unchanged. For example,
                // categoryName null and searchLabel "sofa" gives a catalogTitle built from
                // plp_title with "sofa" inserted and a toolbar title of "sofa".
                if (categoryName.isNullOrEmpty()) {
                    val catTitle = String.format(
                        application.applicationContext.getString(R.string.plp_title),
                        searchLabel
                    )
                    _catalogTitle.value = catTitle
                    _catalogToolbarTitle.value = searchLabel
                } else {
                    _catalogTitle.value = categoryName
                    _catalogToolbarTitle.value = categoryName
                }
            }
        }
        // Starting state for every entry path: app bar expanded, products not loaded, count
        // hidden, shimmer on and an empty image URL.
        _isAppBarCollapsed.value = false
        _isProductsLoaded.value = false
        _showTotalProductCount.value = false
        _shouldShimmerShow.value = true
        _inspirationalImage.value = ""
    }

    /**
     * The event will be triggered to navigate back from PLP screen.
     */
    fun navigateBack() {
        _navigateBack.value = Event(Unit)
    }

    /**
     * View model api to change the status of AppBarLayout i.e. expanded or collapse.
     */
    fun isAppBarCollapsed(isCollapsed: Boolean) {
        _isAppBarCollapsed.value = isCollapsed
    }


    /**
     * The event will be triggered to navigate to filter screen.
     */
    fun navigateFilterScreen() {
        _navigateFilter.value = Event(Unit)
    }

    /**
     * Wrapper api for interacting with ProductListRepository to get the product list
     * @param pIndex page index param
     * @param pCount page count param
     * @param categoryId category id for group
     * @param searchLabel genA category name
     * @param groupName group name
     * @param moreToken pagination token
     * @param isGenaPage whether this is a GEN A search
     * @param filter selected values of filter
     * @param sort selected sort
     *
     * @return LiveData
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
        imageUploadRequestBody: ImageUploadRequestBody?,
        fromVisualSearch: Boolean?
    ): LiveData<Event<Resource<ProductModel>>> {
        // Pure delegation: the view model neither caches nor observes the returned LiveData, so
        // the caller must observe it and report progress back through the setters below.
        return ProductListRepository.getProductList(
            pIndex,
            pCount,
            categoryId,
            searchLabel,
            groupName,
            moreToken,
            isGenaPage,
            filter,
            sort,
            imageUploadRequestBody,
            fromVisualSearch
        )
    }

    fun setInspirationalImage(imageUrl: String) {
        _inspirationalImage.value = imageUrl
    }

    fun isProgressLoading(isLoading: Boolean) {
        _isProgressLoading.value = isLoading
    }

    fun isProductsLoaded(isProductLoaded: Boolean) {
        _isProductsLoaded.value = isProductLoaded
    }

    fun showTotalNumberOfProducts(totalProductCount: Int) {
        _totalProductCount.value = totalProductCount
    }

    /**
     * The value is stored as the visibility flag for the count, whatever the parameter is named;
     * the count itself comes from showTotalNumberOfProducts.
     */
    fun shouldShowTotalProductCount(showAnimation: Boolean) {
        _showTotalProductCount.value = showAnimation
    }

    fun shouldShimmerShow(isShimmerShown: Boolean) {
        _shouldShimmerShow.value = isShimmerShown
    }

    /**
     * View model api to change the catalog title
     * @param title catalog title
     */
    fun setCatalogTitle(title: String) {
        // Unlike the constructor's no-category branch, this sets both titles to the same text.
        _catalogTitle.value = title
        _catalogToolbarTitle.value = title
    }

    /**
     * Accepts null, which observers then receive as the current value.
     */
    fun setCategoryId(id: String?) {
        _categoryId.value = id
    }
}
