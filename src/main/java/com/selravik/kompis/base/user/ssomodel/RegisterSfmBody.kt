/*
 * Builds the JSON body for a registration request, with Gson writing each constructor value under
 * its serialized key. The fields are private, but Gson still writes them because it reads fields
 * by reflection.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterSfmBody(
        @SerializedName("phone")
        @Expose
        private val mPhone: String? = null, //nullable
        @SerializedName("firstName")
        @Expose
        private val firstName: String? = null,
        @SerializedName("lastName")
        @Expose
        private val lastName: String? = null,
        @SerializedName("email")
        @Expose
        private val email: String? = null,
        @SerializedName("password")
        @Expose
        private val password: String? = null, //nullable
        @SerializedName("userId")
        @Expose
        private val userId: String? = null
) {

    /**
     * This is not a constructor parameter, so every body carries login_source with the fixed value
     * android, and no caller can change it.
     */
    @SerializedName("login_source")
    @Expose
    private val loginSource = "android"
}
