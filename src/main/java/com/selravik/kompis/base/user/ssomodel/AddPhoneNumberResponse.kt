/*
 * Holds the add-phone-number reply as Gson parses it, with the "data" object typed and "errors"
 * kept as raw JSON so any shape parses.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its field null.
 */
data class AddPhoneNumberResponse(

        @Expose
        @SerializedName("data")
        var responseData: ResponseData? = null,

        @Expose
        @SerializedName("statusCode")
        var statusCode: Int? = null,

        @Expose
        @SerializedName("message")
        var message: String? = null,

        @Expose
        @SerializedName("errorCode")
        var errorCode: String? = null,

        @Expose
        @SerializedName("errors")
        var errors: JsonElement? = null
){

        /**
         * Holds only the "userIrwId" field of the "data" object.
         */
        data class ResponseData(

                @Expose
                @SerializedName("userIrwId")
                val userIrwId: String? = null
        )
}
