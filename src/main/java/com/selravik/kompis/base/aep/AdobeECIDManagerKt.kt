/*
 * Adds a String extension that formats a phone number to E.164 with libphonenumber, using
 * countryCode as the default region.
 */
@file:JvmName("AdobeECIDManagerKt")

package com.selravik.kompis.base.aep

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

fun String.formatPhoneNumberToE164(countryCode: String?): String {
    val phoneUtil = PhoneNumberUtil.getInstance()

    try {
        val phoneNumber: PhoneNumber = phoneUtil.parse(this, countryCode)
        return phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Any parse or format failure returns the input unchanged.
    return this
}
