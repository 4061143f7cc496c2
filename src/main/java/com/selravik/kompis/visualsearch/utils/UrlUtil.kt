/*
 * Strips the scheme and authority from a URL and returns the rest. Empty input or input that
 * cannot be parsed gives an empty string.
 */
package com.selravik.kompis.visualsearch.utils

import android.text.TextUtils
import java.net.URI

object UrlUtil {
    fun getWithoutBaseUrl(urlString: String): String = if (TextUtils.isEmpty(urlString)) "" else try {
        urlString.split(URI.create(urlString).toURL().run { "$protocol://$authority" })
            .let { if (it.size == 2) it[1] else urlString }
    } catch (e: Exception) {
        ""
    }
}
