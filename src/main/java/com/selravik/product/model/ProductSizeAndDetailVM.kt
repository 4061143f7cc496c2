/*
 * Tracks, for a product detail screen, whether sizing info and package dimension data are present,
 * and exposes the answers as observable flags for data binding. A caller first sets the display
 * mode through setDetailSizeViewShown and then passes the item to setRetailItemCommunication,
 * which runs one or both checks depending on that mode. The checks only ever set the flags to
 * true, so a flag raised by one item stays raised if another item is passed to the same instance.
 */
package com.selravik.product.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.selravik.kompis.base.products.model.RetailItemCommPackageMeasure
import com.selravik.kompis.base.products.model.RetailItemCommunication

private const val PACKAGE_MEASURE_TYPE_LENGTH = "LENGTH";
private const val PACKAGE_MEASURE_TYPE_WIDTH = "WIDTH";
private const val PACKAGE_MEASURE_TYPE_HEIGHT = "HEIGHT";
private const val PACKAGE_MEASURE_TYPE_DIAMETER = "DIAMETER";
private const val PACKAGE_MEASURE_TYPE_WEIGHT = "WEIGHT";
private const val PACKAGE_MEASURE_TYPE_GROSS_WEIGHT = "WEIGHT_GROSS";

/**
 * All the logic related to Product Sizing and Details are written here
 */
class ProductSizeAndDetailVM : ViewModel() {

    /**
     * Assigned only in setRetailItemCommunication; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRetailItemCommunication: RetailItemCommunication

    /**
     * Mode read by setRetailItemCommunication: 0 runs both checks, 1 only the sizing check, 2 only
     * the dimension check, and any other value runs neither; it starts at 0.
     */
    var mIsDetailSizeViewShown = ObservableInt()
    var mIsProductSizingInfoAvailable = ObservableBoolean(false)
    var mIsDimenstionDataAvailable = ObservableBoolean(false)

    fun setDetailSizeViewShown(isShown : Int){
        mIsDetailSizeViewShown.set(isShown)
    }

    /**
     * This function is responsible for set up the variable value to check for product sizing and dimension details and also invoke
     * function to valid the product info is available or not.
     */
    fun setRetailItemCommunication(retailItemCommunication : RetailItemCommunication){
        mRetailItemCommunication = retailItemCommunication
        // The mode is read at this moment, so setDetailSizeViewShown must be called first; with
        // mode 2, for example, mIsProductSizingInfoAvailable is left unchanged.
        when(mIsDetailSizeViewShown.get()){
            0 -> {
                iSProductSizingInfoAvaiable(mRetailItemCommunication)
                setProductDimensionDetail(mRetailItemCommunication)
            }
            1 -> iSProductSizingInfoAvaiable(mRetailItemCommunication)
            2 -> setProductDimensionDetail(mRetailItemCommunication)
        }
    }

    /**
     * This function is responsible for validating if the product sizing info is available or not.
     */
    fun iSProductSizingInfoAvaiable(retailItemCommunication : RetailItemCommunication){
        // A null measure list or an empty retailItemCommMeasure leaves the flag as it was.
        retailItemCommunication.retailItemCommMeasureList?.let {
            if(it.retailItemCommMeasure.isNotEmpty()){
                mIsProductSizingInfoAvailable.set(true)
            }
        }
    }

    /**
     * This function is responsible for validating if the product dimension is available or not.
     */
    fun setProductDimensionDetail (retailItemCommunication: RetailItemCommunication) {

        val retailItemCommPackageMeasure: List<RetailItemCommPackageMeasure>? = retailItemCommunication.retailItemCommPackageMeasureList?.retailItemCommPackageMeasure

        // An item with a child list but no package measures counts as having dimension data, and
        // the type scan below is skipped.
        retailItemCommunication.retailItemCommChildList?.let {
            if (retailItemCommPackageMeasure.isNullOrEmpty()) {
                mIsDimenstionDataAvailable.set(true)
                return
            }
        }

        // Sets the flag if at least one entry has a type of length, width, height, diameter,
        // weight or gross weight, compared ignoring case; for types "weight" and "VOLUME" the
        // first entry matches, and a null type matches none of them.
        if(!retailItemCommPackageMeasure.isNullOrEmpty()) {
            for (i in retailItemCommPackageMeasure.indices) {
                if (PACKAGE_MEASURE_TYPE_HEIGHT.equals(
                        retailItemCommPackageMeasure[i].packageMeasureType,
                        ignoreCase = true
                    ) ||
                    PACKAGE_MEASURE_TYPE_LENGTH.equals(
                        retailItemCommPackageMeasure[i].packageMeasureType,
                        ignoreCase = true
                    ) ||
                    PACKAGE_MEASURE_TYPE_DIAMETER.equals(
                        retailItemCommPackageMeasure[i].packageMeasureType,
                        ignoreCase = true
                    ) ||
                    PACKAGE_MEASURE_TYPE_WEIGHT.equals(
                        retailItemCommPackageMeasure[i].packageMeasureType,
                        ignoreCase = true
                    ) ||
                    PACKAGE_MEASURE_TYPE_GROSS_WEIGHT.equals(
                        retailItemCommPackageMeasure[i].packageMeasureType,
                        ignoreCase = true
                    ) ||
                    PACKAGE_MEASURE_TYPE_WIDTH.equals(
                        retailItemCommPackageMeasure[i].packageMeasureType,
                        ignoreCase = true
                    )
                ) {
                    mIsDimenstionDataAvailable.set(true)
                }
            }
        }
    }
}
