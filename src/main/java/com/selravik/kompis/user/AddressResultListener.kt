/*
 * Callbacks for address search: a new result list and loading-state changes.
 */
package com.selravik.kompis.user

import com.selravik.kompis.base.user.ssomodel.AddressSearchItem

interface AddressResultListener {
    fun onAddressListUpdated(addressList: List<AddressSearchItem>)
    fun onLoading(isLoading: Boolean)
}
