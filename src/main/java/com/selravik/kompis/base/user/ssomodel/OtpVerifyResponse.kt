/*
 * Holds the parsed reply to an OTP verification call: a status code, a message and an error code,
 * next to a data object that may carry the verified user record.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OtpVerifyResponse(

        @Expose
        @SerializedName("data")
        var responseData: ResponseData? = null,

        @Expose
        @SerializedName("errorCode")
        val errorCode: String? = null,

        @Expose
        @SerializedName("message")
        val message: String? = null,

        @Expose
        @SerializedName("statusCode")
        val statusCode: Int? = null
) {

    /**
     * Maps the inner JSON object, so the user record is read from data.user rather than from the
     * top level of the reply.
     */
    data class ResponseData(@Expose @SerializedName("user") val userData: com.selravik.kompis.base.user.ssomodel.UserData? = null)
}
