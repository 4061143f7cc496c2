/*
 * Every property defaults to null, so a reply without the data key leaves responseData null and
 * status unreadable. Expose marks each field for Gson setups that read only marked fields.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to an account deletion. The account is gone when the status code is 200 and the data's
 * status is true.
 */
data class DeleteSsoUserResponse(
    @SerializedName("data")
    @Expose
    var responseData: ResponseData? = null,
    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null
) {
    data class ResponseData(@Expose @SerializedName("status") val status: Boolean? = null)
}
