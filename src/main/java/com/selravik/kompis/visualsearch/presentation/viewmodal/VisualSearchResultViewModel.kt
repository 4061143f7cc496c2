/*
 * Keeps the result screen's state as LiveData: the loaded product model, an error message, a
 * loading flag and a shimmer flag. Id and barcode lookups go straight to the repository, which
 * returns LiveData of VisualSearchResource. Both setProducts and setErrorText clear the loading
 * flag before posting their value. After the initial true, the shimmer flag is changed only
 * through isProgressLoading, so it follows the loading flag.
 */
package com.selravik.kompis.visualsearch.presentation.viewmodal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.visualsearch.domain.repository.SearchRepository
import com.selravik.kompis.visualsearch.domain.usecase.GetSkuFromProducts
import com.selravik.kompis.visualsearch.source.remote.resource.VisualSearchResource
import io.dorrevia.ui.models.OfferUiModel
import javax.inject.Inject

class VisualSearchResultViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val getSkuList: GetSkuFromProducts
) : ViewModel() {


    private val _productModel = MutableLiveData<ProductModel>()
    var productModel: LiveData<ProductModel> = _productModel

    private val _errorText = MutableLiveData<String>()
    var errorText: LiveData<String> = _errorText

    private val _isProgressLoading = MutableLiveData<Boolean>()
    val isProgressLoading: LiveData<Boolean> = _isProgressLoading

    private val _shouldShimmerShow = MutableLiveData<Boolean>()
    val shouldShimmerShow: LiveData<Boolean> = _shouldShimmerShow


    fun setProducts(products: ProductModel) {
        isProgressLoading(false)
        // postValue can be called from any thread, but the value reaches the main thread later.
        // Reading productModel.value straight after this may still return the previous model.
        _productModel.postValue(products)
    }

    fun clearProducts() {
        // Empties the list inside the current model in place without setting a new value, so
        // observers are not notified. It does nothing when no model has been set yet or its
        // products are null.
        _productModel.value?.products?.clear()
    }

    fun setErrorText(message: String) {
        isProgressLoading(false)
        _errorText.postValue(message)
    }

    fun getProductIdsFromOffers(_products: List<OfferUiModel>): Array<String> {
        return getSkuList.execute(_products)
    }

    fun isProgressLoading(isLoading: Boolean) {
        _isProgressLoading.postValue(isLoading)
        // Each loading change also sets shimmer, keeping the two flags in step.
        shouldShimmerShow(isLoading)
    }

    private fun shouldShimmerShow(isShimmerShown: Boolean) {
        _shouldShimmerShow.postValue(isShimmerShown)
    }

    init {
        // The value is set directly so the shimmer shows from construction, before any loading
        // call.
        _shouldShimmerShow.value = true
    }

    fun getProductList(ids: Array<String>): LiveData<VisualSearchResource<ProductModel?>> {
        return searchRepository.getProductList(ids)
    }

    fun getBarcodeProducts(pCount: Int, rawData: String): LiveData<VisualSearchResource<ProductModel?>> {
        return searchRepository.getBarcodeProducts(pCount = pCount, rawData)
    }

}
