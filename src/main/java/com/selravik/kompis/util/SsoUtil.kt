/*
 * Supplies small UI helpers: LivingSituation pairs built from two parallel string-array resources,
 * a bold-styled phone-code prefix, and opening the terms page for the configured country and
 * language through ChromeCustomTabsHelper.
 */
package com.selravik.kompis.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.user.ssomodel.LivingSituation
import com.selravik.kompis.base.util.ChromeCustomTabsHelper

import io.dorrevia.ui.R

import java.util.ArrayList

import kotlin.jvm.JvmStatic

object SsoUtil {
    @JvmStatic
    fun Context.livingSituations(): ArrayList<LivingSituation> {
        val ids: Array<String?> = resources.getStringArray(
            R.array.living_situation_ids
        )
        val values = resources.getStringArray(
            R.array.living_situation_array_text
        )

        val livingSituations = ArrayList<LivingSituation>()
        // Pairs entries by index over ids, so values needs at least as many entries or values[i]
        // throws.
        for (i in ids.indices) {
            livingSituations.add(
                LivingSituation(
                    ids[i],
                    values[i]
                )
            )
        }
        return livingSituations
    }

    @JvmStatic
    fun getBoldPhoneCode(): SpannableStringBuilder {
        val phoneCode = "+971"
        val boldPhoneCode = SpannableStringBuilder(phoneCode)
        // The span covers the whole prefix, 0 until 4, and EXCLUSIVE_EXCLUSIVE keeps text added at
        // either edge unbolded.
        boldPhoneCode.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            phoneCode.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return boldPhoneCode
    }

    @JvmStatic
    fun Context.openTermsAndCondition() {
        // Both codes are read from AppConfigManager on each call, so the path tracks the current
        // settings.
        val url = "https://www.retailer.example/${AppConfigManager.getInstance().countryCode}/${AppConfigManager.getInstance().languageCode}/customer-service/terms-conditions/"
        ChromeCustomTabsHelper.openUrl(this, url)
    }
}
