/*
 * Shows a full-screen web page chosen by the DETAIL_PAGE string extra, with each key mapped to a
 * URL from remote config. The product is handed over through the RetailItemCommunicationDataHolder
 * singleton, read once in onCreate and then cleared. For TAMARA a price is appended to the URL,
 * and for REVIEWRATING the item number is appended. On first creation the URL is loaded. On
 * recreation the saved WebView state is restored instead. Lifecycle pause and resume are forwarded
 * to the WebView, and page events from the custom client are only logged.
 */
package com.selravik.product

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.selravik.kompis.base.activities.BaseLocaleActivity
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.webViewClient
import com.selravik.product.databinding.WebviewDetailActivityBinding

import timber.log.Timber

class WebviewDetailActivity : BaseLocaleActivity(), webViewClient.OnPageChangeEventListener,
        View.OnClickListener {


    /**
     * Set in onCreate; every later force-unwrap depends on onCreate having run first.
     */
    private var databinding: WebviewDetailActivityBinding? = null
    var retailItemCommunication: RetailItemCommunication? = null
    var detailString: String? = null
    var url: String? = null

    override fun showSnackbarVoiceCall(message: String?, showAction: Boolean) {

    }

    override fun onClick(v: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        databinding = DataBindingUtil.setContentView(this, R.layout.webview_detail_activity)
        databinding!!.lifecycleOwner = this
        databinding!!.toolbar.tvTitle.visibility = View.GONE
        databinding!!.toolbar.viewDivider.visibility = View.GONE
        databinding!!.toolbar.ivClose.setOnClickListener { this@WebviewDetailActivity.onBackPressed() }

        // The caller must put the item into the holder before starting this activity; clearing it
        // right after reading makes the hand-off one-shot.
        if (RetailItemCommunicationDataHolder.getInstance() != null
            && RetailItemCommunicationDataHolder.getInstance().largeData != null
        ) {
            // The cast throws if the holder contains some other type.
            retailItemCommunication = RetailItemCommunicationDataHolder.getInstance().largeData as RetailItemCommunication
            RetailItemCommunicationDataHolder.getInstance().clearLargeData()

        }

        if (intent?.getStringExtra(DETAIL_PAGE) != null) {
            detailString = intent?.getStringExtra(DETAIL_PAGE)
            // Matching ignores case, so "tabby" also selects this branch; a key that matches no
            // branch leaves url null.
            if (detailString.equals(TABBY, true)) {
                url = AppRemoteConfig.getInstance().getANDROID_TABBY_URL()
            } else if (detailString.equals(TAMARA, true)) {
                // Amount comes from the family offer's main text if there is one, else from the item price
                var price = 0.0
                // Example: main text "From 1,299.50" splits into ["From", "1,299.50"]; the comma
                // is removed and 1299.5 is parsed. A single-token text or a non-numeric token
                // leaves price at 0.0, and a null item also gives 0.0.
                retailItemCommunication?.let { item ->
                    item.ikeaFamilyOffer?.let {
                        val ikeaPriceString = it.getmMainText().trim()
                        val strings = ikeaPriceString.split(" ")

                        if (strings.size > 1) {
                            val s = strings[1]
                            (if (s.contains(",")) s.replace(",", "") else s).toFloatOrNull()?.let { value ->
                                price = value.toDouble()
                            }
                        }
                    } ?: run { price = item.price.toDouble() }
                }
                // A Double is appended in Kotlin string form, so 1299.5 becomes "1299.5" and 0.0
                // becomes "0.0".
                url = AppRemoteConfig.getInstance().getANDROID_TAMARA_URL() + price
            } else if (detailString.equals(VOICEABLE, true)) {
                url = AppRemoteConfig.getInstance().getANDROID_VOICEABLE_URL()

            } else if (detailString.equals(EXPRESS, true)) {
                url = AppRemoteConfig.getInstance().getANDROID_EXPRESS_URL()

            } else if (detailString.equals(REVIEWRATING, true)) {
                // REVIEWRATING needs the item from the holder; it is absent when the activity is recreated.
                url = AppRemoteConfig.getInstance().getANDROID_REVIEW_URL() + retailItemCommunication?.itemNo
                Timber.v("review url %s", url)
            } else {
                Timber.e("No detail page action found")
            }
        }

        // A null bundle means a fresh start; otherwise the WebView's saved back/forward list is
        // reused, so the page is not reloaded.
        if (savedInstanceState == null) {

            launchPage(url)
        } else {
            // Settings and client are applied before restoreState, so restored pages get the same
            // configuration as freshly loaded ones.
            configureWebView()
            databinding!!.webview.restoreState(savedInstanceState)
        }

    }

    private fun launchPage(url: String?) {
        configureWebView()

        // Throws NullPointerException when no DETAIL_PAGE branch set a URL.
        databinding!!.webview.loadUrl(url!!)
    }

    private fun configureWebView() {
        // JavaScript and DOM storage are enabled so that scripted pages can run and keep local
        // state.
        databinding!!.webview.settings.javaScriptEnabled = true
        databinding!!.webview.settings.setSupportZoom(true)
        databinding!!.webview.settings.builtInZoomControls = true
        // A wide viewport with overview mode lays the page out at its declared width and zooms it
        // out to fit the screen.
        databinding!!.webview.settings.useWideViewPort = true
        databinding!!.webview.settings.loadWithOverviewMode = true
        databinding!!.webview.settings.domStorageEnabled = true

        // A new client is made on each configure call; its page callbacks route to this activity's
        // onPageLoadStart, onPageLoadFinish and onReceivedError.
        var client = webViewClient()
        client.setListener(this)
        databinding!!.webview.webViewClient = client
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView's history into the bundle, which onCreate and onRestoreInstanceState
        // read back.
        databinding!!.webview.saveState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedState: Bundle) {
        super.onRestoreInstanceState(savedState)

        databinding!!.webview.restoreState(savedState)

    }

    override fun onPause() {
        // Pausing the WebView before super stops its extra processing while the activity is
        // hidden; onResume reverses this after super.
        databinding!!.webview.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        databinding!!.webview.onResume()
    }

    override fun onPageLoadStart(url: String?) {
        Timber.w("onPageLoadStart")
    }

    override fun onPageLoadFinish(url: String?) {
        Timber.w("onPageLoadFinish")
    }

    override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
        Timber.w(
            "onReceivedError error code %s  desc %s failing url %s",
            errorCode,
            description,
            failingUrl
        )
    }

    companion object {
        /**
         * Values expected in the DETAIL_PAGE extra, compared ignoring case.
         */
        const val EXPRESS = "EXPRESS"
        const val REVIEWRATING = "REVIEWRATING"
        const val TAMARA = "TAMARA"
        const val RETAIL_ITEM_COMMUNICATION = "RETAIL_ITEM_COMMUNICATION"
        const val DETAIL_PAGE = "DETAIL_PAGE"
        const val TABBY = "TABBY"
        const val VOICEABLE = "VOICEABLE"
    }


}
