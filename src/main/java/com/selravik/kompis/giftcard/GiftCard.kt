/*
 * Shows the gift card page, whose address comes from remote config, in a web view with a localized
 * toolbar title. onCreate sets the layout and reads the address. It then switches the resources'
 * locale to English or Arabic based on the stored language code, and only afterwards reads the
 * title, so the title comes out in that language. The page loads only when the address is not
 * empty, and both the close icon and back finish the activity.
 */
package com.selravik.kompis.giftcard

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

class GiftCard : AppCompatActivity() {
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
        url = AppRemoteConfig.getInstance().giftCardURL
        val res = resources
        // Change locale settings in the app.
        val conf = res.configuration
        val language = AppConfigManager.getInstance().languageCode


        // The comparison ignores case, so "EN" also selects English. Every other code, including
        // an empty one, selects Arabic.
        if (language.equals("en",true)){
            conf.locale = Locale("en");
        }else{
            conf.locale = Locale("ar");

        }
        // This must run before getString below, or the title would resolve in the previous locale.
        res.updateConfiguration(conf, null);
        val title = res.getString(io.dorrevia.ui.R.string.gift_card)

        dataBinding?.toolbar?.tvTitle?.text = title
        dataBinding?.toolbar?.ivClose?.setOnClickListener {
            onBackPressed()
        }
        if (url.isNotEmpty()) {
            loadUrl(url)

        }
    }
    /**
     * Does nothing if the binding is missing. JavaScript and DOM storage are switched on before
     * the page is requested.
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
     * Ends the activity outright; the web view's own page history is never consulted.
     */
    override fun onBackPressed() {
        finish()
    }
}
