/*
 * Holds an order count string that starts at "0" and passes previous-order requests straight to
 * the shared repository, returning its LiveData.
 */
package com.selravik.kompis.previousOrder.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.previousOrder.fragment.purchaseOrder.PurchaseOrderModel
import com.selravik.kompis.util.Event

class PreviousOrdersViewModel : ViewModel() {
    var count: MutableLiveData<String> = MutableLiveData("0")
    fun getPreviousOrder(email: String): MutableLiveData<Event<Resource<PurchaseOrderModel>>> {
        return PreviousOrdersRepository.getPreviousOrders(email)
    }
}
