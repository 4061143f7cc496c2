/*
 * Displays a web page under a titled toolbar inside WelcomeActivity. newInstance stores the
 * address and title in the arguments bundle under the keys "url" and "title", and onCreate copies
 * them into fields. onCreateView then inflates the layout, fills the toolbar, hides the host's
 * bottom tabs and passes the address to loadUrl. loadUrl has to run after the binding is assigned,
 * because it does nothing while dataBinding is null.
 */
package com.selravik.kompis.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selravik.alfuttaim.store.databinding.ActivityVirtualStoreWebViewBinding
import com.selravik.kompis.welcomescreen.WelcomeActivity
import com.selravik.qatar.store.R

/**
 * A simple [Fragment] subclass.
 * Use the [WebViewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WebViewFragment : Fragment() {
    private var url: String? = null
    private var title: String? = null
    private var dataBinding: ActivityVirtualStoreWebViewBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, url and title stay null, so the toolbar shows no text and no page
        // loads.
        arguments?.let {
            url = it.getString("url")
            title = it.getString("title")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_virtual_store_web_view,
            container,
            false
        )

        dataBinding?.toolbar?.tvTitle?.visibility = View.VISIBLE
        dataBinding?.toolbar?.tvTitle?.text = title
        // Both casts expect the host to be WelcomeActivity. Any other host throws
        // ClassCastException, either here or when the close icon is tapped.
        dataBinding?.toolbar?.ivClose?.setOnClickListener {
            (activity as WelcomeActivity).onBackPressed()
        }
        (requireActivity() as WelcomeActivity).showHideBottomTabNavigation(false)

        // A null or empty address skips loading and leaves the web view blank.
        if (url != null && url!!.isNotEmpty()) {
            loadUrl(url)
        }
        return dataBinding?.root
    }

    /**
     * The settings are applied before loading so the first page uses them. Wide viewport combined
     * with overview mode fits the page width to the screen.
     */
    private fun loadUrl(url: String?) {
        if (dataBinding != null) {
            dataBinding!!.webview.settings.javaScriptEnabled = true
            dataBinding!!.webview.settings.setSupportZoom(true)
            dataBinding!!.webview.settings.builtInZoomControls = true
            dataBinding!!.webview.settings.useWideViewPort = true
            dataBinding!!.webview.settings.loadWithOverviewMode = true
            dataBinding!!.webview.settings.domStorageEnabled = true
            if (url != null) {
                dataBinding?.webview?.loadUrl(url)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String, title: String) =
            WebViewFragment().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("title", title)

                }
            }
    }
}
