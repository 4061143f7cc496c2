/*
 * Mutable holder for a sign-in result, mapped by Gson from JSON keys matching each field name;
 * every field starts null, so absent keys stay null.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable holds since every field is a String, Long or Boolean.
 */
class AuthData : Serializable {

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("userToken")
    @Expose
    var userToken: String? = null

    @SerializedName("userId")
    @Expose
    var userId: Long? = null

    @SerializedName("firstName")
    @Expose
    var firstName: String? = null

    @SerializedName("lastName")
    @Expose
    var lastName: String? = null

    @SerializedName("userIrwId")
    @Expose
    var userIrwId: String? = null

    @SerializedName("userEmpty")
    @Expose
    var userEmpty: Boolean? = null


}
