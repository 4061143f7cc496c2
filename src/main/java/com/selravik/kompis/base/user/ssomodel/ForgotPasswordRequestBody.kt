package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The email address to send the password reset mail to.
 */
class ForgotPasswordRequestBody(
    @Expose
    @SerializedName("email")
    val email: String? = null
)
