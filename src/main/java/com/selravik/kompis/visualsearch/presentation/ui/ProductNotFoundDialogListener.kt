/*
 * Dialog listener shown when no product is found: it either resumes barcode scanning or leaves the
 * screen with result code 2.
 */
package com.selravik.kompis.visualsearch.presentation.ui

import android.app.Activity
import com.selravik.kompis.base.util.IkeaDialogFragment
import com.selravik.kompis.base.util.IkeaDialogListenerAdapter
import com.selravik.kompis.utils.SCAN_MODE
import timber.log.Timber

   class ProductNotFoundDialogListener(popUp: IkeaDialogFragment, fragment: DorreviaSearchFragment) :
        IkeaDialogListenerAdapter() {
        private val popUp: IkeaDialogFragment = popUp
        private val fragment: DorreviaSearchFragment = fragment
        /**
         * The primary button takes the same path as cancel, so both end with scan mode set to
         * BARCODE.
         */
        override fun onPrimaryBtnClick(activity: Activity) {
            popUp.dismiss()
            onCancel()

        }

        /**
         * Called when secondary button was clicked
         */
        override fun onSecondaryBtnClick(activity: Activity) {
            popUp.dismiss()
            // The result is set before going back so it is attached when the activity finishes;
            // VisualSearchActivity.onBackPressed finishes when the search fragment is showing.
            fragment.requireActivity().setResult(2)
            fragment.requireActivity().onBackPressed()
        }

        override fun onCancel() {
            Timber.d("IkeaPopUp onCancel, restarting camera")
            popUp.dismiss()
            fragment.viewModel.setScanMode(SCAN_MODE.BARCODE)
        }

}
