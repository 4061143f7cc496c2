/*
 * Single-method callback; implementers react to a show-or-hide boolean.
 */
package com.selravik.kompis.base.activities

interface UpdateViewFromPIP {
    fun updateViewFromPip(show: Boolean)
}
