/*
 * Holds a user profile that Gson fills from JSON, with each key named by its @SerializedName.
 * @Expose marks every field, so all of them stay in when Gson honours only exposed fields. Every
 * field is nullable and defaults to null, so a missing key leaves that field null. Serializable
 * lets a whole instance travel through Java serialization.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Key matching is case-sensitive, so "DOB" must appear in that exact case in the payload; userId
 * is the only numeric field.
 */
data class UserData(
    @Expose
    @SerializedName("address")
    val address: String? = null,
    @Expose
    @SerializedName("DOB")
    val dob: String? = null,
    @Expose
    @SerializedName("doNotAllowBulkEmail")
    val doNotAllowBulkEmail: String? = null,
    @Expose
    @SerializedName("doNotAllowTextMessage")
    val doNotAllowTextMessage: String? = null,
    @Expose
    @SerializedName("email")
    val email: String? = null,
    @Expose
    @SerializedName("firstName")
    val firstName: String? = null,
    @Expose
    @SerializedName("gender")
    val gender: String? = null,
    @Expose
    @SerializedName("lastName")
    val lastName: String? = null,
    @Expose
    @SerializedName("livingSituation")
    val livingSituation: String? = null,
    @Expose
    @SerializedName("nationality")
    val nationality: String? = null,
    @Expose
    @SerializedName("phone")
    val phone: String? = null,
    @Expose
    @SerializedName("token")
    val token: String? = null,
    @Expose
    @SerializedName("userId")
    val userId: Int?=null,
    @Expose
    @SerializedName("userIrwId")
    val userIrwId: String? = null,
    @Expose
    @SerializedName("userToken")
    val userToken: String? = null
):Serializable
