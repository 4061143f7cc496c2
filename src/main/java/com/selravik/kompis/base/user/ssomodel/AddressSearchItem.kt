/*
 * Holds one address suggestion's description, identifiers and display name.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose

data class AddressSearchItem(
    @Expose
    val description: String? = null,
    @Expose
    val placeId: String? = null,
    @Expose
    val reference: String? = null,
    @Expose
    val placeName: String? = null
) {
    /**
     * Displays as its description, and a null description prints as "null".
     */
    override fun toString(): String {
        return description.toString()
    }
}
