/*
 * A bottom sheet callback whose slide and state-change handlers both do nothing, so attaching it
 * changes no sheet behaviour.
 */
package com.selravik.kompis.visualsearch.presentation.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DorreviaBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }
}
