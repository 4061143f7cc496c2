/*
 * Holds a user record that Gson fills from snake_case JSON keys through each @SerializedName.
 * Renaming a Kotlin property therefore leaves its JSON mapping intact.
 */
package com.selravik.kompis.base.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is a nullable var with a null default, so Kotlin also emits a no-argument
 * constructor and fields missing from the JSON stay null.
 */
data class Owner(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("role")
    var role: Int? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("locale")
    var locale: String? = null,
    @SerializedName("locale_options")
    var localeOptions: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("company")
    var company: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("external_id")
    var externalId: String? = null,
    @SerializedName("theme")
    var theme: String? = null,
    @SerializedName("password_reset_token")
    var passwordResetToken: String? = null
)
