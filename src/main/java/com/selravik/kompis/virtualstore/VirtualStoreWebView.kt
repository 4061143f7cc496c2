/*
 * Shows a remotely configured store page in a WebView and turns specially formed links in it into
 * shopping bag additions. onCreate sets the localized title, raises the shared virtual store flag
 * and loads the URL. loadUrl installs a WebViewClient that parses the item number and quantity
 * from each intercepted link. createRequest builds the item request, and addProduct sends it to
 * the cart manager and reads a stored error body to choose the message shown. onDestroy lowers the
 * flag again.
 */
package com.selravik.kompis.virtualstore

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.selravik.alfuttaim.store.databinding.ActivityVirtualStoreWebViewBinding
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.VS.VirtualStoreManager
import com.selravik.kompis.base.model.ErrorShoppingBag
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.ServiceCallback
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager
import io.dorrevia.ui.R
import timber.log.Timber

class VirtualStoreWebView : AppCompatActivity() {

    private var dataBinding: ActivityVirtualStoreWebViewBinding? = null
    private var context: Context? = null
    private lateinit var url: String
    /**
     * Assigned in onCreate before any link can be intercepted, which the non-null assertions below
     * depend on.
     */
    private var mShoppingCartManager: ShoppingCartManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, com.selravik.qatar.store.R.layout.activity_virtual_store_web_view)
        context = this
        mShoppingCartManager = ShoppingCartManager.getInstance()
        // Shared flag on VirtualStoreManager that stays true until onDestroy resets it.
        VirtualStoreManager.isVSActivated = true
        dataBinding?.toolbar?.tvTitle?.visibility = View.VISIBLE

        // Any language code other than en, compared ignoring case, gets the Arabic title.
        if (AppConfigManager.getInstance().languageCode.equals("en", true)){
            dataBinding?.toolbar?.tvTitle?.text = "Virtual Store"
        } else {
            dataBinding?.toolbar?.tvTitle?.text = "تصفح المنتجات"
        }
        dataBinding?.toolbar?.ivClose?.setOnClickListener { onBackPressed() }
        url = AppRemoteConfig.getInstance().virtualStoreURL
        // With an empty configured URL nothing is loaded and the WebView stays blank.
        if (url.isNotEmpty())
            loadUrl(url)
    }

    private fun loadUrl(url: String) {
        dataBinding?.let { widgetDataBinding ->
            with(widgetDataBinding.webview) {
                settings.javaScriptEnabled = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.domStorageEnabled = true
                loadUrl(url)
                webViewClient = object : WebViewClient() {
                    // Links of the form "<url>?itemNumber=...&quantity=..." add the item to the shopping bag
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        override_url: String?
                    ): Boolean {
                        if (override_url != null) {
                            // Only links that contain the configured URL followed directly by
                            // ?itemNumber are turned into bag additions.
                            if (override_url.contains("$url?itemNumber")) {
                                // For base?itemNumber=12345&quantity=2 this gives 12345. Without
                                // &quantity, everything after itemNumber= is taken.
                                val itemNo: String = override_url.substringAfter("itemNumber=").substringBefore("&quantity")
                                var stockQuantity: String? = null
                                if (override_url.contains("&quantity=")) {
                                    // Takes the text after &quantity= up to the next & or the end,
                                    // so the example above gives 2.
                                    stockQuantity =
                                        override_url.substringAfter("&quantity=").substringBefore("&")
                                }

                                // When there is no quantity parameter, one unit is added and the
                                // 999 check is skipped.
                                if (stockQuantity != null) {
                                    val requestedQuantity = stockQuantity.toIntOrNull()
                                    if (requestedQuantity == null) {
                                        // A quantity that is not a number adds nothing.
                                    } else if (requestedQuantity + mShoppingCartManager!!.getItemQuantityOfProductInCart(itemNo) > 999) {
                                        UiUtil2.showCustomToast(
                                            this@VirtualStoreWebView.resources.getString(R.string.quantity_max_msg_cart),
                                            this@VirtualStoreWebView
                                        )
                                    } else {
                                        createRequest(itemNo, stockQuantity)
                                    }
                                } else
                                    createRequest(itemNo, "1")
                            }
                        }
                        // Returning true for every URL keeps the WebView from navigating,
                        // including on links that are not item links.
                        return true
                    }
                }
            }
        }
    }

    fun createRequest(itemNumber: String?, quantity: String?) {
        val communication = RetailItemCommunication()
        communication.setQuantity(quantity)
        communication.setmItemNo(itemNumber)
        // The type is SPR when the character at index 1 is 9 and ART otherwise, so 19345 gives SPR
        // and 12345 gives ART.
        communication.setmItemType(if (itemNumber != null && itemNumber.get(1).equals('9')) "SPR" else "ART")
        addProduct(communication)
    }

    private fun addProduct(localMerchandiseData: RetailItemCommunication) {
        try {
            // A true result leads to the stored error check below. False or null shows the add
            // failure toast.
            mShoppingCartManager!!.addItemToBag(localMerchandiseData, object : ServiceCallback<Boolean>() {
                override fun done(result: Boolean?, exception: Exception?) {
                    if (result != null && result == true) {
                        val gson = Gson()
                        // Reads the error body stored under bagerrorbody in bagpref. A missing or
                        // empty value parses to null, which falls through to the success snackbar.
                        val shop = gson.fromJson(
                            context!!.getSharedPreferences("bagpref", 0)
                                .getString("bagerrorbody", ""), ErrorShoppingBag::class.java
                        )
                        // Error code 10001, compared ignoring case, is shown as out of stock even
                        // though the add returned true.
                        if (shop?.getmErrorCode() != null && shop.getmErrorCode().equals("10001", true)) {
                            UiUtil2.showCustomToast(io.dorrevia.ui.R.string.error_message_out_of_stock, context)
                        } else {
                            Apputils.showSnackbar(
                                resources.getString(R.string.virtual_store_product_added),
                                dataBinding!!.root,
                                this@VirtualStoreWebView
                            )
                        }
                    } else {
                        UiUtil2.showCustomToast(
                            R.string.failed_add_product_cart,
                            context
                        )
                    }
                }
            })
        } catch (e: Exception) {
            // Catches only exceptions thrown while starting the request, not ones raised later
            // inside the callback.
            Timber.e("Some Exception Occured!")
        }
    }

    /**
     * Back just finishes the activity, and the toolbar close icon routes here too.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        VirtualStoreManager.isVSActivated = false
    }
}
