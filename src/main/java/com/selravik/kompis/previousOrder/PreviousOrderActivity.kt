/*
 * Hosts a single fragment container that starts on the previous-orders list and swaps in product
 * list, product detail and product info screens as the welcome-screen and PIP callbacks are
 * invoked. It also drives a voice call banner: each call result observed on voiceCallViewModel
 * sets the banner, the connect and disconnect buttons, the title texts and the end-of-call
 * snackbar. An in-app message payload carries an action URL, which is matched by keyword and
 * routed to the same navigation callbacks. Every screen change goes through updateContentFragment
 * into R.id.content. The fragment found there is read back to build the screen name reported to an
 * ongoing call, and to decide banner visibility after back presses and PIP events.
 */
package com.selravik.kompis.previousOrder

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.selravik.kompis.BaseActivity
import com.selravik.kompis.base.CleverTapManager
import com.selravik.kompis.base.activities.UpdateViewFromPIP
import com.selravik.kompis.base.activities.WelcomeScreenActions
import com.selravik.kompis.base.api.ApiHelper
import com.selravik.kompis.base.campaign.model.Campaign
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.base.util.Util
import com.selravik.kompis.base.voicecall.VoiceCallResult
import com.selravik.kompis.lanleza.utils.NavigationUtils
import com.selravik.kompis.plp.ProductListFragment
import com.selravik.kompis.plp.ProductListViewModel
import com.selravik.kompis.previousOrder.fragment.PreviousOrdersFragment
import com.selravik.kompis.shoppinglist.shopping.ShoppingCartFragment
import com.selravik.product.AssemblyDocAttachmentFragment
import com.selravik.product.MaterialCareFragment
import com.selravik.product.MoreDetailFragment
import com.selravik.product.ProductInfoFragment
import com.selravik.product.ProductInformationPageFragment
import com.selravik.product.ProductSizeAndDetailFragment
import com.selravik.product.model.PipModel
import com.selravik.qatar.store.R
import timber.log.Timber

