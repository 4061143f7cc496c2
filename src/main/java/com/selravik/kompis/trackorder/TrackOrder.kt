/*
 * Shows an order-tracking web page in a WebView under a toolbar. onCreate binds the layout, reads
 * the tracking URL from remote config and switches the resources' locale to the app's language
 * code. It then titles the toolbar and loads the URL if it is non-empty. The system back action
 * and the close button both finish the activity.
 */
package com.selravik.kompis.trackorder

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.selravik.alfuttaim.store.databinding.ActivityTrackOrderBinding
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.qatar.store.R
import java.util.Locale

class TrackOrder : AppCompatActivity() {
    private var context: Context? = null
    private var dataBinding: ActivityTrackOrderBinding? = null
    /**
     * Assigned near the start of onCreate; reading it before that would throw.
     */
    private  lateinit var url:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_track_order)
        context = this
        dataBinding?.toolbar?.tvTitle?.visibility=View.VISIBLE
        url = AppRemoteConfig.getInstance().trackOrderURL
        // using language code
        val resources: Resources = this.resources
        val configuration = resources.configuration
        // Applied before the title lookup below, so the title comes from the strings of that
        // language.
        configuration.locale = Locale(AppConfigManager.getInstance().languageCode)
        resources.updateConfiguration(configuration, null)
        // toolbar title
        val title = resources.getString(io.dorrevia.ui.R.string.track_order)
        dataBinding?.toolbar?.tvTitle?.text=title

        dataBinding?.toolbar?.ivClose?.setOnClickListener {
              onBackPressed()
            }
        // With an empty URL the WebView is left unloaded and blank.
        if (url.isNotEmpty()) {
            loadUrl(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String) {
        // The settings are applied before loadUrl, so the first page load already uses them.
        dataBinding?.webview?.settings?.javaScriptEnabled = true
        dataBinding?.webview?.settings?.setSupportZoom(true)
        dataBinding?.webview?.settings?.builtInZoomControls = true
        dataBinding?.webview?.settings?.useWideViewPort = true
        dataBinding?.webview?.settings?.loadWithOverviewMode = true
        dataBinding?.webview?.settings?.domStorageEnabled = true
        dataBinding?.webview?.loadUrl(url)

    }

    /**
     * Finishes directly, so going back never steps through the WebView's page history.
     */
    override fun onBackPressed() {
        finish()
    }
}
