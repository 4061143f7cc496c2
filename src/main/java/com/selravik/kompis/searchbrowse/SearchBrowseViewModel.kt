package com.selravik.kompis.searchbrowse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selravik.kompis.base.model.CarouselResponseModel
import com.selravik.kompis.base.model.SliderResponseModel
import com.selravik.kompis.base.model.TopCategoryModel
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.repository.SearchBrowseRepository
import com.selravik.kompis.util.Event

class SearchBrowseViewModel : ViewModel() {

    // ViewModel property holding the search navigation click.
    private val _searchClick by lazy {
        // Clicks carry no data, so each click sets a fresh Event and observers are told of every
        // one.
        MutableLiveData<Event<Unit>>()
    }
    val searchClick: LiveData<Event<Unit>>
        get() = _searchClick
    // ViewModel property holding the clear recent viewed products click.
    private val _clearRecentViewed by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val clearRecentViewed: LiveData<Event<Unit>>
        get() = _clearRecentViewed

    // ViewModel property holding the view all browse products navigation click.
    private val _viewAllBrowseProducts by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val viewAllBrowseProducts: LiveData<Event<Unit>>
        get() = _viewAllBrowseProducts

    // ViewModel property holding the sign up click.
    private val _signUp by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val signup: LiveData<Event<Unit>>
        get() = _signUp

    // ViewModel property holding the login click.
    private val _login by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val login: LiveData<Event<Unit>>
        get() = _login

    // ViewModel property holding whether the browse products are visible.
    private val _isBrowseProductsVisible by lazy {
        MutableLiveData<Boolean>()
    }
    val isBrowseProductsVisible: LiveData<Boolean>
        get() = _isBrowseProductsVisible

    // ViewModel property holding the boolean type value for showing the shimmer effects.
    private val _shouldShimmerShowForSlider by lazy {
        MutableLiveData<Boolean>()
    }
    val shouldShimmerShowForSlider: LiveData<Boolean>
        get() = _shouldShimmerShowForSlider

    /**
     * Shimmer flag for the content other than the slider, kept apart from the slider's flag so
     * each can be switched on its own.
     */
    private val _shouldShimmerShow by lazy {
        MutableLiveData<Boolean>()
    }
    val shouldShimmerShow: LiveData<Boolean>
        get() = _shouldShimmerShow

    /**
     * Runs at construction, so these lazy holders are created at once. Browse products start
     * hidden and both shimmers show until callers turn them off.
     */
    init {
        _isBrowseProductsVisible.value = false
        _shouldShimmerShow.value = true
        _shouldShimmerShowForSlider.value = true
    }

    // Method called on navigation click of the search module.
    fun searchClick() {
        _searchClick.value = Event(Unit)
    }

    // Method called on clear recent viewed products button click of the search module.
    fun clearRecentViewed() {
        _clearRecentViewed.value = Event(Unit)
    }

    // Method called on navigation click of view all browse products.
    fun viewAllBrowseProducts() {
        _viewAllBrowseProducts.value = Event(Unit)
    }

    // Method called on navigation click of the sign up.
    fun moveToSignupScreen() {
        _signUp.value = Event(Unit)
    }

    // Method called on navigation click of the login.
    fun moveToLoginScreen() {
        _login.value = Event(Unit)
    }

    /**
     * Passes the repository's LiveData through unchanged; this ViewModel keeps no copy of the
     * result.
     */
    fun getTopCategories(): LiveData<Event<Resource<TopCategoryModel?>>> =
        SearchBrowseRepository.getTopCategories()

    /**
     * The value is pushed straight to observers, even when it matches the current one.
     */
    fun isBrowseProductsVisible(isVisible: Boolean) {
        _isBrowseProductsVisible.value = isVisible
    }

    fun shouldShimmerShowForSlider(isVisible: Boolean) {
        _shouldShimmerShowForSlider.value = isVisible
    }


    fun shouldShimmerShow(isShimmerShown: Boolean) {
        _shouldShimmerShow.value = isShimmerShown
    }

    fun getMultipleSlider(type: String): LiveData<Event<Resource<SliderResponseModel?>>> =
        SearchBrowseRepository.getMultipleSliders(type)


    fun getCarousel(): LiveData<Event<Resource<CarouselResponseModel?>>> =
        SearchBrowseRepository.getCarousel()


}
