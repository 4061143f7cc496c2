/*
 * Holds the status code, message and error code that Gson reads from the family card check reply.
 * Expose marks each field for Gson setups that read only marked fields.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a family card check for a phone number. All fields stay null when the reply omits
 * their key.
 */
class FamilyCheckResponse {
    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("errorCode")
    var errorCode: String? = null
}
