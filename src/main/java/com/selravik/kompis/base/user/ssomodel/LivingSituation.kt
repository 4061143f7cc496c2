/*
 * Pairs an id that may be null with the display text.
 */
package com.selravik.kompis.base.user.ssomodel

/**
 * A living situation the sign-up form offers: the id sent to the account service and the text
 * shown in the list.
 */
data class LivingSituation(
    val id: String?,
    val text: String
) {
    /**
     * Returns only the text, so a list adapter that calls toString shows the label.
     */
    override fun toString(): String = text
}
