/*
 * Backs a product detail screen by holding the shown item, its stock availability, stock count and
 * last-checked date and time as LiveData, along with ObservableBoolean flags that data binding
 * uses to show or hide views. Network work goes to ProductDetailRepository, and the fetch methods
 * return that repository's LiveData for the caller to observe. setRetailItemCommunication and
 * setUpdatedStock keep stockAvailabilityResponse in step with the item.
 * fetchStockDetailsOnOptionChange calls the stock and recommendation getters when another option
 * is chosen. Express visibility is computed from the clock when the ViewModel is created.
 */
package com.selravik.product.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event
import com.selravik.product.repository.ProductDetailRepository
import java.util.Calendar

class PipModel() : ViewModel() {

    private var _retailItemCommunication = MutableLiveData<RetailItemCommunication>()
    val retailItemCommunication: LiveData<RetailItemCommunication> = _retailItemCommunication

    private var _stockLastCheckedDate = MutableLiveData<String>()
    val stockLastCheckedDate: LiveData<String> = _stockLastCheckedDate

    private var _stockLastCheckedTime = MutableLiveData<String>()
    val stockLastCheckedTime: LiveData<String> = _stockLastCheckedTime


    private var _itemsInStock = MutableLiveData<String>()
    val itemsInStock: LiveData<String> = _itemsInStock

    private var _ItemsInStockText = MutableLiveData<String>()
    val itemsInStockText: LiveData<String> = _ItemsInStockText


    //region selection view -->

    val showStockDetailView = ObservableBoolean(false)
    /**
     * Every view flag here starts false, so nothing extra shows until a caller sets it.
     */
    val showProgressBar = ObservableBoolean(false)
    val showProductDetails = ObservableBoolean(false)

    val showReviewLayout = ObservableBoolean(false)
    val showErrorView = ObservableBoolean(false)


    //endregion

/*region selection view-- >*/
    val showExpressInfo = ObservableBoolean(false)


    /**
     * This is written only by checkExpressVisible and is read through isExpressVisible().
     */
    private val isExpressVisible = ObservableBoolean(false)

    val showStockText = ObservableBoolean(false)
    val showLastUpdate = ObservableBoolean(false)
    val showCompleteWith = ObservableBoolean(false)
    //endregion

    private val _showBouncingBallAnimation = MutableLiveData<Boolean?>()
    private var showBouncingBallAnimation: LiveData<Boolean?> = _showBouncingBallAnimation
    fun getShowBouncingBallAnimation(): LiveData<Boolean?> {
        return showBouncingBallAnimation
    }

    /**
     * This replaces the reference itself, so afterwards getShowBouncingBallAnimation returns the
     * LiveData passed in rather than the one written by shouldShowBouncingBallAnimation.
     */
    fun setShowBouncingBallAnimation(showBouncingBallAnimation: LiveData<Boolean?>) {
        this.showBouncingBallAnimation = showBouncingBallAnimation
    }

    fun getProductDetailsAndStockStatus(
        itemNumber: String,
        itemType: String,
        storeId: String?
    ): LiveData<Event<Resource<RetailItemCommunication>>> {
        return ProductDetailRepository.getProductDetail(itemNumber, itemType, storeId)
    }


    fun getSimilarProductsRecommendation(
        storeId: String?,
        itemNumber: String?,
        userId: String?
    ): MutableLiveData<Event<Resource<RecommendationModelResponse>>> {
        return ProductDetailRepository.getSimilarProductsRecommendation(
            storeId,
            itemNumber,
            userId
        )
    }

    fun getOtherRecommendations(
        storeId: String?,
        itemNumber: String?,
        userId: String?
    ): MutableLiveData<Event<Resource<OtherRecommendationsModelResponse>>> {
        return ProductDetailRepository.getOtherRecommendations(
            storeId,
            itemNumber,
            userId
        )
    }

    fun getForyouProductsRecommendation(
        useId :String
    ): MutableLiveData<Event<Resource<RecommendationModelResponse>>> {
        return ProductDetailRepository.getForyouProductsRecommendation(
            useId
        )
    }

    fun getCompleteWithProducts(itemNumber: String): MutableLiveData<Event<Resource<RecommendationModelResponse>>> {
        return ProductDetailRepository.getCompleteWithProducts(itemNumber)
    }

    /**
     * The item is written first and its stock availability second, so both observers see the same
     * item. The argument must be non-null: the !! throws NullPointerException after the item
     * LiveData has already been set to null.
     */
    fun setRetailItemCommunication(mRetailItemCommunication: RetailItemCommunication?) {
        _retailItemCommunication.value = mRetailItemCommunication
        _stockAvailabilityResponse.value = mRetailItemCommunication!!.stockAvailability
    }

