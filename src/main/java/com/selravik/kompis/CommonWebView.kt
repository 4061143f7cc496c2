/*
 * Shows a web page inside an activity. onCreate inflates the data-bound layout and takes the url
 * and title from the launching intent's extras. It shows the title in the toolbar and makes the
 * close icon act as back navigation. A non-empty url then goes to loadUrl, which turns on
 * JavaScript, zoom, wide viewport and DOM storage before loading the page.
 */
package com.selravik.kompis

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.selravik.alfuttaim.store.databinding.ActivityVirtualStoreWebViewBinding
import com.selravik.qatar.store.R

class CommonWebView : AppCompatActivity() {

    private var dataBinding: ActivityVirtualStoreWebViewBinding? = null
    private var context: Context? = null
    private lateinit var url:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_virtual_store_web_view)
        context = this
        dataBinding?.toolbar?.tvTitle?.visibility = View.VISIBLE
        // The string template always yields a non-null String, so a missing extra becomes the text
        // "null" rather than an empty string.
        url = """${intent.getStringExtra("url")}"""
        dataBinding?.toolbar?.tvTitle?.text = """${intent.getStringExtra("title")}"""
        dataBinding?.toolbar?.ivClose?.setOnClickListener {
            onBackPressed()
        }
        if (url.isNotEmpty())loadUrl(url)



    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String) {
        dataBinding?.let {
            it.webview.settings.javaScriptEnabled = true
            it.webview.settings.setSupportZoom(true)
            it.webview.settings.builtInZoomControls = true
            it.webview.settings.useWideViewPort = true
            it.webview.settings.loadWithOverviewMode = true
            it.webview.settings.domStorageEnabled = true
            it.webview.loadUrl(url)
        }
    }
}
