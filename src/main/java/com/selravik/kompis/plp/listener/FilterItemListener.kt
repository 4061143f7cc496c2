/*
 * Callback for a tapped filter, giving the filter and its list position.
 */
package com.selravik.kompis.plp.listener

import com.selravik.kompis.base.model.Filter

interface FilterItemListener {
    open fun filterItemClick(filter: Filter, position: Int)
}
