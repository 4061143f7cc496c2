/*
 * Pairs a page with its title as one immutable value.
 */
package com.selravik.kompis.base.voicecall

data class NavigateSessionData(
    val page: String,
    val pageTitle: String
)
