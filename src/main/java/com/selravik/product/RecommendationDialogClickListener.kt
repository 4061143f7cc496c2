/*
 * Declares callbacks for a recommendation dialog's done, add-to-bag and item clicks, plus one
 * nested callback for add-to-bag completion.
 */
package com.selravik.product

import com.selravik.kompis.base.products.model.RetailItemCommunication

interface RecommendationDialogClickListener {
    fun onDoneButtonClick()

    fun onClickAddToBag(mPosition: Int, mSelectedItem: RetailItemCommunication)

    fun onItemClick(mPosition: Int, mSelectedItem: RetailItemCommunication)

    interface AddToBagCallBackListener {
        fun addedToBag()
    }


}
