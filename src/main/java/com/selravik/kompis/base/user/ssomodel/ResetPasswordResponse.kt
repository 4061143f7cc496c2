/*
 * Holds the parsed reply to a password reset call: a status code, a message and an error code,
 * around a nested data object.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
        @SerializedName("data")
        @Expose
        var responseData: ResponseData? = null,
        @Expose
        @SerializedName("statusCode")
        var statusCode: Int? = null,
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("errorCode")
        var errorCode: String? = null
) {
    /**
     * Reads data.status from the reply; status stays null when the data object lacks that key.
     */
    data class ResponseData(@Expose @SerializedName("status") val status: Boolean? = null)
}