    /**
     * Only stock availability changes here, and retailItemCommunication keeps its old value; a
     * null argument throws at the !!.
     */
    fun setUpdatedStock(mRetailItemCommunication: RetailItemCommunication?)
    {
        _stockAvailabilityResponse.value=mRetailItemCommunication!!.stockAvailability
    }

    fun setItemsInStock(itemsInStock: String) {
        _itemsInStock.value = itemsInStock
    }

    fun setStockLastCheckedDate(stockLastChecked: String) {
        _stockLastCheckedDate.value = stockLastChecked
    }

    fun setStockLastCheckedTime(stockLastChecked: String) {
        _stockLastCheckedTime.value = stockLastChecked
    }

    fun shouldShowBouncingBallAnimation(showAnimation: Boolean) {
        _showBouncingBallAnimation.value = showAnimation
    }

    fun setShowStockDetailView(showView: Boolean) {
        showStockDetailView.set(showView)
    }

    private val _clearRecentViewed = MutableLiveData<Event<Unit>>()
    val clearRecentViewed: LiveData<Event<Unit>> = _clearRecentViewed

    fun clearRecentViewed() {
        _clearRecentViewed.value = Event(Unit)
    }

    /**
     * The new option's item is published first, then the repository getters are called. Each call
     * needs a non-null itemNo and a favourite store, and itemType is also needed when a stock
     * check runs; otherwise the !! throws.
     */
    fun fetchStockDetailsOnOptionChange(
        retailItemCommunication: RetailItemCommunication,
        userId: String?
    ) {
        var mRetailItemCommunication: RetailItemCommunication = retailItemCommunication
        _retailItemCommunication.value = mRetailItemCommunication
        // The stock call depends on app config: with stock checks off, only the recommendation
        // calls run.
        if (AppConfigManager.getInstance().isPerformStockCheck()) {
            getProductDetailsAndStockStatus(
                mRetailItemCommunication.itemNo!!,
                mRetailItemCommunication.itemType!!,
                AppConfigManager.getInstance().getFavStore()!!.storeNo
            )
        }
        getSimilarProductsRecommendation(
            AppConfigManager.getInstance().getFavStore()!!.storeNo,
            mRetailItemCommunication.itemNo!!,
            userId
        )
        getOtherRecommendations(
            AppConfigManager.getInstance().getFavStore()!!.storeNo,
            mRetailItemCommunication.itemNo!!,
            userId
        )
        // If userId is null, the for-you recommendation request is skipped.
        if (userId != null) {
            getForyouProductsRecommendation(
                userId
            )
        }
    }


    /**
     * Stock Availability
     */
    private var _stockAvailabilityResponse = MutableLiveData<StockAvailabilityResponse>()
    val stockAvailabilityResponse: LiveData<StockAvailabilityResponse> = _stockAvailabilityResponse

    /**
     * This returns the repository's LiveData for the item in the given store and keeps no copy, so
     * the caller has to observe it.
     */
    fun getStockAvailabilityAfterStoreUpdate(
        retailItemCommunication: RetailItemCommunication?,
        storeId: String?
    ): LiveData<Event<Resource<RetailItemCommunication>>> {
        return ProductDetailRepository.getStockAvailabilityAfterStoreUpdate(
            retailItemCommunication,
            storeId
        )
    }

    /**
     * This block runs after the property initialisers above it, so isExpressVisible already exists
     * when checkExpressVisible writes it.
     */
    init {
        checkExpressVisible()
    }


    /**
     * Flips showExpressInfo, so two calls bring it back to its starting value.
     */
    fun manageExpress() {
        if (showExpressInfo.get())
            showExpressInfo.set(false)
        else
            showExpressInfo.set(true)
    }

    /**
     * Compares the current time with 12:00 today. The cutoff keeps the seconds and milliseconds
     * from the moment it is created, so only its hour and minute are fixed. For example, the flag
     * is true at 09:15 and false at 14:30. After init, the result changes only when this method is
     * called again.
     */
    fun checkExpressVisible() {
        var mCalendar: Calendar = Calendar.getInstance()
        var mCutoffTime: Calendar = Calendar.getInstance()
        mCutoffTime.set(Calendar.HOUR_OF_DAY, 12)
        mCutoffTime.set(Calendar.MINUTE, 0)
        if (mCalendar.compareTo(mCutoffTime) <= 0)
            isExpressVisible.set(true)
        else
            isExpressVisible.set(false)
    }

    fun isExpressVisible(): ObservableBoolean {
        return isExpressVisible
    }

    /**
     * This is a plain Boolean and not observable, so a change is seen only by code that reads it
     * afterwards.
     */
    var showMustBuyProducts = false

    fun updateMustBuyProductsVisibility(value : Boolean){
        showMustBuyProducts = value
    }
}
