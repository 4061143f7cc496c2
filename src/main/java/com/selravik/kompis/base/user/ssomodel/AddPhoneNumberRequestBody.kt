/*
 * Gson request body for adding a phone number together with an OTP and optional profile data,
 * where every constructor field defaults to null. Some JSON names differ from the property names;
 * for example, communicationSMS is sent as doNotAllowTextMessage.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddPhoneNumberRequestBody(

        @SerializedName("phone")
        val phoneNum: String? = null,

        @SerializedName("otp")
        val otp: String? = null,

        @SerializedName("userId")
        val userId: Long? = null,

        @SerializedName("ikeaFamilyCheck")
        val ikeaFamilyCheck: Int? = null,

        @SerializedName("firstName")
        val firstName: String? = null,

        @SerializedName("lastName")
        val lastName: String? = null,

        @SerializedName("dob")
        val dob: String? = null,

        @SerializedName("gender")
        val gender: Int? = null,

        @SerializedName("nationality")
        val nationality: String? = null,

        @SerializedName("livingSituation")
        val livingSituation: String? = null,

        @SerializedName("address")
        val address: String? = null,

        @SerializedName("doNotAllowTextMessage")
        val communicationSMS: Int? = null,

        @SerializedName("doNotAllowBulkEmail")
        val communicationMail: Int? = null
)
{
    /**
     * This is declared in the class body rather than the constructor, so every instance built in
     * code sends "android". It is also left out of the data class's equals, hashCode, toString and
     * copy.
     */
    @Expose
    @SerializedName("login_source")
    val loginSource: String = "android"

}
