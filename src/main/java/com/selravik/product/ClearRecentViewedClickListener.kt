/*
 * Reacts to the buttons of a confirmation dialog. The primary button clears the recently viewed
 * list and rebinds the fragment's views, the secondary button dismisses the dialog, and cancelling
 * does nothing.
 */
package com.selravik.product

import android.app.Activity
import com.selravik.kompis.base.IkeaAppManager
import com.selravik.kompis.base.util.IkeaDialogFragment

internal class ClearRecentViewedClickListener(
    private val confirmationDialogFragment: IkeaDialogFragment,
    private val fragment: ProductInformationPageFragment
) : IkeaDialogFragment.IkeaClickListener {
    override fun onPrimaryBtnClick(activity: Activity) {
        IkeaAppManager.clearRecentViewed()
        if (fragment.dataBinding != null) {
            // This is to refresh the UI
            fragment.dataBinding?.invalidateAll()
        }
    }

    override fun onSecondaryBtnClick(activity: Activity) {
        confirmationDialogFragment.dismiss()
    }

    override fun onCancel() {
    }
}
