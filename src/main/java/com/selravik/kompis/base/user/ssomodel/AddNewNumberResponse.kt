/*
 * Gson model of a response with a status code, a message and a "data" object holding a user id and
 * token. Every field is nullable, so a key missing from the JSON leaves that field null.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddNewNumberResponse
    (
        @SerializedName("data")
        @Expose
        val responseData: ResponseData? = null,

        @SerializedName("statusCode")
        @Expose
        var statusCode: Int? = null,

        @SerializedName("message")
        @Expose
        var message: String? = null
) {
    data class ResponseData(
            @SerializedName("userIrwId")
            @Expose
            val userIrwId: String? = null,

            @SerializedName("userToken")
            @Expose
            val userToken: String? = null
    )
}
