/*
 * Gson fills the status, the message, the error code, the data object and the raw errors element.
 * errors stays an untyped JsonElement, so its per-field arrays are read by walking the tree.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to an email login. On success the response holds the signed-in user's data; all fields
 * stay null when the reply omits their key.
 */
class EmailAuthResponse {
    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("errorCode")
    var errorCode: String? = null

    /**
     * The property is named response but is bound to the JSON key data.
     */
    @Expose
    @SerializedName("data")
    var response: Response? = null

    /**
     * The service's messages per field, as an object of arrays ("email": [...]) when a field was
     * rejected.
     */
    @Expose
    @SerializedName("errors")
    var errors: JsonElement? = null

    /**
     * The user data of a login; userdata.userEmpty tells whether the account still needs a phone
     * number.
     */
    class Response {
        /**
         * Filled from the userdata key; it stays null when the login reply carries no user.
         */
        @Expose
        @SerializedName("userdata")
        var userdata: AuthData? = null

        /**
         * 1 when a password change was already requested for the account.
         */
        @Expose
        @SerializedName("alreadyRequested")
        var alreadyRequested: Int? = null
    }
}