class PreviousOrderActivity : BaseActivity(),WelcomeScreenActions,
    UpdateViewFromPIP {

    /**
     * Voice call banner. updateVoiceCallUI hides it when a call ends and shows it while one is
     * ongoing. updateViewFromPip and the delayed checks in onBackPressed hide or show it again
     * depending on which screen is on top.
     */
    private lateinit var ikeaCallLayout: ConstraintLayout
    /**
     * Visible only while a call is ongoing, and a click ends the call through callEndedByUser.
     * Once a result reports the call is over, connectAgent takes its place.
     */
    private lateinit var disconnectAgent: ImageButton
    private lateinit var connectAgent: ImageButton
    private lateinit var callTitleText: TextView
    private lateinit var callSubtitleText: TextView
    /**
     * The first fragment is added only on a fresh start, because after recreation the fragment
     * manager restores its own back stack and adding again would stack a duplicate. The lateinit
     * views are bound before the observer is registered, since updateVoiceCallUI writes to all of
     * them and would throw on an unbound field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_previousorder)
        if (savedInstanceState == null) {
            // This first screen is added with a back stack entry, so the count starts at 1, which
            // onBackPressed relies on.
            updateContentFragment(PreviousOrdersFragment.newInstance(), true)
        }
        ikeaCallLayout = findViewById(R.id.ikea_call_layout)
        connectAgent = findViewById(R.id.connect_agent)
        disconnectAgent = findViewById(R.id.disconnect_agent)
        callTitleText = findViewById(R.id.call_title_text)
        callSubtitleText = findViewById(R.id.call_subtitle_text)
        disconnectAgent.setOnClickListener {
            callEndedByUser()
        }
        voiceCallViewModel.voiceCallResult.observe(this) {
            updateVoiceCallUI(it)
        }

    }
    /**
     * Maps one call result onto the banner. A result with a null or empty event is ignored
     * entirely, so it neither shows nor resets anything. An ended call clears the title, origin
     * and item kept in the view model, restores the connect button and hides the banner. While a
     * call is ongoing the banner is shown, and each of the three recognised events sets the
     * buttons and texts. Any other event only makes the banner visible.
     */
    private fun updateVoiceCallUI(voiceCallResult: VoiceCallResult?){
        voiceCallResult?.let {
            if(voiceCallResult.event==null||voiceCallResult.event==""){
                return
            }
            val isVoiceCallOnGoing = voiceCallResult.isVoiceCallOnGoing
            if(!isVoiceCallOnGoing){
                voiceCallViewModel.pageTitle = ""
                voiceCallViewModel.initiatedFrom = ""
                voiceCallViewModel.retailItemCommunication = null
                connectAgent.visibility = View.VISIBLE
                disconnectAgent.visibility = View.GONE
                callTitleText.text= voiceCallResult.title
                callSubtitleText.visibility = View.GONE
                ikeaCallLayout.visibility = View.GONE
                // The flag is cleared as soon as it is read, so the snackbar appears once per
                // ended call even if the same result is delivered again. It says call_end if an
                // agent answered and agent_unavailable otherwise.
                if(voiceCallViewModel.showCallErrorMessage){
                    voiceCallViewModel.showCallErrorMessage = false
                    if(voiceCallResult.didAgentPickedTheCall) {
                        showSnackbarVoiceCall(getString(R.string.call_end), false)
                    }
                    else{
                        showSnackbarVoiceCall(getString(R.string.agent_unavailable), false)
                    }
                }
            }
            else{
                ikeaCallLayout.visibility = View.VISIBLE
                if(voiceCallResult.event == "CONNECTING_TO_AGENT"){
                    connectAgent.visibility = View.GONE
                    disconnectAgent.visibility = View.VISIBLE
                    callTitleText.text= voiceCallResult.title
                    // Unlike PARTICIPANT_CONNECTED below, this event shows the subtitle row even
                    // when subTitle is null or empty.
                    callSubtitleText.visibility = View.VISIBLE
                    callSubtitleText.text= voiceCallResult.subTitle
                }
                else if(voiceCallResult.event == "CONNECTED_TO_AGENT"){
                    connectAgent.visibility = View.GONE
                    disconnectAgent.visibility = View.VISIBLE
                    callTitleText.text= voiceCallResult.title
                    callSubtitleText.visibility = View.GONE
                }
                else if(voiceCallResult.event == "PARTICIPANT_CONNECTED"){
                    connectAgent.visibility = View.GONE
                    disconnectAgent.visibility = View.VISIBLE
                    callTitleText.text= voiceCallResult.title
                    // The subtitle row is shown only when there is text for it; otherwise it is
                    // hidden, so no empty row is left.
                    if(voiceCallResult.subTitle!=null && voiceCallResult.subTitle!=""){
                        callSubtitleText.visibility = View.VISIBLE
                        callSubtitleText.text= voiceCallResult.subTitle
                    }
                    else{
                        callSubtitleText.visibility = View.GONE
                    }
                }
            }
        }
    }
    /**
     * Replaces whatever occupies R.id.content and tags it with the fragment's simple class name.
     * When addToBackStack is true the same name labels the back stack entry, so a back press
     * restores the previous screen. commit() runs later, so until it does,
     * findFragmentById(R.id.content) still returns the old fragment.
     */
    private fun updateContentFragment(fragment: Fragment, addToBackStack: Boolean) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.content, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
        fragmentTransaction.commit()
    }
    override fun searchProductAction(searchText: String?) {
        TODO("Not yet implemented")
    }

    override fun showProductCategory(categoryId: String, isSeasonal: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Only a present, non-null, non-empty action is routed. Leading and trailing characters at or
     * below the space code are then stripped, so "  cart\n" becomes "cart". An action of only
     * spaces passes the check, becomes empty after trimming and is dropped by the handler's empty
     * check.
     */
    override fun onInAppButtonClick(payload: HashMap<String, String>?) {
        payload?.let {
            if(payload.containsKey("action") && payload["action"]!=null && payload["action"]!="") {
                var webUrl = payload["action"].toString()
                webUrl = webUrl.trim { it <= ' ' }
                handleClevertapDeepLinkUrl(webUrl)
            }
        }
    }

    /**
     * Routes an action URL to a navigation callback by keyword. All branches share one try, so a
     * malformed link that throws while being split or indexed is only logged and nothing happens.
     * A URL matching no keyword also does nothing.
     */
    private fun handleClevertapDeepLinkUrl(webUrl:String?){
        if(webUrl==null||webUrl==""){
            return
        }
        try {
            // Checks are substring matches and the first match wins, so order matters. A web link
            // is checked first, "addtocart" has to come before "cart", and a URL holding an earlier
            // keyword anywhere, even in its query, goes to that earlier branch.
            if (webUrl.contains("afgikea://https:")) {
                val modifiedURL = webUrl.replace("afgikea://", "")
                UiUtil2.redirectWebUrl(this, modifiedURL)
            } else if (webUrl.contains("addtocart")) {
                val uri = Uri.parse(webUrl)
                // productId comes from the query string and is null when the parameter is missing;
                // it is passed on as is.
                val productId = uri.getQueryParameter("productId")
                addProductToCart(productId)
            } else if (webUrl.contains("cart")) {
                showShoppingCart()
            } else if (webUrl.contains("browse")) {
                showBrowseProducts()
            } else if (webUrl.contains("plp")) {
                // The parsed category goes into the categoryId parameter and the name is passed
                // empty. As a result, the category_viewed event pushed by navigateToProductList
                // records an empty name.
                var categoryName: String = Util.getCategory(webUrl)
                var filterFromURL = Util.getFilterFromAction(webUrl)
                var sortFromURL = Util.getSortFromAction(webUrl)
                navigateToProductList(categoryName, "", filterFromURL, sortFromURL)
            } else if (webUrl.contains("pip")) {
                val s1: List<String> = webUrl.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                val productType = s1[0].split("=".toRegex()).dropLastWhile { it.isEmpty() }
                val productId = s1[1].split("=".toRegex()).dropLastWhile { it.isEmpty() }
                val item = productId[1]
                val type = productType[1]
                navigateToProduct(item, type)
            } else if (webUrl.contains("profile")) {
                showProfileScreen()
            } else if (webUrl.contains("searchresult")) {
                val s1: List<String> = webUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                val searchText = s1[1]
                var filterFromURL = Util.getFilterFromAction(webUrl)
                var sortFromURL = Util.getSortFromAction(webUrl)
                navigateToPLPViaSearchLabel(searchText, "", "", false, false, filterFromURL, sortFromURL)
            } else if (webUrl.contains("gena")) {
                // The reverse of the search case: the group name is filled in, the search label is
                // empty and isGenaPage is true.
                var categoryName: String = Util.getGenaGroupName(webUrl)
                var filterFromURL = Util.getFilterFromAction(webUrl)
                var sortFromURL = Util.getSortFromAction(webUrl)
                navigateToPLPViaSearchLabel("", categoryName, "", true, false, filterFromURL, sortFromURL)
            } else if (webUrl.contains("sfm")) {
                // sfm links are not handled here.
            } else if (webUrl.contains("afgikea://virtualstore")) {
                navigateToVirtualStore(true)
            } else if (webUrl.contains("afgikea://giftwallet")) {
                //redirect to gift wallet
                navigateToGiftWallet(true)
            } else if (webUrl.contains("afgikea://list")) {
                showShoppingList()
            }else if (webUrl.contains("afgikea://giftcard")) {
                navigateToGiftCard(true)
            }else if (webUrl.contains("afgikea://selfserve")) {
                navigateToSelfServe(true,resources.getString(R.string.selfserve))
            }else if (webUrl.contains("afgikea://whatsapp")) {
                navigateToWhatsapp(true)
            }else if (webUrl.contains("afgikea://talktoexpert")) {
                // This origin tag is what navigateToTwilioVoiceCall passes to startCallProcess,
                // together with the current screen name.
                navigateToTwilioVoiceCall("voiceable_clevertap_deeplink_url_clicked")
            }else if (webUrl.contains("afgikea://mapview")) {
                //open mapview here
                val categoryId = Util.getStringFromUrlString(webUrl,"category_id")
                // The category_id value from the URL is handed to the map view launcher.
                NavigationUtils().launchMapView(this, categoryId)
            }else if (webUrl.contains("afgikea://appsettings")) {
                //open app settings
                navigateToAppPermissions()
            }else if (webUrl.contains("afgikea://notificationsettings")) {
                //open notification settings
                navigateToNotificationPermission()
            }
        }catch (ex:Exception){
            Timber.e(ex)

        }
    }
    override fun productSelectedAction(itemCommunication: RetailItemCommunication?,index:Int,fromSearch: Boolean) {
        TODO("Not yet implemented")
    }

    override fun showCampaignList() {
        TODO("Not yet implemented")
    }

    override fun showCampaignDetail(campaign: Campaign?) {
        TODO("Not yet implemented")
    }

    override fun showOfferList() {
        TODO("Not yet implemented")
    }

    /**
     * Both itemNo and itemType are asserted non-null, so a null item or a missing field throws
     * before any transaction starts.
     */
    override fun showProductDetail(itemCommunication: RetailItemCommunication?) {
        updateContentFragment(ProductInformationPageFragment.newInstance(0, itemCommunication!!.itemNo!!,
            itemCommunication.itemType!!,ApiHelper.From.UNKNOWN), true)
    }

    override fun showNewProductsList() {
        TODO("Not yet implemented")
    }

    override fun showPopularProductsList() {
        TODO("Not yet implemented")
    }

    override fun showShoppingList() {
        TODO("Not yet implemented")
    }

    override fun showShoppingCart() {
        TODO("Not yet implemented")
    }

    override fun addProductToCart(productId: String?) {
        // Does not navigate. It passes the id through, possibly null, to
        // fetchRetailItemCommunicationObject with true.
        fetchRetailItemCommunicationObject(productId,true)
    }

    override fun showBrowseProducts() {
        TODO("Not yet implemented")
    }

    override fun showProfileScreen() {
        TODO("Not yet implemented")
    }

    /**
     * Opens the same product page as showProductDetail, with 0 and From.UNKNOWN, but takes plain
     * non-null strings, so no assertions are needed.
     */
    override fun navigateToProduct(productId: String, productType: String) {
        updateContentFragment(
            ProductInformationPageFragment.newInstance(
                0,
                productId,
                productType,
                ApiHelper.From.UNKNOWN
            ), true
        )
    }

    /**
     * The event carries only categoryName, while the list fragment receives id, name, filter and
     * sort.
     */
    override fun navigateToProductList(categoryId: String, categoryName: String, filter: String, sort: String) {
        Timber.d("Navigate to product list.")
        val eventValue = HashMap<String, String>()
        eventValue["category_viewed"] = categoryName
        CleverTapManager.pushEvent("category_viewed", eventValue)
        updateContentFragment(ProductListFragment.newInstance(categoryId, categoryName, filter, sort), true)
    }

    override fun navigateToPLPViaSearchLabel(
        searchLabel: String, groupName: String, inspirationalImage: String,
        isGenaPage: Boolean, isCountDownTimerClicked: Boolean, filter: String, sort: String
    ) {
        Timber.d("Navigate to product list via search label.")
        // Unlike navigateToProductList, this path pushes no category_viewed event.
        updateContentFragment(ProductListFragment.newInstance(searchLabel,groupName,"",isGenaPage,isCountDownTimerClicked,filter,sort), true)
    }

    override fun navigateToAppPermissions() {
        Apputils.navigateToAppSetting(this)
    }

    override fun navigateToNotificationPermission() {
        Apputils.navigateToNotificationSetting(this)
    }

    override fun onProductSizingClickPIP(retailItemCommunication: RetailItemCommunication) {
        // The first argument to ProductSizeAndDetailFragment selects what it shows. It is 0 here,
        // 1 from onProductSizeClickPLP and 2 from onProductDetailClickPLP.
        updateContentFragment(ProductSizeAndDetailFragment.newInstance(0, retailItemCommunication), true)
    }

    override fun onProductMoreInfoClickPIP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(MoreDetailFragment.newInstance(retailItemCommunication), true)
    }

    override fun onProductSizeClickPLP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(ProductSizeAndDetailFragment.newInstance(1, retailItemCommunication), true)
    }

    override fun onProductCareInfoClickPLP(retailItemCommunication: RetailItemCommunication) {
        // MaterialCareFragment is told what to show by the keys "Care", "Material" and
        // "GoodToKnow", which are passed by these three callbacks.
        updateContentFragment(MaterialCareFragment.newInstance("Care", retailItemCommunication), true)
    }

    override fun onProductEnviornmentMaterialPLP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(MaterialCareFragment.newInstance("Material", retailItemCommunication), true)
    }

    override fun onProductDetailClickPLP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(ProductSizeAndDetailFragment.newInstance(2, retailItemCommunication), true)
    }

    override fun onProductAssemblyDocumentsPLP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(AssemblyDocAttachmentFragment.newInstance(retailItemCommunication), true)
    }

    override fun onDesignerThoughtClickPLP(retailItemCommunication: RetailItemCommunication) {
        // Four callbacks share ProductInfoFragment and differ only in the localized title passed
        // in.
        val title = resources.getString(R.string.designer_thoughts)
        updateContentFragment(ProductInfoFragment.newInstance(title, retailItemCommunication), true)
    }

    override fun onEnergyResourceClickPLP(retailItemCommunication: RetailItemCommunication) {
        val title = resources.getString(R.string.energy_resource)
        updateContentFragment(ProductInfoFragment.newInstance(title, retailItemCommunication), true)
    }

    override fun onTechnicalInfoClickPLP(retailItemCommunication: RetailItemCommunication) {
        val title = resources.getString(R.string.techinical_information)
        updateContentFragment(ProductInfoFragment.newInstance(title, retailItemCommunication), true)
    }

    override fun onFunctionSolutionClickPLP(retailItemCommunication: RetailItemCommunication) {
        val title = resources.getString(R.string.func_sol)
        updateContentFragment(ProductInfoFragment.newInstance(title, retailItemCommunication), true)
    }

    override fun onGoodToKnowInfoClickPLP(retailItemCommunication: RetailItemCommunication) {
        updateContentFragment(MaterialCareFragment.newInstance("GoodToKnow", retailItemCommunication), true)
    }

    override fun navigateToVirtualStore(isFromBanner: Boolean) {
        TODO("Not yet implemented")
    }
    override fun navigateToGiftWallet(isFromBanner: Boolean){
        TODO("Not yet implemented")
    }
    override fun navigateToGiftCard(isFromBanner: Boolean){
        TODO("Not yet implemented")
    }
    override fun navigateToSelfServe(isFromBanner: Boolean, title: String?){
        TODO("Not yet implemented")
    }
    override fun navigateToWhatsapp(isFromBanner: Boolean){
        TODO("Not yet implemented")
    }

    override fun navigateToIndoorMap(categoryId:String?, source:String?) {
        TODO("Not yet implemented")
    }
    override fun navigateToTwilioVoiceCall(initiatedFrom: String) {
        // The screen name is empty when the container holds no fragment.
        startCallProcess(initiatedFrom,getCurrentFragmentName())
    }
    /**
     * Builds a screen name from the fragment now in R.id.content, starting from Util.getScreenName
     * of its class name. A product list adds "-Category/" plus the title, then "/" plus the id, as
     * each is present; title Sofas and id 123 give base + "-Category/Sofas/123". A product detail
     * page adds "-" plus the product name, then "-" plus the item number, in the same way. Any
     * other fragment yields just the base name.
     */
    fun getCurrentFragmentName(): String {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        if(fragment == null){
            return ""
        }
        if(fragment is ProductListFragment){
            //fetch plp title here
            try {
                // ViewModelProvider(fragment) looks in that fragment's own store, so it returns
                // the instance the fragment already uses. If none exists it creates one whose
                // values are still null, and the empty checks below cover that case.
                val viewModel: ProductListViewModel by lazy {
                    ViewModelProvider(fragment).get(
                        ProductListViewModel::class.java
                    )
                }
                val categoryTitle = viewModel.catalogTitle.value
                val categoryId = viewModel.categoryId.value
                if(categoryTitle==null || categoryTitle==""){
                    return Util.getScreenName(fragment.javaClass.simpleName)
                }
                if(categoryId==null || categoryId==""){
                    return Util.getScreenName(fragment.javaClass.simpleName) + "-Category/" + categoryTitle
                }
                return Util.getScreenName(fragment.javaClass.simpleName) + "-Category/" + categoryTitle + "/" + categoryId
            }catch (ex : Exception){
                Util.getScreenName(fragment.javaClass.simpleName)
            }
        }
        else if(fragment is ProductInformationPageFragment){
            //fetch product name here
            try {
                // Same lookup as for the product list. A null item or a missing product name falls
                // back to the base name.
                val viewModel: PipModel by lazy {
                    ViewModelProvider(fragment).get(
                        PipModel::class.java
                    )
                }
                val rcItemObj = viewModel.retailItemCommunication.value
                if(rcItemObj==null || rcItemObj.productName==null || rcItemObj.productName==""){
                    return Util.getScreenName(fragment.javaClass.simpleName)
                }
                if(rcItemObj.itemNo==null || rcItemObj.itemNo==""){
                    return Util.getScreenName(fragment.javaClass.simpleName) + "-" + rcItemObj.productName
                }
                return Util.getScreenName(fragment.javaClass.simpleName) + "-" + rcItemObj.productName+ "-" + rcItemObj.itemNo
            }catch (ex : Exception){
                Util.getScreenName(fragment.javaClass.simpleName)
            }
        }
        else{
            return Util.getScreenName(fragment.javaClass.simpleName)
        }
        return ""
    }

    /**
     * Restores the call banner and reports the new screen to an ongoing call, then pops one entry
     * or finishes.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        if(fragment is ProductInformationPageFragment){
            // popBackStack below runs later, so this waits 300 ms for the pop to happen. It then
            // confirms the product page has really left the container before touching the banner;
            // if one is still on top, nothing changes.
            Handler().postDelayed({
                val obj = supportFragmentManager.findFragmentById(R.id.content)
                if(obj !is ProductInformationPageFragment){
                    if(voiceCallViewModel?.voiceCallResult?.value?.isVoiceCallOnGoing == true) {
                        ikeaCallLayout.visibility = View.VISIBLE
                    }
                    else{
                        ikeaCallLayout.visibility = View.GONE
                    }
                    updatePageTitleOnVoiceable(getCurrentFragmentName())

                }
            }, 300)
        }
        else if(fragment is ShoppingCartFragment){
            // Same delayed check as for the product page, so the banner returns only once the cart
            // screen is gone.
            Handler().postDelayed({
                val obj = supportFragmentManager.findFragmentById(R.id.content)
                if(obj !is ShoppingCartFragment){
                    if(voiceCallViewModel?.voiceCallResult?.value?.isVoiceCallOnGoing == true) {
                        ikeaCallLayout.visibility = View.VISIBLE
                    }
                    else{
                        ikeaCallLayout.visibility = View.GONE
                    }
                    updatePageTitleOnVoiceable(getCurrentFragmentName())
                }
            }, 300)
        }
        else{
            // For other screens the banner simply follows whether a call is ongoing and is set at
            // once, with no delay.
            if(voiceCallViewModel?.voiceCallResult?.value?.isVoiceCallOnGoing == true) {
                ikeaCallLayout.visibility = View.VISIBLE
            }
            else{
                ikeaCallLayout.visibility = View.GONE
            }
            updatePageTitleOnVoiceable(getCurrentFragmentName())
        }

        // The first screen added in onCreate is itself a back stack entry, so a count of 1 means
        // only that screen remains. Popping it would leave an empty container, so the activity
        // finishes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Sends a screen name through updateScreen only while a call is ongoing. A null or empty name
     * is dropped, so an empty container never overwrites the page already reported.
     */
    fun updatePageTitleOnVoiceable(fragmentName:String?){
        fragmentName?.let {
            if(it==""){
                return
            }
            if(voiceCallViewModel?.voiceCallResult?.value?.isVoiceCallOnGoing == true) {
                updateScreen(fragmentName)
            }
        }
    }

    override fun showSnackbarVoiceCall(message: String?, showAction: Boolean){
        val coordinatorLayout = findViewById<CoordinatorLayout>((R.id.coordinator_for_snackbar))
        // message is asserted non-null. The snackbar attaches to the coordinator_for_snackbar
        // layout, so that layout must exist in activity_previousorder.
        val snackbar = Snackbar.make(coordinatorLayout, message!!, Snackbar.LENGTH_LONG)
        if(showAction){
            // With showAction, a close action lets the user dismiss it before LENGTH_LONG runs
            // out.
            snackbar.setAction(R.string.close) {snackbar.dismiss()}
        }
        UiUtil2.setIkeaSnackbarStyle(applicationContext, snackbar)
        snackbar.show()
    }

    /**
     * With show true, the banner appears only when the current fragment is neither a product page
     * nor the cart. With show false it is always hidden. Neither case checks whether a call is
     * ongoing.
     */
    override fun updateViewFromPip(show: Boolean) {
        if(show){
            val fragment = supportFragmentManager.findFragmentById(R.id.content)
            if(fragment !is ProductInformationPageFragment && fragment !is ShoppingCartFragment){
                ikeaCallLayout.visibility = View.VISIBLE
            }
            else{
                ikeaCallLayout.visibility = View.GONE
            }
        }
        else{
            ikeaCallLayout.visibility = View.GONE
        }
    }
    /**
     * Ignores its argument and always returns false.
     */
    override fun isFromARView(isFromARView: Boolean): Boolean {
        return false
    }
    override fun scanAction() {

    }
    override fun visualSearch() {

    }
}
