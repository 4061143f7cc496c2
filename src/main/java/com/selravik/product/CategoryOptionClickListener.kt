/*
 * Callbacks for taps on a selection criterion, on one of its values and on a product image, each
 * passing the list position; the nested AddToBagCallBackListener reports that an item was added to
 * the bag.
 */
package com.selravik.product

import android.view.View
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteria
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue

interface CategoryOptionClickListener {
    fun onCategoryOptionsClickListener(
        mPosition: Int, mSelectedItem:
        GPRCommSelectionCriteriaValue
    )

    fun onCategoryClickListener(
        mPosition: Int,
        mSelectedItem: GPRCommSelectionCriteria
    )

    fun onProductImageClick(mPosition: Int, view: View)

    interface AddToBagCallBackListener {
        fun addedToBag()
    }
}
