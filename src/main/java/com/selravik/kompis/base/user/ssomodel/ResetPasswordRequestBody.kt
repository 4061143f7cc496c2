/*
 * Carries the JSON body of a password reset request: the account email, the current password, and
 * the new password typed twice. The class does not check that newPassword and newPasswordRetype
 * match; both are sent as given.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResetPasswordRequestBody(
        @Expose
        @SerializedName("email")
        val email: String? = null,
        @Expose
        @SerializedName("currentPassword")
        val currentPassword: String? = null,
        @Expose
        @SerializedName("newPassword")
        val newPassword: String? = null,
        @Expose
        @SerializedName("newPasswordRetype")
        val newPasswordRetype: String? = null
)
