/*
 * Holds the mapped address search results and status, both of which may be null.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose

data class AddressResponseItem (
    @Expose
    val addressItems: List<AddressSearchItem>?= null,
    @Expose
    val status: String? = null
    )
