/*
 * Turns each instant-search response into either a refresh of the fragment's result list and
 * adapter, or an error toast. It is a function object that takes a Resource, so it can be passed
 * wherever such a callback is expected. It writes into SikSearchFragment.instantSearchList in
 * place and then redraws through instantSearchAdapter, so that adapter must already be set.
 */
package com.selravik.kompis.siksearch

import android.text.Editable
import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.base.util.ConnectionUIUtil
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.lanleza.ui.search.InstantSearchModel

internal class InstantSearchResultObserver(
    private val watcher: SearchTextWatcher,
    private val fragment: SikSearchFragment,
    private val search: Editable
) : (Resource<InstantSearchModel>) -> Unit {

    override fun invoke(resource: Resource<InstantSearchModel>) {
        when (resource.status) {
            APIStatus.SUCCESS -> {
                val data = resource.data
                if (data != null) {
                    // A non-empty result replaces the whole list and passes the current query text
                    // to the adapter before the redraw. An empty result only clears the list, so
                    // old suggestions vanish.
                    if (data.result.isNotEmpty()) {
                        fragment.instantSearchList.clear()
                        fragment.instantSearchList.addAll(data.result)
                        fragment.instantSearchAdapter?.getSearchText(search.toString())
                        fragment.instantSearchAdapter!!.notifyDataSetChanged()
                    } else {
                        fragment.instantSearchList.clear()
                        fragment.instantSearchAdapter!!.notifyDataSetChanged()
                    }

                } else {
                    // A success with no body is reported as a server error.
                    UiUtil2.showCustomToast(
                        io.dorrevia.ui.R.string.internal_server_error,
                        fragment.activity!!
                    )
                }
            }

            // On error, a server-error toast shows when a connection exists and the network toast
            // shows when it does not. Any other status changes nothing.
            APIStatus.ERROR -> {
                if (NetworkUtil.isConnectionAvailable(fragment.activity)) {
                    UiUtil2.showCustomToast(
                        io.dorrevia.ui.R.string.internal_server_error,
                        fragment.activity!!
                    )
                } else {
                    ConnectionUIUtil.showNetworkToast(fragment.activity, false)
                }
            }
            else -> {}
        }
    }
}
