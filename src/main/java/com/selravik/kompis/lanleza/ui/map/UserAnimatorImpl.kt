/*
 * Nothing is animated: the new user is set on the flow at once. Because StateFlow skips values
 * equal to the current one, an unchanged user emits nothing.
 */
package com.selravik.kompis.lanleza.ui.map

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Publishes each new user as it comes, starting from the given one; null hides the user.
 */
class UserAnimatorImpl(initialUser: UiUser?) : UserAnimator {

    override val user = MutableStateFlow(initialUser)

    override fun animateUserChange(user: MutableUiUser?) {
        this.user.value = user
    }
}
