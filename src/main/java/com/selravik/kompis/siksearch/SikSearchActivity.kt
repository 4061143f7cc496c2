/*
 * Hosts the search flow: a single content container whose fragments (search, product lists,
 * product pages, detail tabs, scan-and-shop) are swapped in through `updateContentFragment` or
 * `search`. It also owns a locked right-hand drawer and a call banner whose state follows the
 * `VoiceCallResult` values observed from the shared voice-call view model. Camera-based entry
 * points pass through a permission check, then `startVisionActivity`, and resume in
 * `onPermissionGranted` once access is granted. In-app button payloads are trimmed and matched
 * against action keywords, which dispatch to the same navigation methods the fragments call. The
 * scan-and-shop flag is kept current by a config callback that is registered only between
 * `onStart` and `onStop`.
 */
package com.selravik.kompis.siksearch

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.selravik.kompis.BaseActivity
import com.selravik.kompis.analytics.AppAnalytics
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.CleverTapManager
import com.selravik.kompis.base.activities.UpdateViewFromPIP
import com.selravik.kompis.base.activities.WelcomeScreenActions
import com.selravik.kompis.base.analytics.Analytics
import com.selravik.kompis.base.api.ApiHelper
import com.selravik.kompis.base.campaign.model.Campaign
import com.selravik.kompis.base.managers.BaseManager
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.CustomPopUp
import com.selravik.kompis.base.util.JavaUtil
import com.selravik.kompis.base.util.PermissionUtil
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.base.util.Util
import com.selravik.kompis.base.voicecall.VoiceCallResult
import com.selravik.kompis.lanleza.utils.NavigationUtils
import com.selravik.kompis.plp.ProductListFragment
import com.selravik.kompis.plp.ProductListViewModel
import com.selravik.kompis.shoppinglist.shopping.ShoppingCartFragment
import com.selravik.kompis.utils.SCAN_MODE
import com.selravik.product.AssemblyDocAttachmentFragment
import com.selravik.product.MaterialCareFragment
import com.selravik.product.MoreDetailFragment
import com.selravik.product.ProductInfoFragment
import com.selravik.product.ProductInformationPageFragment
import com.selravik.product.ProductSizeAndDetailFragment
import com.selravik.product.model.PipModel
import com.selravik.storeapp.scanandshop.ScanAndShopFragment
import com.selravik.storeapp.scanandshop.configuration.ScanAndShopConfig
import com.selravik.storeapp.scanandshop.configuration.ScanAndShopConfigManager

import timber.log.Timber

/**
 * Acts as the navigation target for its fragments through `SearchNavigation`,
 * `WelcomeScreenActions` and `UpdateViewFromPIP`, so each fragment asks this activity to change
 * screens instead of running its own transactions.
 */
class SikSearchActivity : BaseActivity(), SearchNavigation, WelcomeScreenActions, UpdateViewFromPIP {

    /**
     * Read from the app config once in `onCreate`. `openVisualSearchActivity` checks it and does
     * nothing past logging when it is false.
     */
    private var mIsVisualSearchEnabled = false
    /**
     * Written only by `mScanAndShopCallback`. It decides whether the scanner opens in
     * scan-and-collect mode or in plain barcode mode.
     */
    private var mScanAndShopEnabled = false
    private lateinit var drawerLayout: DrawerLayout

    /**
     * Holds the name of the last mode passed to `startVisionActivity`, so the image-mode
     * permission callback can rebuild the same intent later.
     */
    private var mRequestedScanMode: String? = null

    private lateinit var ikeaCallLayout: ConstraintLayout
    private lateinit var disconnectAgent: ImageButton
    private lateinit var connectAgent: ImageButton
    private lateinit var callTitleText: TextView
    private lateinit var callSubtitleText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every view looked up below must exist in this layout. The `lateinit` fields would
        // otherwise fail on their first use.
        setContentView(com.selravik.qatar.store.R.layout.activity_sik_search)

        drawerLayout = findViewById(io.dorrevia.ui.R.id.drawer_layout)
        // Locked closed, so the drawer cannot be swiped open. It opens only through
        // `openRightDrawer`.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)


