/*
 * Pulls technical information rows for one product out of its group list and exposes them as
 * LiveData for a product info view. The caller hands over the item with
 * setRetailItemCommunication, which walks the technical information groups and pushes a non-empty
 * list into the LiveData. The view then reads the list through getProductInfoList().
 */
package com.selravik.product.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.model.RetailItemTechnicalInformation
import com.selravik.kompis.base.products.model.RetailItemTechnicalInformationGroup
import com.selravik.kompis.base.products.model.RetailItemTechnicalInformationGroupList
import java.util.ArrayList

class ProductInfoVM : ViewModel() {
    private var _productInfoList = MutableLiveData<ArrayList<RetailItemTechnicalInformation>>()
    private val productInfoList: LiveData<ArrayList<RetailItemTechnicalInformation>> = _productInfoList
    /**
     * This must be set through setRetailItemCommunication before isTechInfoAvailable runs, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var mRetailItemCommunication: RetailItemCommunication
    fun setRetailItemCommunication(retailItemCommunication: RetailItemCommunication)
    {
        this.mRetailItemCommunication=retailItemCommunication
        isTechInfoAvailable()
    }
    /**
     * A null list is ignored, so the LiveData keeps its previous value, which is the empty list
     * from init at first. setValue means this must run on the main thread.
     */
    fun setProductInfoList(productInfoList: ArrayList<RetailItemTechnicalInformation>?) {
        if (productInfoList != null) {
            _productInfoList.setValue(productInfoList)
        }
    }

    fun isTechInfoAvailable() {
        if (mRetailItemCommunication.retailItemTechnicalInformationGroupList != null) {
            val retailItemTechnicalInformationGroupList: RetailItemTechnicalInformationGroupList? =
                mRetailItemCommunication.retailItemTechnicalInformationGroupList
            val retailItemTechnicalInformationGroup: List<RetailItemTechnicalInformationGroup> =
                retailItemTechnicalInformationGroupList!!.retailItemTechnicalInformationGroup
            if (retailItemTechnicalInformationGroup.isNotEmpty()) {
                val size: Int = retailItemTechnicalInformationGroup.size
                // Each group with a non-empty list overwrites the LiveData, so the last such group
                // wins. For example, groups with 3, 0 and 2 rows leave the 2-row list. If no group
                // qualifies, the earlier value stays.
                for (i in 0 until size) {
                    if (retailItemTechnicalInformationGroup[i].retailItemTechnicalInformationList != null) {
                        val retailItemTechnicalInformation: List<RetailItemTechnicalInformation>? =
                            retailItemTechnicalInformationGroup[i].retailItemTechnicalInformationList.retailItemTechnicalInformation
                        if (retailItemTechnicalInformation != null && retailItemTechnicalInformation.isNotEmpty()) {
                            val retailItemTechnicalInformation1: List<RetailItemTechnicalInformation> =
                                retailItemTechnicalInformationGroup[i].retailItemTechnicalInformationList.retailItemTechnicalInformation
                            setProductInfoList(retailItemTechnicalInformation1 as ArrayList<RetailItemTechnicalInformation>)
                        }
                    }
                }
            }
        }
    }
   /**
    * Seeds an empty list so observers get a value before any item is set. This runs after
    * _productInfoList is created, because initialisers run in declaration order.
    */
   init {
       _productInfoList.setValue(ArrayList<RetailItemTechnicalInformation>())

   }
    /**
     * Returns the read-only LiveData, so the caller can observe the list but cannot write it.
     */
    fun getProductInfoList(): LiveData<ArrayList<RetailItemTechnicalInformation>> {
        return productInfoList
    }
}
