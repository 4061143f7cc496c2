/*
 * Publishes a nullable user as a StateFlow and accepts nullable changes through animateUserChange.
 */
package com.selravik.kompis.lanleza.ui.map

import kotlinx.coroutines.flow.StateFlow

interface UserAnimator {
    val user: StateFlow<UiUser?>
    fun animateUserChange(user: MutableUiUser?)
}
