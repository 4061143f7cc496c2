/*
 * A ViewModel that holds one product communication for assembly document attachments and exposes
 * an observable loading flag that setIsLoading flips.
 */
package com.selravik.product.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import com.selravik.kompis.base.products.model.RetailItemCommunication

/**
 * Holds the [RetailItemCommunication] and the loading state for assembly document attachments.
 */
class AssemblyDocAttachVM : ViewModel() {
    /**
     * This is lateinit, so reading it before setRetailItemCommunication throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRetailItemCommunication: RetailItemCommunication
    /**
     * Starts false. isLoading() hands out this same instance, so bound views see each setIsLoading
     * change.
     */
    private val isLoading = ObservableBoolean(false)

    fun setRetailItemCommunication(retailItemCommunication: RetailItemCommunication) {
        mRetailItemCommunication = retailItemCommunication
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading.set(isLoading)
    }

    fun isLoading(): ObservableBoolean {
        return isLoading
    }

}
