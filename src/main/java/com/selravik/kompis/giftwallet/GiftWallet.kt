/*
 * Shows the gift wallet page, whose address comes from remote config, in a web view with a
 * localized toolbar title. onCreate sets the layout and reads the address. It then forces the
 * resources' locale to English or Arabic based on the stored language code, and only afterwards
 * resolves the title string, so the title matches that locale. The page loads only for a non-empty
 * address, and both the close icon and back finish the activity.
 */
package com.selravik.kompis.giftwallet

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.selravik.alfuttaim.store.databinding.ActivityVirtualStoreWebViewBinding
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.qatar.store.R
import java.util.Locale
import kotlin.text.equals

class GiftWallet : AppCompatActivity() {
    private var dataBinding: ActivityVirtualStoreWebViewBinding? = null
    private lateinit var url: String
    private var context: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_virtual_store_web_view
        )
        context = this
        dataBinding?.toolbar?.tvTitle?.visibility = View.VISIBLE
        url = AppRemoteConfig.getInstance().giftWalletURL
        val res = resources
        // Change locale settings in the app.
        val conf = res.configuration
        val language = AppConfigManager.getInstance().languageCode


        // The match ignores case, so "En" picks English. Any other value, including an empty code,
        // picks Arabic.
        if (language.equals("en",true)){
            conf.locale = Locale("en");
        }else{
            conf.locale = Locale("ar");

        }

        // This has to precede getString, otherwise the wallet title is read in the previous
        // locale.
        res.updateConfiguration(conf, null);
        val title = res.getString(io.dorrevia.ui.R.string.gift_wallet)
        dataBinding?.toolbar?.tvTitle?.text = title
        dataBinding?.toolbar?.ivClose?.setOnClickListener {
            onBackPressed()
        }
        if (url.isNotEmpty()) {
            loadUrl(url)
        }
    }
    /**
     * Skipped when the binding is null. Zoom, viewport and storage settings are set first so they
     * apply to the initial load.
     */
    private fun loadUrl(url: String) {
        if (dataBinding != null) {
            dataBinding!!.webview.settings.javaScriptEnabled = true
            dataBinding!!.webview.settings.setSupportZoom(true)
            dataBinding!!.webview.settings.builtInZoomControls = true
            dataBinding!!.webview.settings.useWideViewPort = true
            dataBinding!!.webview.settings.loadWithOverviewMode = true
            dataBinding!!.webview.settings.domStorageEnabled = true
            dataBinding!!.webview.loadUrl(url)
        }
    }

    /**
     * Closes the activity directly without going back through pages visited in the web view.
     */
    override fun onBackPressed() {
        finish()
    }
}
