package com.selravik.kompis.plp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.base.model.Sort
import com.selravik.kompis.base.model.Value
import com.selravik.kompis.util.Event

/**
 * Shared between screens. productModel keeps the latest model for any observer. productList wraps
 * each model in a new Event.
 */
class ProductSharedViewModel : ViewModel() {

    private val _productList = MutableLiveData<Event<ProductModel>>()
    var productList: LiveData<Event<ProductModel>> = _productList

    private val _productModel = MutableLiveData<ProductModel>()
    var productModel: LiveData<ProductModel> = _productModel

    /**
     * api method to update the shared product model.
     */
    fun sharedProductModel(productModel: ProductModel) {
        _productModel.value = productModel
    }

    /**
     * api method to publish the shared product list as a one-time event.
     */
    fun sharedProductList(productModel: ProductModel) {
        _productList.value = Event(productModel)
    }

    /**
     * Public method for checking whether a sort value is selected
     * @param sort
     * @return true if the sort values contain Value(true) else returns false
     *
     */
    fun isSortSelected(sort: Sort): Boolean {
        // Compares each value to Value(true) with equals. No match, including an empty list, gives
        // -1 and so false.
        return sort.values.indexOf(Value(true)) >= 0
    }
}
