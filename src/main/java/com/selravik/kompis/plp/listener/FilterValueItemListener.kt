/*
 * Callback for a tapped filter value, with its list position.
 */
package com.selravik.kompis.plp.listener

import com.selravik.kompis.base.model.Value

interface FilterValueItemListener {
    open fun filterValueClick(value: Value, position: Int)
}
