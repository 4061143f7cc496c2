/*
 * Gson reads the create-account reply into this model: status fields at the top level, the "data"
 * object into ResponseData, and "errors" as a raw JsonElement of any shape.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateAccountResponse (
    @SerializedName("errorCode")
    @Expose
    val errorCode: String? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("statusCode")
    @Expose
    val statusCode: Int? = null,
    @SerializedName("data")
    @Expose
    val responseData: ResponseData? = null,
    @SerializedName("errors")
    @Expose
    var errors: JsonElement? = null,
){

    /**
     * Carries the tokens and user id from "data"; any missing key leaves its value null.
     */
    data class ResponseData (
        @SerializedName("token")
        @Expose
        val token: String? = null,
        @SerializedName("userIrwId")
        @Expose
        val userIrwId: String? = null,
        @SerializedName("userToken")
        @Expose
        val userToken: String? = null,
    )
}
