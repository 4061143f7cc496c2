/*
 * Holds the state of a screen that shows other options for a product: the item, its selection
 * criteria, the criteria values for one category, the item number, type, recommended type and
 * store, plus loading and animation flags. Callers push data in through the update and set
 * methods, and views observe the read-only LiveData. The list and item updaters use postValue, so
 * they may be called from background threads. The string setters use setValue and must run on the
 * main thread. Loading product details is handed straight to ProductDetailRepository, and the
 * done-button click is published for the host to observe.
 */
package com.selravik.product.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteria
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event
import com.selravik.product.repository.ProductDetailRepository
import java.util.ArrayList

class OtherOptionsProductVM : ViewModel() {
    private var _retailItemCommunication = MutableLiveData<RetailItemCommunication>()
    val retailItemCommunication: LiveData<RetailItemCommunication> = _retailItemCommunication

    private val _categoryOptionList = MutableLiveData<ArrayList<GPRCommSelectionCriteriaValue>>()
    val categoryOptionList: LiveData<ArrayList<GPRCommSelectionCriteriaValue>> =
        _categoryOptionList

    private val _gprCommSelectionList = MutableLiveData<ArrayList<GPRCommSelectionCriteria>>()
    val gprCommSelectionList: LiveData<ArrayList<GPRCommSelectionCriteria>> = _gprCommSelectionList

    /**
     * Each click posts a new Event instance, so repeated clicks reach the observer as separate
     * values.
     */
    private val _doneButtonClickListener = MutableLiveData<Event<Unit>>()
    val doneButtonClickListener: LiveData<Event<Unit>> = _doneButtonClickListener


    private var _itemNo = MutableLiveData<String>()
    val itemNo: LiveData<String> = _itemNo

    private var _itemType = MutableLiveData<String>()
    val itemType: LiveData<String> = _itemType

    private var _recommendedType = MutableLiveData<String>()
    val recommededType: LiveData<String> = _recommendedType

    private var _storeID = MutableLiveData<String>()
    val storeID: LiveData<String> = _storeID

    /**
     * This is a plain property with no LiveData behind it, so writes notify nobody, and it stays
     * empty until a caller assigns it.
     */
    var categorySelectionId: String = ""


    /**
     * This data binding flag starts false, is written through setIsLoading() and is read through
     * isLoading().
     */
    private val isLoading = ObservableBoolean(false)

    private val _showBouncingBallAnimation = MutableLiveData<Boolean?>()
    var showBouncingBallAnimation: LiveData<Boolean?> = _showBouncingBallAnimation


    /**
     * postValue hands the list to the main thread; if several posts land before that runs,
     * observers see only the last one.
     */
    fun updateGPRCommSelectionList(gprCommSelectionList: ArrayList<GPRCommSelectionCriteria>) {
        _gprCommSelectionList.postValue(gprCommSelectionList)
    }

    fun updateRetailItemComObject(retailItemCommunication: RetailItemCommunication) {
        _retailItemCommunication.postValue(retailItemCommunication)
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading.set(isLoading)
    }

    fun updateCategoryOptionList(selectionCriteriaList: ArrayList<GPRCommSelectionCriteriaValue>) {
        _categoryOptionList.postValue(selectionCriteriaList)
    }

    /**
     * Nothing is stored in this ViewModel, so the caller must observe the returned LiveData to get
     * the result.
     */
    fun getProductDetailsAndStockStatus(
        itemNumber: String,
        itemType: String,
        storeId: String?
    ): LiveData<Event<Resource<RetailItemCommunication>>> {
        return ProductDetailRepository.getProductDetail(itemNumber, itemType, storeId)
    }

    fun shouldShowBouncingBallAnimation(showAnimation: Boolean) {
        // This uses setValue, unlike the list updaters, so observers get the flag at once but the
        // call must come from the main thread.
        _showBouncingBallAnimation.setValue(showAnimation)
    }

    fun setItemType(itemType: String) {
        _itemType.value = itemType
    }

    fun setRecommendedType(recommendedType: String) {
        _recommendedType.value = recommendedType
    }

    fun setItemNo(itemNo: String) {
        _itemNo.value = itemNo
    }


    fun setStoreID(storeID: String) {
        _storeID.value = storeID
    }

    fun clickOnDoneButton() {
        _doneButtonClickListener.postValue(Event(Unit))
    }

    fun isLoading(): ObservableBoolean {
        return isLoading
    }


}
