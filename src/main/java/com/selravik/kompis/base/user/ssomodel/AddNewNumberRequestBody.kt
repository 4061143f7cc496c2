/*
 * Gson body holding a phone number and an email, sent as "phone" and "email"; both default to
 * null.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddNewNumberRequestBody
    (
    @SerializedName("phone")
    @Expose
    val phoneNumber: String? = null,
    @SerializedName("email")
    @Expose
    val email: String? = null
)
