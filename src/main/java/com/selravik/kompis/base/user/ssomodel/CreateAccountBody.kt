/*
 * Request body for creating an account, serialized by Gson with each constructor property under
 * the JSON key in its annotation and a fixed login source added by the class body.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers name only what they have; ikeaFamilyCheck, gender
 * and the doNotAllow flags are Int, so they go out as JSON numbers rather than booleans.
 */
data class CreateAccountBody(
    @SerializedName("phone")
    @Expose
    val phone: String? = null,
    @SerializedName("firstName")
    @Expose
    val firstName: String? = null,
    @SerializedName("lastName")
    @Expose
    val lastName: String? = null,
    @SerializedName("email")
    @Expose
    val email: String? = null,
    @SerializedName("password")
    @Expose
    val password: String? = null,
    @SerializedName("ikeaFamilyCheck")
    @Expose
    val ikeaFamilyCheck: Int? = null,
    @SerializedName("dob")
    @Expose
    val dob: String? = null,
    @SerializedName("gender")
    @Expose
    val gender: Int? = null,
    @SerializedName("address")
    @Expose
    val address: String? = null,
    @SerializedName("nationality")
    @Expose
    val nationality: String? = null,
    @SerializedName("livingSituation")
    @Expose
    val livingSituation: String? = null,
    @SerializedName("doNotAllowBulkEmail")
    @Expose
    val doNotAllowBulkEmail: Int? = null,
    @SerializedName("doNotAllowTextMessage")
    @Expose
    val doNotAllowTextMessage: Int? = null
) {
    // Always sent; not part of equals/hashCode/toString/copy
    @SerializedName("login_source")
    @Expose
    private val loginSource: String = "android"
}
