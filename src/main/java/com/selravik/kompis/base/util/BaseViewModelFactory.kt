/*
 * Serves any requested ViewModel from the given creator, ignoring modelClass and casting the
 * result unchecked.
 */
package com.selravik.kompis.base.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return creator() as VM
    }

}
