package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// Request API Model for Delete SSO API
data class DeleteSsoUserRequestBody (
    @SerializedName("username")
    @Expose
    private val mUsername : String? = null,
    @SerializedName("password")
    @Expose
    private val mPassword : String? = null,
    @SerializedName("userId")
    @Expose
    private val mUserId : String? = null
)