        // After a recreation the fragment manager restores the existing content fragment itself.
        // Adding another one here would stack a duplicate search screen on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(io.dorrevia.ui.R.id.content, SikSearchFragment(), null)
                .commit()
        }
        mIsVisualSearchEnabled =
            AppConfigManager.getInstance().isVisualSearchEnabled
        CleverTapManager.pushEvent("search_hit")

        ikeaCallLayout = findViewById(io.dorrevia.ui.R.id.ikea_call_layout)
        connectAgent = findViewById(io.dorrevia.ui.R.id.connect_agent)
        disconnectAgent = findViewById(io.dorrevia.ui.R.id.disconnect_agent)
        callTitleText = findViewById(io.dorrevia.ui.R.id.call_title_text)
        callSubtitleText = findViewById(io.dorrevia.ui.R.id.call_subtitle_text)



        // Ending a call from the banner goes through `callEndedByUser`. The banner itself is then
        // updated by the `VoiceCallResult` that follows.
        disconnectAgent.setOnClickListener { callEndedByUser() }

        // Bound to this activity's lifecycle, so updates arrive only while it is started. The
        // latest value is delivered again after a restart.
        voiceCallViewModel.voiceCallResult.observe(this) { voiceCallResult: VoiceCallResult? ->
            updateVoiceCallUI(
                voiceCallResult
            )
        }

    }

    /**
     * Only when a call is in progress does the screen name get passed to `updateScreen`. Null or
     * empty names and calls that are not running are ignored.
     */
    fun updatePageTitleOnVoiceable(fragmentName: String?) {
        if (fragmentName == null || fragmentName == "")
            return

        if (voiceCallViewModel != null && voiceCallViewModel.voiceCallResult != null
            && (voiceCallViewModel.voiceCallResult.value != null)
        ) {
            val voiceCallResult = voiceCallViewModel.voiceCallResult.value
            // The nested null checks above ensure `value` is non-null before this `!!`.
            if (voiceCallResult!!.isVoiceCallOnGoing) {
                updateScreen(fragmentName)
            }
        }

    }

    /**
     * Turns each `VoiceCallResult` into banner visibility, button state and texts. Results with a
     * null or empty `event` are dropped, so a bare state change never touches the UI.
     */
    private fun updateVoiceCallUI(voiceCallResult: VoiceCallResult?) {
        if (voiceCallResult == null || voiceCallResult.event == null ||
            voiceCallResult.event == ""
        ) return

        // When the call has ended, the view-model fields describing where it started are cleared.
        // This prevents a later call from reusing the old page title or product.
        if (!voiceCallResult.isVoiceCallOnGoing) {
            voiceCallViewModel.pageTitle = ""
            voiceCallViewModel.initiatedFrom = ""
            voiceCallViewModel.retailItemCommunication = null

            connectAgent.visibility = View.VISIBLE
            disconnectAgent.visibility = View.GONE
            callTitleText.text = voiceCallResult.title
            callSubtitleText.visibility = View.GONE
            ikeaCallLayout.visibility = View.GONE

            // The flag is cleared before the snackbar is shown, so the end-of-call message appears
            // once per ended call even if the same result is delivered again. The message depends
            // on whether the agent answered: answered gives `call_end`, not answered gives
            // `agent_unavailable`.
            if (voiceCallViewModel.showCallErrorMessage) {
                voiceCallViewModel.showCallErrorMessage = false
                if (voiceCallResult.didAgentPickedTheCall)
                    showSnackbarVoiceCall(
                        getString(io.dorrevia.ui.R.string.call_end), false
                    ) else
                    showSnackbarVoiceCall(
                        getString(io.dorrevia.ui.R.string.agent_unavailable), false
                    )
            }
        } else {
            // The banner becomes visible for any ongoing event. Events other than the three below
            // leave the buttons and texts exactly as the previous result set them.
            ikeaCallLayout.visibility = View.VISIBLE

            if (voiceCallResult.event == "CONNECTING_TO_AGENT") {
                connectAgent.visibility = View.GONE
                disconnectAgent.visibility = View.VISIBLE

                callTitleText.text = voiceCallResult.title
                callSubtitleText.visibility = View.VISIBLE
                callSubtitleText.text = voiceCallResult.subTitle
            } else if (voiceCallResult.event == "CONNECTED_TO_AGENT") {
                connectAgent.visibility = View.GONE
                disconnectAgent.visibility = View.VISIBLE
                callTitleText.text = voiceCallResult.title
                callSubtitleText.visibility = View.GONE
            } else if (voiceCallResult.event == "PARTICIPANT_CONNECTED") {
                connectAgent.visibility = View.GONE
                disconnectAgent.visibility = View.VISIBLE
                callTitleText.text = voiceCallResult.title
                // A participant event may or may not carry a subtitle. An empty or null one hides
                // the subtitle row instead of showing a blank line.
                if (voiceCallResult.subTitle != null && voiceCallResult.subTitle != "") {
                    callSubtitleText.visibility = View.VISIBLE
                    callSubtitleText.text = voiceCallResult.subTitle
                } else {
                    callSubtitleText.visibility = View.GONE
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same path as the back key, including the drawer close and
        // the banner refresh.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        // An enter animation of 0 means none, so only the fade-out of this activity plays.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun onStart() {
        super.onStart()
        // Registered while the activity is started and removed in `onStop`, so the callback never
        // writes to a stopped activity.
        ScanAndShopConfigManager.getInstance().registerCallback(mScanAndShopCallback)
    }

    override fun onStop() {
        super.onStop()
        ScanAndShopConfigManager.getInstance().unregisterCallback(mScanAndShopCallback)
    }

    /**
     * Pushes a `category_viewed` event carrying the raw search term. It then replaces the content
     * with a product list built from that term, keeping the current screen on the back stack. It
     * does not use `updateContentFragment`, so no add-and-hide is applied here.
     */
    override fun search(searchTerm: String) {
        Timber.d("Navigate real search")
        val eventProperties = HashMap<String, String>()
        eventProperties["category_viewed"] = searchTerm
        CleverTapManager.pushEvent("category_viewed", eventProperties)
        supportFragmentManager.beginTransaction().addToBackStack(null)
            .replace(
                io.dorrevia.ui.R.id.content,
                ProductListFragment.newInstance(searchTerm, "", "", false, false, "", "")
            ).commit()
    }

    override fun scanAction() {
        openScannerActivity()
    }

    override fun showCampaignDetail(campaign: Campaign) {

    }

    override fun visualSearch() {
        openVisualSearchActivity()
    }

    override fun showProductCategory(categoryId: String, isSeasonal: Boolean) {
    }

    override fun showBrowseProducts() {
    }

    override fun showShoppingList() {
    }

    override fun showShoppingCart() {
    }

    /**
     * Throws if the item has no number or type. The page is opened through
     * `updateContentFragment`, which keeps a product list alive under it.
     */
    override fun showProductDetail(itemCommunication: RetailItemCommunication) {
        val productId = itemCommunication.getItemNo()!!
        val productType = itemCommunication.getItemType()!!
        updateContentFragment(
            ProductInformationPageFragment.newInstance(
                0,
                productId,
                productType,
                ApiHelper.From.UNKNOWN
            ), true
        )
    }

    override fun showNewProductsList() {
    }

    override fun showPopularProductsList() {
    }

    override fun showCampaignList() {
    }

    override fun showProfileScreen() {
    }

    override fun showOfferList() {
    }

    fun navigateToCategory(categoryId: String, isSeasonal: Boolean) {
    }

    fun navigateToStore(storeId: String) {
    }

    override fun searchProductAction(searchText: String?) {
    }

    override fun productSelectedAction(
        itemCommunication: RetailItemCommunication?,
        index: Int,
        fromSearch: Boolean
    ) {
    }

    override fun navigateToIndoorMap(categoryId: String?, source: String?) {
        TODO("Not yet implemented")
    }

    override fun navigateToTwilioVoiceCall(initiatedFrom: String) {
        // The name from `getCurrentFragmentName` is passed as the second argument to
        // `startCallProcess`.
        startCallProcess(initiatedFrom, getCurrentFragmentName())
    }

    override fun navigateToGiftWallet(isFromBanner: Boolean) {
    }

    override fun navigateToGiftCard(isFromBanner: Boolean) {
    }

    override fun navigateToSelfServe(isFromBanner: Boolean, title: String?) {
    }

    override fun navigateToVirtualStore(isFromBanner: Boolean) {
    }

    override fun navigateToWhatsapp(isFromBanner: Boolean) {
    }

    override fun navigateToAppPermissions() {
        Apputils.navigateToAppSetting(this)
    }

    override fun navigateToNotificationPermission() {
        Apputils.navigateToNotificationSetting(this)
    }

    /**
     * Builds a screen label for the fragment in the content container, using the name
     * `Util.getScreenName` gives for its class. For a product list with catalog title "Sofas" and
     * category id "10", the result is that name + "-Category/Sofas/10". With an empty id it is
     * name + "-Category/Sofas". With no fragment in the container it returns "".
     */
    fun getCurrentFragmentName(): String {
        val navHostFragment = supportFragmentManager.findFragmentById(io.dorrevia.ui.R.id.content)
        if (navHostFragment != null) {
            when (navHostFragment) {
                is ProductListFragment -> {
                    try {
                        // `ViewModelProvider` keyed on the fragment returns the view model
                        // instance stored for that fragment, so the title and id are the ones the
                        // list is currently showing.
                        val productListViewModel =
                            ViewModelProvider(navHostFragment).get(ProductListViewModel::class.java)

                        if (productListViewModel != null) {
                            val catagoryTitle = productListViewModel.catalogTitle.value
                            val catagoryId = productListViewModel.categoryId.value

                            return if (catagoryTitle != null && catagoryTitle != "") {
                                if (catagoryId != null && catagoryId != "")
                                    Util.getScreenName(navHostFragment.javaClass.simpleName) + "-Category/" + catagoryTitle + "/" + catagoryId
                                else
                                    Util.getScreenName(navHostFragment.javaClass.simpleName) + "-Category/" + catagoryTitle
                            } else {
                                Util.getScreenName(navHostFragment.javaClass.simpleName)
                            }
                        }
                    } catch (e: Exception) {
                        Util.getScreenName(navHostFragment.javaClass.simpleName)
                    }
                }
                is ProductInformationPageFragment -> {
                    try {
                        // The product page's `PipModel` is read the same way. Given product name
                        // "Chair" and item number "123", the label becomes name + "-Chair-123".
                        val pipModel =
                            ViewModelProvider(navHostFragment).get(PipModel::class.java)
                        if (pipModel != null) {
                            val retailItemCommunication =
                                pipModel.retailItemCommunication.value

                            return when {
                                retailItemCommunication != null && retailItemCommunication.getProductName() != null &&
                                        retailItemCommunication.getProductName() != "" -> {
                                    when {
                                        retailItemCommunication.getItemNo() != null && retailItemCommunication.getItemNo() != "" -> {
                                            Util.getScreenName(navHostFragment.javaClass.simpleName) + "-" +
                                                    retailItemCommunication.getProductName() + "-" +
                                                    retailItemCommunication.getItemNo()!!
                                        }
                                        else -> {
                                            Util.getScreenName(navHostFragment.javaClass.simpleName) + "-" +
                                                    retailItemCommunication.getProductName()
                                        }
                                    }
                                }
                                else -> {
                                    Util.getScreenName(navHostFragment.javaClass.simpleName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Util.getScreenName(navHostFragment.javaClass.simpleName)
                    }
                }
                else -> {
                    return Util.getScreenName(navHostFragment.javaClass.simpleName)
                }
            }
        }
        return ""
    }

    override fun addProductToCart(productId: String?) {
        // The second argument `true` is passed to `fetchRetailItemCommunicationObject` together
        // with the id. A deep link may supply a null id here.
        fetchRetailItemCommunicationObject(productId, true)
    }

    override fun navigateToProduct(productId: String, productType: String) {
        Timber.d("Navigate to PIP.")
        updateContentFragment(
            ProductInformationPageFragment.newInstance(
                0,
                productId,
                productType,
                ApiHelper.From.UNKNOWN
            ), true
        )
    }

    override fun navigateToProductList(
        categoryId: String,
        categoryName: String,
        filter: String,
        sort: String
    ) {
        Timber.d("Navigate to product list.")
        // The analytics event uses the display name. For deep links this name is "", because
        // `handleClevertapDeepLinkUrl` passes an empty name.
        val eventProperties = HashMap<String, String>()
        eventProperties["category_viewed"] = categoryName
        CleverTapManager.pushEvent("category_viewed", eventProperties)
        updateContentFragment(
            ProductListFragment.newInstance(
                categoryId, categoryName, filter, sort
            ), true
        )
    }

    override fun navigateToPLPViaSearchLabel(
        searchLabel: String, groupName: String, inspirationalImage: String, isGenaPage: Boolean,
        isCountDownTimerClicked: Boolean, filter: String, sort: String
    ) {
        Timber.d("Navigate to product list via search label.")
        updateContentFragment(
            ProductListFragment.newInstance(
                searchLabel, groupName, inspirationalImage, isGenaPage, isCountDownTimerClicked, filter, sort
            ), true
        )
    }

    override fun isFromARView(isFromARView: Boolean): Boolean {
        // Always answers false, whatever flag is passed in.
        return false
    }

    override fun onProductSizingClickPIP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(
            ProductSizeAndDetailFragment.newInstance(
                0,
                retailItemCommunication
            ), true
        )
    }

    override fun onProductMoreInfoClickPIP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(MoreDetailFragment.newInstance(retailItemCommunication), true)
    }

    override fun onProductSizeClickPLP(retailItemCommunication: RetailItemCommunication) {
        // The first argument to `ProductSizeAndDetailFragment.newInstance` is 0 from the product
        // page sizing click, 1 here and 2 for the detail click. These three callers differ only in
        // this number.
        updateContentFragment(
            ProductSizeAndDetailFragment.newInstance(
                1,
                retailItemCommunication
            ), true
        )
    }

    override fun onProductCareInfoClickPLP(retailItemCommunication: RetailItemCommunication) {
        // `MaterialCareFragment` is opened with one of the three literal keys "Care", "Material"
        // or "GoodToKnow", which these handlers pass as they stand.
        updateContentFragment(
            MaterialCareFragment.newInstance(
                "Care",
                retailItemCommunication
            ), true
        )
    }

    override fun onProductEnviornmentMaterialPLP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(
            MaterialCareFragment.newInstance(
                "Material",
                retailItemCommunication
            ), true
        )
    }

    override fun onProductDetailClickPLP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(
            ProductSizeAndDetailFragment.newInstance(
                2,
                retailItemCommunication
            ), true
        )
    }

    override fun onProductAssemblyDocumentsPLP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(
            AssemblyDocAttachmentFragment.newInstance(retailItemCommunication), true
        )
    }

    override fun onDesignerThoughtClickPLP(retailItemCommunication: RetailItemCommunication) {
        // The four `ProductInfoFragment` handlers differ only in the tab title. Each title is read
        // from string resources, so it follows the device language.
        val prodDetailTab = resources.getString(io.dorrevia.ui.R.string.designer_thoughts)
        updateContentFragment(
            ProductInfoFragment.newInstance(
                prodDetailTab, retailItemCommunication
            ), true
        )
    }

    override fun onEnergyResourceClickPLP(retailItemCommunication: RetailItemCommunication) {
        val prodDetailTab = resources.getString(io.dorrevia.ui.R.string.energy_resource)
        updateContentFragment(
            ProductInfoFragment.newInstance(
                prodDetailTab, retailItemCommunication
            ), true
        )
    }

    override fun onTechnicalInfoClickPLP(retailItemCommunication: RetailItemCommunication) {
        val prodDetailTab = resources.getString(io.dorrevia.ui.R.string.techinical_information)
        updateContentFragment(
            ProductInfoFragment.newInstance(
                prodDetailTab, retailItemCommunication
            ), true
        )
    }

    override fun onFunctionSolutionClickPLP(retailItemCommunication: RetailItemCommunication) {
        val prodDetailTab = resources.getString(io.dorrevia.ui.R.string.func_sol)
        updateContentFragment(
            ProductInfoFragment.newInstance(
                prodDetailTab, retailItemCommunication
            ), true
        )
    }

    override fun onGoodToKnowInfoClickPLP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(
            MaterialCareFragment.newInstance(
                "GoodToKnow",
                retailItemCommunication
            ), true
        )
    }

    /**
     * An open right drawer takes the back press on its own, and nothing is popped. Otherwise the
     * call banner is refreshed and then either the back stack is popped or, when it is empty, the
     * activity finishes.
     */
    override fun onBackPressed() {
        if (isRightDrawerOpen) {
            closeRightDrawer()
            return
        }

        val fragment = supportFragmentManager.findFragmentById(io.dorrevia.ui.R.id.content)
        // `popBackStack` below runs asynchronously, so the check is posted for 300 ms later. By
        // then the product page should be gone, and the banner, which is hidden on that page, can
        // be restored if a call is still running. If the page is still on top after the delay,
        // nothing changes.
        if (fragment is ProductInformationPageFragment) {
            Handler().postDelayed({
                if (supportFragmentManager.findFragmentById(io.dorrevia.ui.R.id.content) !is ProductInformationPageFragment
                ) {
                    if (voiceCallViewModel != null && voiceCallViewModel.voiceCallResult != null
                        && (voiceCallViewModel.voiceCallResult.value != null)
                    ) {
                        val voiceCallResult = voiceCallViewModel.voiceCallResult.value
                        if (voiceCallResult!!.isVoiceCallOnGoing) ikeaCallLayout.visibility =
                            View.VISIBLE else ikeaCallLayout.visibility = View.GONE
                    } else ikeaCallLayout.visibility = View.GONE

                    updatePageTitleOnVoiceable(getCurrentFragmentName())
                }
            }, 300)
        } else if (fragment is ShoppingCartFragment) {
            // Same delayed check as for the product page, because the cart screen also hides the
            // call banner.
            Handler().postDelayed({
                if (supportFragmentManager.findFragmentById(io.dorrevia.ui.R.id.content) !is ShoppingCartFragment
                ) {
                    if (voiceCallViewModel != null && voiceCallViewModel.voiceCallResult != null
                        && (voiceCallViewModel.voiceCallResult.value != null)
                    ) {
                        val voiceCallResult = voiceCallViewModel.voiceCallResult.value
                        if (voiceCallResult!!.isVoiceCallOnGoing) ikeaCallLayout.visibility =
                            View.VISIBLE else ikeaCallLayout.visibility = View.GONE
                    } else ikeaCallLayout.visibility = View.GONE

                    updatePageTitleOnVoiceable(getCurrentFragmentName())
                }
            }, 300)
        } else {

            // For every other fragment the banner and page title are refreshed at once, before the
            // pop below is carried out.
            if (voiceCallViewModel != null && voiceCallViewModel.voiceCallResult != null
                && (voiceCallViewModel.voiceCallResult.value != null)
            ) {
                val voiceCallResult = voiceCallViewModel.voiceCallResult.value
                if (voiceCallResult!!.isVoiceCallOnGoing) ikeaCallLayout.visibility =
                    View.VISIBLE else ikeaCallLayout.visibility = View.GONE
            } else ikeaCallLayout.visibility = View.GONE

            updatePageTitleOnVoiceable(getCurrentFragmentName())
        }

        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /* Scan and shop */
    private fun openScannerActivity() {
        openScannerActivity(null)
    }

    /**
     * Opens the scanner in scan-and-collect mode when the scan-and-shop config is enabled, and in
     * barcode mode otherwise. Without camera permission it shows the permission dialog with that
     * mode's request code and stops, and `onPermissionGranted` re-enters later. With permission,
     * it still needs both a back camera and the barcode config flag. If either is missing, an
     * error popup is shown instead, whatever the mode.
     */
    fun openScannerActivity(view: View?) {
        AppAnalytics.scannerButtonClicked()
        CleverTapManager.pushEvent("barcode_scan")
        val mode =
            if (mScanAndShopEnabled) SCAN_MODE.SCAN_COLLECT else SCAN_MODE.BARCODE
        if (!PermissionUtil.checkGrantedPermission(this, Manifest.permission.CAMERA)) {
            PermissionUtil.showIkeaScanPermissionDialog(this, mode.requestCode)
            return
        }
        val isBarcodeEnabled = AppConfigManager.getInstance().isBarcodeScanEnable
        val hasBackCamera = UiUtil2.hasBackCamera(this)
        if (hasBackCamera && isBarcodeEnabled) {
            startVisionActivity(mode)
        } else {
            Timber.d("hasBackCamera: %b, isBarCodeEnabled: %b", hasBackCamera, isBarcodeEnabled)
            showCameraErrorPopUp(getString(io.dorrevia.ui.R.string.scan_hardware_error))
        }
    }

    /* Visual search */
    private fun openVisualSearchActivity() {
        openVisualSearchActivity(null)
    }

    @Suppress("UNUSED_PARAMETER")
    fun openVisualSearchActivity(view: View?) {
        Analytics.VisualSearchEvents.trackSSEvent(
            "visual_search_clicked",
            "visual_search_clicked"
        )
        CleverTapManager.getInstance()
            ?.pushEvent("visual_search_clicked")
        Timber.d("hasBackCamera: %b, isVisualSearchEnabled: %b", UiUtil2.hasBackCamera(this), mIsVisualSearchEnabled)

        // The log above runs before this check, so a disabled feature still records the camera
        // state.
        if (!mIsVisualSearchEnabled) {
            Timber.e(IllegalStateException("Visual launchSearch not enabled"))
            return
        }
        startVisionActivity(SCAN_MODE.IMAGE)
    }

    /**
     * Stores the mode name before checking permission, so a grant that arrives later can rebuild
     * the image intent. Barcode and image modes start a separate activity with request code 256,
     * whose result is handled in `onActivityResult`. Scan-and-collect instead shows
     * `ScanAndShopFragment` in place, without adding it to the back stack.
     */
    private fun startVisionActivity(mode: SCAN_MODE) {
        mRequestedScanMode = mode.name
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            if (SCAN_MODE.BARCODE == mode) {
                startActivityForResult(
                    ApiHelper.VisionApi.getVisionStartIntent(this, mode.name),
                    256
                )
            } else if (SCAN_MODE.IMAGE == mode) {
                startActivityForResult(
                    ApiHelper.VisionApi.getVisualSearchStartIntent(this, mode.name),
                    256
                )
            }else if(SCAN_MODE.SCAN_COLLECT == mode){
                updateContentFragment(ScanAndShopFragment(), false)
            }
        } else {
            PermissionUtil.showIkeaScanPermissionDialog(this, mode.requestCode)
        }
    }

    private fun showCameraErrorPopUp(msg: String) {
        CustomPopUp.CustomPopUpBuilder(this, getString(io.dorrevia.ui.R.string.ok), msg)
            .build()
            .show()
    }

    /**
     * Only camera grants are acted on. The request code tells which mode asked. Barcode goes back
     * through `openScannerActivity`, so the config flags and camera checks run again. Image starts
     * visual search directly with the stored mode name. Scan-and-collect shows its fragment. Any
     * other code is only logged.
     */
    override fun onPermissionGranted(permission: String, requestCode: Int) {
        if (Manifest.permission.CAMERA != permission) {
            return
        }
        if (SCAN_MODE.BARCODE.requestCode == requestCode) {
            openScannerActivity()
        } else if (SCAN_MODE.IMAGE.requestCode == requestCode) {
            startActivityForResult(
                ApiHelper.VisionApi.getVisualSearchStartIntent(this, mRequestedScanMode!!),
                256
            )
        } else if (SCAN_MODE.SCAN_COLLECT.requestCode == requestCode) {
            updateContentFragment(ScanAndShopFragment(), false)
        } else {
            Timber.e(IllegalStateException("Not implemented yet"))
        }
    }

    /**
     * Trims characters at or below a space from both ends of the `action` value before dispatching
     * it. For example, "  cart\n" ends with `startAt` at 2 and `endAt` at 5, giving "cart". An
     * all-whitespace value ends the loop with `startAt` one past `endAt`, which yields "" and is
     * then ignored by `handleClevertapDeepLinkUrl`.
     */
    override fun onInAppButtonClick(payload: HashMap<String, String>?) {
        if (payload != null && payload.containsKey("action") && payload["action"] != null && payload["action"] != "") {
            var action: CharSequence? = payload["action"].toString()

            var startAt = 0
            var endAt = action!!.length - 1
            var startFound = false

            while (startAt <= endAt) {
                val valueStart =
                    if (startFound) action[endAt] <= ' ' else action[startAt] <= ' '
                if (!startFound) {
                    if (!valueStart) {
                        startFound = true
                    } else {
                        startAt++
                    }
                } else {
                    if (!valueStart) {
                        break
                    } else {
                        endAt--
                    }
                }
            }
            action = action.subSequence(startAt, endAt + 1).toString()
            handleClevertapDeepLinkUrl(action)
        }
    }

    /**
     * Dispatches on substring matches, and the first matching branch wins, so order matters. For
     * example, "addtocart" must be tested before "cart", which it also contains. Any exception
     * from parsing or navigation is caught and logged, so a malformed link does nothing.
     */
    private fun handleClevertapDeepLinkUrl(action: String?) {
        if (action == null || action == "") {
            return
        }
        try {
            when {
                action.contains("afgikea://https:") -> {
                    // Removing the scheme prefix leaves the embedded https URL, which is handed to
                    // `redirectWebUrl`.
                    val url = action.replace("afgikea://", "")
                    UiUtil2.redirectWebUrl(this, url)
                }
                action.contains("addtocart") -> {
                    val uri = Uri.parse(action)
                    this.addProductToCart(uri.getQueryParameter("productId"))
                }
                action.contains("cart") -> {
                    showShoppingCart()
                }
                action.contains("browse") -> {
                    showBrowseProducts()
                }
                action.contains("plp") -> {
                    val category = Util.getCategory(action)
                    val fitler = Util.getFilterFromAction(action)
                    val sort = Util.getSortFromAction(action)
                    navigateToProductList(category, "", fitler, sort)
                }
                action.contains("pip") -> {
                    // Expects the type as the first `&` part and the id as the second. For
                    // "pip?type=ART&id=123", `params[0]` splits on "=" to give "ART" and
                    // `params[1]` gives "123". Missing parts throw an index error, which the catch
                    // below logs.
                    val params = action.split("&").dropLastWhile { it.isEmpty() }.toTypedArray()
                    val productTypeString =
                        params[0].split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                    val productIdString =
                        params[1].split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                    navigateToProduct(productIdString[1], productTypeString[1])
                }
                action.contains("profile") -> {
                    showProfileScreen()
                }
                action.contains("searchresult") -> {
                    // Takes the text after the first "=" as the search label. For
                    // "searchresult?q=lamp", `searchText[1]` is "lamp".
                    val searchText =
                        action.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                    val searchLabel = searchText[1]
                    val filter = Util.getFilterFromAction(action)
                    val sort = Util.getSortFromAction(action)
                    navigateToPLPViaSearchLabel(searchLabel, "", "", false, false, filter, sort)
                }
                action.contains("gena") -> {
                    val genaGroupName = Util.getGenaGroupName(action)
                    val fitler = Util.getFilterFromAction(action)
                    val sort = Util.getSortFromAction(action)
                    navigateToPLPViaSearchLabel("", genaGroupName, "", true, false, fitler, sort)
                }
                action.contains("sfm") -> {
                    // Not handled on this screen
                }
                action.contains("afgikea://virtualstore") -> {
                    navigateToVirtualStore(true)
                }
                action.contains("afgikea://giftwallet") -> {
                    navigateToGiftWallet(true)
                }
                action.contains("afgikea://list") -> {
                    showShoppingList()
                }
                action.contains("afgikea://giftcard") -> {
                    navigateToGiftCard(true)
                }
                action.contains("afgikea://selfserve") -> {
                    navigateToSelfServe(true, resources.getString(io.dorrevia.ui.R.string.selfserve))
                }
                action.contains("afgikea://whatsapp") -> {
                    navigateToWhatsapp(true)
                }
                action.contains("afgikea://talktoexpert") -> {
                    navigateToTwilioVoiceCall("voiceable_clevertap_deeplink_url_clicked")
                }
                action.contains("afgikea://mapview") -> {
                    val categoryId = Util.getStringFromUrlString(action, "categoryId")
                    NavigationUtils().launchMapView(this, categoryId)
                }
                action.contains("afgikea://appsettings") -> {
                    navigateToAppPermissions()
                }
                action.contains("afgikea://notificationsettings") -> {
                    navigateToNotificationPermission()
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 345 is only logged when granted. All other codes are logged as ignored.
        if (requestCode == 345) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.d("Location granted")
            }
        } else {
            Timber.w("Ignoring request code: %d", requestCode)
        }
    }

    /**
     * Opening a product page over a product list adds the page and hides the list instead of
     * replacing it. The list fragment stays alive with its state, and popping the back stack shows
     * it again. Every other change replaces the content. The back-stack entry, when requested, is
     * named after the new fragment's class.
     */
    private fun updateContentFragment(fragment: Fragment, toBacktStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        val currenFragment = supportFragmentManager.findFragmentById(io.dorrevia.ui.R.id.content)
        if (currenFragment is ProductListFragment && fragment is ProductInformationPageFragment) {
            transaction.add(io.dorrevia.ui.R.id.content, fragment, fragment.javaClass.simpleName)
            transaction.hide(currenFragment)
        } else {
            transaction.replace(io.dorrevia.ui.R.id.content, fragment, fragment.javaClass.simpleName)
        }
        if (toBacktStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commit()
    }

    private val isRightDrawerOpen: Boolean
        get() = drawerLayout.isDrawerOpen(GravityCompat.END)


    /**
     * Opening still works while the drawer is locked closed, because the lock only blocks swipes.
     */
    fun openRightDrawer() {
        drawerLayout.openDrawer(GravityCompat.END)


    }

    fun closeRightDrawer() {
        drawerLayout.closeDrawer(GravityCompat.END)

    }

    /*
   set right fragment in the right navigation container
    */
    fun setRightFragmentInContainer(fragment: Fragment?) {

        val transaction = supportFragmentManager.beginTransaction()
        // `commitAllowingStateLoss` lets this run even after the state has been saved, at the cost
        // of the change possibly being lost on restore. Passing null throws at the `!!`.
        transaction.replace(io.dorrevia.ui.R.id.right_nav_container, fragment!!).commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the vision activity started with code 256 returns result code 22 with data, that
        // data is passed on as this activity's own result and the activity closes. Any other
        // result leaves the search screen open.
        if (requestCode == 256) {
            if (resultCode == 22 && data != null) {
                setResult(22, data)
                finish()
            }
        }
    }

    override fun showSnackbarVoiceCall(message: String?, showAction: Boolean) {
        val view =
            findViewById<CoordinatorLayout>(io.dorrevia.ui.R.id.coordinator_for_snackbar)
        // A null message throws here. Callers in this class pass resource strings.
        val snackbar =
            Snackbar.make(view, message!!, Snackbar.LENGTH_LONG)
        if (showAction) {
            snackbar.setAction(io.dorrevia.ui.R.string.close) { snackbar.dismiss() }
        }
        UiUtil2.setIkeaSnackbarStyle(applicationContext, snackbar)
        snackbar.show()
    }

    /**
     * Scan-and-shop counts as enabled only when the config list is non-empty and its first entry
     * reports enabled. `JavaUtil.safeValue` is given a default-constructed `ScanAndShopConfig` as
     * the fallback for that entry.
     */
    private val mScanAndShopCallback: BaseManager.ManagerCallback<ScanAndShopConfig> =
        BaseManager.ManagerCallback { result ->
            mScanAndShopEnabled = !result.isEmpty() &&
                    JavaUtil.safeValue(result[0], ScanAndShopConfig()).isEnabled
        }

    /**
     * Keeps the call banner hidden on the product page and the cart screen, even when asked to
     * show it. These are the same two screens `onBackPressed` re-checks after a delay.
     */
    override fun updateViewFromPip(show: Boolean) {
        if (show) {
            if ((supportFragmentManager.findFragmentById(io.dorrevia.ui.R.id.content) !is ProductInformationPageFragment) &&
                (supportFragmentManager.findFragmentById(io.dorrevia.ui.R.id.content) !is ShoppingCartFragment)
            ) {
                ikeaCallLayout.visibility = View.VISIBLE
            } else
                ikeaCallLayout.visibility = View.GONE
        } else {
            ikeaCallLayout.visibility = View.GONE
        }
    }
}
