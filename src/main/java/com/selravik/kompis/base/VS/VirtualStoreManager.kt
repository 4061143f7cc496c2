/*
 * Holds one process-wide mutable flag, false until some caller sets it.
 */
package com.selravik.kompis.base.VS

object VirtualStoreManager {
    @JvmStatic
    var isVSActivated = false
}
