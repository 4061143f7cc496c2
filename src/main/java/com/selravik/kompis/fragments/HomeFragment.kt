/*
 * Builds and drives the home screen inside the welcome activity: it inflates a data-bound layout,
 * attaches several screen view models, and fills a banner list whose sections come from a bundle
 * argument or from a persisted fallback list. After the view is created, it loads the slider data
 * for "home". A successful slider load is matched against the banner list and then triggers a
 * carousel load; a failed slider load stops the shimmer and goes straight to the carousel load.
 * Each carousel result fills the hero, pill and inspirational lists and refreshes the banner
 * adapter. Store, location, visiting-hours, kill-switch and network callbacks are registered in
 * onCreateView and removed in onDestroyView, so those two steps must stay paired. Banner, carousel
 * and countdown clicks are routed by substring checks on a link.
 */
package com.selravik.kompis.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.edge.consent.Consent
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selravik.alfuttaim.store.databinding.FragmentHomeBinding
import com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderBinding
import com.selravik.kompis.AccountActivity
import com.selravik.kompis.SFMActivity
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.CleverTapManager
import com.selravik.kompis.base.ModelPreferences
import com.selravik.kompis.base.activities.WelcomeScreenActions
import com.selravik.kompis.base.aep.AdobeECIDManager
import com.selravik.kompis.base.analytics.Analytics
import com.selravik.kompis.base.analytics.UsageTracker
import com.selravik.kompis.base.api.ApiHelper
import com.selravik.kompis.base.config.model.KillSwitchConfig
import com.selravik.kompis.base.fragments.BaseFragment
import com.selravik.kompis.base.fragments.StateFragment
import com.selravik.kompis.base.killswitch.KillSwitchManager
import com.selravik.kompis.base.location.IkeaLocationManager
import com.selravik.kompis.base.managers.BaseManager
import com.selravik.kompis.base.model.CarouselResponseModel
import com.selravik.kompis.base.model.Data
import com.selravik.kompis.base.model.ErrorShoppingBag
import com.selravik.kompis.base.model.LocalMerchandiseData
import com.selravik.kompis.base.model.SliderResponseData
import com.selravik.kompis.base.model.SliderResponseModel
import com.selravik.kompis.base.model.Slides
import com.selravik.kompis.base.model.stores.StoreRef
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.user.service.UserService
import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.base.util.ChromeCustomTabsHelper
import com.selravik.kompis.base.util.ConnectionUIUtil
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.kompis.base.util.RecyclerTouchListener
import com.selravik.kompis.base.util.ServiceCallback
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.base.util.Util
import com.selravik.kompis.campaign.CampaignFragment
import com.selravik.kompis.category.BrowseProductFragment
import com.selravik.kompis.flashbanner.BannerData
import com.selravik.kompis.flashbanner.FlashBannerAdapter
import com.selravik.kompis.inboxapp.InboxAppViewModel
import com.selravik.kompis.offer.OfferFragment
import com.selravik.kompis.promotion.NewProductsPagerFragment
import com.selravik.kompis.promotion.PopularProductsPagerFragment
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager
import com.selravik.kompis.searchbrowse.SearchBrowseViewModel
import com.selravik.kompis.searchbrowse.adapter.CarouselListener
import com.selravik.kompis.searchbrowse.adapter.MultipleSliderHomeAdapter
import com.selravik.kompis.social.SocialAdapter
import com.selravik.kompis.taskrabbit.viewmodel.TaskRabbitViewModel
import com.selravik.kompis.util.EventObserver
import com.selravik.kompis.visitinghours.VisitingHoursManager
import com.selravik.kompis.visitinghours.model.VisitingHoursModel
import com.selravik.kompis.welcomescreen.WelcomeActivity
import com.selravik.qatar.store.R

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects

import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * Home fragment as initial state of [WelcomeActivity].
 */
class HomeFragment : BaseFragment(), StateFragment, TabLayout.OnTabSelectedListener,
    AppConfigManager.FavoriteStoreListener, StoreInformationViewModel.StoreInformationClickListener,
    IkeaLocationManager.LocationCallback, AccountInformationViewModel.AccountInformationClickListener,View.OnClickListener {

    /**
     * Host navigation interface, assigned in onAttach by casting the attached context. Most
     * navigation from banners, carousels and the countdown timer goes through it.
     */
    internal var mWelcomeScreenActions: WelcomeScreenActions? = null
    private var mFragmentHomeBinding: FragmentHomeBinding? = null
    private var mContext: Context? = null
    private var mStoreInformationViewModel: StoreInformationViewModel? = null
    private var mTaskRabbitViewModel: TaskRabbitViewModel? = null
    private var mAccountInformationViewModel: AccountInformationViewModel? = null
    /**
     * Obtained from the activity's ViewModel store, not the fragment's, so the tab index it holds
     * is shared with anything else that uses the same activity.
     */
    private var mHomeViewModel: HomeViewModel? = null
    private var mShoppingCartManager: ShoppingCartManager? = null
    private var shopFood: ConstraintLayout ?= null
    private var hamburgerHeader: ImageView ?= null
    private var shopFoodImg: ImageView ?= null

    /**
     * Built on first use and scoped to this fragment. The lambda is never null, so the provider
     * always goes through BaseViewModelFactory, which calls the SearchBrowseViewModel constructor.
     * It supplies the slider and carousel LiveData and the browse-all event.
     */
    val viewModel by lazy {
        val viewModelFunction: (() -> SearchBrowseViewModel)? = { SearchBrowseViewModel() }
        viewModelFunction?.let {
            ViewModelProviders.of(this, BaseViewModelFactory(it)).get(SearchBrowseViewModel::class.java)
        } ?: ViewModelProviders.of(this).get(SearchBrowseViewModel::class.java)
    }

    private var mTilesViewModel: TilesViewModel? = null

    /**
     * Assigned only in the init block, where it gets the Wi-Fi network-state action; onCreateView
     * uses it to register mNetworkStateReceiver.
     */
    private val mNetworkIntentFilter: IntentFilter

    /**
     * An inner class instance, so it can reach the store view model. It is registered on each
     * onCreateView and unregistered in onDestroyView.
     */
    private val mNetworkStateReceiver = NetworkStateReceiver()
    /**
     * Receives a list of visiting-hours models and passes only the first one to the store view
     * model, or null when the list is empty, so an empty result clears the frequent-hours display
     * instead of keeping stale data.
     */
    private val mVisitingHoursCallback =
        BaseManager.ManagerCallback<VisitingHoursModel> { data ->
            val model = if (data.isEmpty()) null else data[0]
            mStoreInformationViewModel!!.updateStoreFrequentVisitingHours(model)
        }
    /**
     * Fixed quantity of one unit per add-to-cart tap. It is written into the item before the bag
     * request and is used in the 999-unit cap check.
     */
    private val mQuantity = 1

    /**
     * Section layout of the home banner list. Its entries are indexed in parallel with the list
     * passed to checkBannerData and checkCarouselData, whose loop counters are used to clear each
     * entry's shimmer flag.
     */
    private var flashBannerList: ArrayList<BannerData>? = null

    /**
     * Kill switch config callback.
     */
    private val mKillSwitchCallback: BaseManager.ManagerCallback<KillSwitchConfig> =
        BaseManager.ManagerCallback { data ->
            if (data.isEmpty()) {
                // An empty config list is logged and ignored, so tiles and share-target state keep
                // their previous values.
                Timber.e("Empty killswitch")
                return@ManagerCallback
            }

            // A non-empty config re-evaluates the AR and digital-ticket tiles and then the
            // share-target receiver, since both can depend on switches in that config.
            updateDynamicTiles()

            setupShareToApp()
        }

    /**
     * Enables or disables a broadcast receiver component depending on whether visual search is
     * enabled for the current context. It runs again on each non-empty kill-switch update.
     */
    private fun setupShareToApp() {
        val context = context
        ApiHelper.BroadCastReceiverEnabler.updateEnabledState(
            context,
            Util.isVisualSearchEnabled(context)
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field and cleared in onDestroyView. Every later access uses ?.
        // or !!, so work that runs after the view is destroyed depends on which operator is used.
        mFragmentHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Binding to the view lifecycle makes the LiveData expressions in the layout update
        // automatically and stop when the view is destroyed.
        mFragmentHomeBinding?.lifecycleOwner = viewLifecycleOwner
        mFragmentHomeBinding?.viewModel = viewModel
        // Inbox view model is also taken from the activity scope, so the unread-count LiveData
        // observed below is the same one other activity screens update.
        mHomeViewModel = ViewModelProviders.of(requireActivity(), HomeViewModel.Factory())
            .get(HomeViewModel::class.java)
        inboxViewModel= ViewModelProviders.of(requireActivity()).get(InboxAppViewModel::class.java)
        // The argument list takes priority. When the bundle has no list, the persisted fallback is
        // used further down.
        if (arguments != null) {
            flashBannerList = requireArguments().getParcelableArrayList<BannerData>("flashbannerlist")
        }
        val instance = AppConfigManager.getInstance()

        setHasOptionsMenu(true)
        // StoreInformation начало
        mStoreInformationViewModel = StoreInformationViewModel(
            requireActivity(),
            instance.favStore,
            UserService.getInstance().user.firstName)
        // The fragment acts as the click listener for the store tile, which routes to
        // openWifiSettings, openStoreInformation and the other overrides below.
        mStoreInformationViewModel!!.setStoreInformationClickListener(this)
        mFragmentHomeBinding?.store = mStoreInformationViewModel
        mTaskRabbitViewModel = Objects.requireNonNull<Context>(mContext)?.let {
            TaskRabbitViewModel(it
            )
        }
        mFragmentHomeBinding?.taskRabbit = mTaskRabbitViewModel
        // StoreInformation конец

        // Account начало
        mAccountInformationViewModel = AccountInformationViewModel(this)
        mFragmentHomeBinding?.account = mAccountInformationViewModel

        // Account конец

        // Bottom tile начало (tiles)
        mTilesViewModel = TilesViewModel()
       mFragmentHomeBinding?.tiles = mTilesViewModel

        // Bottom tile конец

        // Other view model начало

        mFragmentHomeBinding?.toolbarViewModel = ToolbarViewModel()


        // Other view model конец

        val rootView = mFragmentHomeBinding?.root

        // The toolbar from the inflated layout becomes the activity's action bar. The title is
        // hidden because the layout draws its own header.
        var toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity?)?.setSupportActionBar(toolbar)

        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowTitleEnabled(false)

        // Sends a collect-consent value of "y" to the Adobe consent extension each time the view
        // is created.
        sendYConsenttoAEP();

        // Social list начало
        val socialList=instance.socialList
        // The social section stays in its layout default state unless the app config has at least
        // one entry; then it is shown and given an adapter.
        if (socialList != null && !socialList.isEmpty()) {
            rootView.findViewById<View>(R.id.social_view).visibility = View.VISIBLE
            (rootView.findViewById<View>(R.id.social_recycler_view) as RecyclerView).adapter =
                SocialAdapter(activity, socialList)
        }
        //Social list конец

        instance.registerFavoriteStoreCallback(this)
        // The favorite-store callback is registered twice through the same singleton. Together
        // with the next lines, these registrations must match the unregister calls in
        // onDestroyView.
        AppConfigManager.getInstance().registerFavoriteStoreCallback(this)
        IkeaLocationManager.getInstance().registerCallback(this)
        VisitingHoursManager.getInstance().registerCallback(mVisitingHoursCallback)
        // Registered on the context saved in onAttach. Wi-Fi state changes refresh the store
        // tile's network state through NetworkStateReceiver.
        mContext?.registerReceiver(mNetworkStateReceiver, mNetworkIntentFilter)
        KillSwitchManager.getInstance().registerCallback(mKillSwitchCallback)
        mShoppingCartManager = ShoppingCartManager.getInstance()

        // When neither the argument nor the persisted list is present, no adapter is set. In that
        // case the slider and carousel results later have no banner list to match against.
        if (flashBannerList != null) {
            setBannerList(flashBannerList!!)
        }else if(banner!=null){
            flashBannerList =
                banner as ArrayList<BannerData>?
            setBannerList(flashBannerList!!)

        }

        shopFood = rootView.findViewById<ConstraintLayout>(R.id.shop_food)
        shopFood?.setOnClickListener(this)

        shopFoodImg = rootView.findViewById<ImageView>(R.id.shopFoodImg)

        hamburgerHeader = rootView.findViewById<ImageView>(R.id.hamburger_header)
        hamburgerHeader?.setOnClickListener(this)

        // Remote config controls whether the countdown timer web view is loaded and whether its
        // click handler is attached; when the flag is off, neither happens.
        if (AppRemoteConfig.getInstance().getANDROID_ISCOUNTDOWNTIMERENABLE()){
            loadCountDownTimer()

            mFragmentHomeBinding?.includeCountdownTimer!!.layoutCountdowntimer.setOnClickListener{
                val landingUrl: String = AppRemoteConfig.getInstance().getANDROID_COUNTDOWNTIMERACTION()
                Analytics.HomeScreenCountDownTimerClicked.trackHSCountDownTimerEvent(landingUrl,
                    checkToScreen(landingUrl))

                 // The check order matters. A URL with the custom scheme followed by https is
                 // stripped of the scheme prefix and opened as a web URL. Only if that fails does
                 // the "gena" check apply.
                 if (landingUrl.contains("afgikea://https:")) {
                     var afghanURL = landingUrl.replace("afgikea://".toRegex(), "")
                     UiUtil2.redirectWebUrl(requireContext(), afghanURL)
                }else if(landingUrl.contains("gena")){
                     // The search label follows the first '='
                     val sScreenName = landingUrl.split("=").toTypedArray()
                     // Index 1 is the text between the first and second '='. For example, a URL
                     // ending in "?label=sofas" gives "sofas", which is passed as both the label
                     // and the group. A URL with no '=' throws here.
                     mWelcomeScreenActions!!.navigateToPLPViaSearchLabel(sScreenName[1],
                         sScreenName[1],"",true,true,"", "")

                 }
            }
        }

        // A true value hides the notification badge and a false value shows it. The observer is
        // tied to the view lifecycle, so it stops when the view is destroyed.
        inboxViewModel?.unreadCount?.observe(viewLifecycleOwner, Observer {
            mFragmentHomeBinding?.notificationBadge?.setVisibility(if(it) View.GONE else View.VISIBLE)
        })
        // The Adobe ECID event is pushed on every view creation. The email event is added only for
        // a logged-in user.
        AdobeECIDManager.pushECIDEvent();
        val user = UserService.getInstance().user
        if(user.isLoggedIn){
            AdobeECIDManager.pushEmailEvent(user)
        }
        return rootView
    }

    /**
     * Builds the nested map {"consents": {"collect": {"val": "y"}}} that the consent extension
     * expects and sends it as an update.
     */
    private fun sendYConsenttoAEP() {
        val collectYesMap: MutableMap<String, Any> = mutableMapOf("val" to "y")
        val collectConsentObj = mutableMapOf("collect" to collectYesMap)
        val consentsObject: MutableMap<String, Any> = mutableMapOf("consents" to collectConsentObj)
        Consent.update(consentsObject)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A browse-all event from the view model puts the browse fragment into the activity's
        // right container and opens the right drawer. This cast requires the host to be a
        // WelcomeActivity.
        viewModel.viewAllBrowseProducts.observe(viewLifecycleOwner, EventObserver {
            (activity as WelcomeActivity).setRightFragmentInContainer(BrowseProductFragment())
            (activity as WelcomeActivity).openRightDrawer()
        })

        // Starts the chain described in the overview. The carousel request is made only from the
        // slider success path through checkBannerData, or from the slider error path.
        getSliderDataFromAPI()
    }

    private fun getCarouselDataFromAPI() {
        // Only SUCCESS is handled. Errors and loading states leave the carousel lists as they are,
        // so banner sections keep whatever shimmer state they had.
        viewModel.getCarousel().observe(viewLifecycleOwner, EventObserver { resource->
            if(resource != null) {
                when (resource.status) {
                    APIStatus.SUCCESS -> {
                        showCarouselData(resource?.data)
                    }
                    APIStatus.ERROR -> {
                    }
                    APIStatus.LOADING -> {
                    }
                }
            }
        })
    }

    /**
     * The "home" argument selects which slider set the view model requests. The observer is an
     * EventObserver, so each emission is handled once.
     */
    private fun getSliderDataFromAPI() {
        viewModel.getMultipleSlider("home").observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                APIStatus.SUCCESS -> {
                    showMultipleSliderData(it.data)
                }
                // On failure the shimmer is stopped, product-slider sections are marked as
                // finished through checkFailure, and the carousel is still requested so
                // non-product sections can fill.
                APIStatus.ERROR -> {
                    mFragmentHomeBinding!!.invalidateAll()
                    viewModel.shouldShimmerShowForSlider(false)
                    mFragmentHomeBinding!!.shimmerViewSliderContainer.stopShimmerAnimation()
                    checkFailure()
                    getCarouselDataFromAPI()
                }
                APIStatus.LOADING -> {
                }
            }
        })
    }

    /**
     * The URL comes from remote config. The web view is read through the included countdown
     * layout, and the call throws if that include is missing from the binding.
     */
    private fun loadCountDownTimer() {
        val webView = mFragmentHomeBinding?.includeCountdownTimer?.countdowntimerWebview
        UiUtil2.loadWebview(webView!!, AppRemoteConfig.getInstance().getANDROID_COUNTDOWNTIMERURL());
    }

    /**
     * Carousel data is applied only when both the response and the banner list exist. Otherwise
     * the response is dropped.
     */
    private fun showCarouselData(data: CarouselResponseModel?) {
        data?.let {
            flashBannerList?.let { it1 -> checkCarouselData(it1,data.data) }
        }
    }

    /**
     * Stops the slider shimmer before filtering, so the shimmer also ends when the model is null.
     */
    private fun showMultipleSliderData(data: SliderResponseModel?) {
        mFragmentHomeBinding?.invalidateAll()
        mFragmentHomeBinding?.shimmerViewSliderContainer?.stopShimmerAnimation()
        viewModel.shouldShimmerShowForSlider(false)
        data?.let { model ->
            for (i in model.result) {
                // Removal goes through the iterator so the list can be changed while it is walked.
                // An item is dropped when its retail item is null or when isOnlineSellable returns
                // false; for example, three items with one null and one not sellable leave one.
                i.local_merchandise_data.iterator().let { iterator ->
                    while (iterator.hasNext()) {
                        // Drop items without product info or not sellable online
                        iterator.next().retailItemComm?.let { retailItem ->
                            if(!retailItem.isOnlineSellable()) {
                                iterator.remove()
                            }
                        } ?: iterator.remove()
                    }
                }
            }
            // Matching against banner sections happens only when a banner list exists. Without
            // one, the carousel request in checkBannerData is never made on the success path.
            flashBannerList?.let {
                checkBannerData(it, model.result)
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onStart() {
        super.onStart()
        // A home-page view is recorded on each start, including every return from another
        // activity.
        UsageTracker.i().viewHomePage()
    }

    /**
     * {@inheritDoc}
     */
    override fun onResume() {
        super.onResume()

        // Runs on every resume and may open the account screen before the rest of the tiles
        // refresh.
        openLoginScreen()


        // The account tile is recomputed on every resume because login and family-card state can
        // change in other activities. The last argument is the inverse of the login-enabled flag.
        mAccountInformationViewModel?.updateTile(
            UserService.getInstance().user.isLoggedIn,
            AppConfigManager.getInstance().isFamilyCardSupported(),
            AppConfigManager.getInstance().isMemberLight(),
            UserService.getInstance().user.isFamilyCardRegistered(),
            !AppConfigManager.getInstance().isLoginEnabled())
        mStoreInformationViewModel?.updateUserFirstName(UserService.getInstance().user.firstName)
        updateDynamicTiles()
        // The shimmer starts on each resume and is stopped in onPause and when slider data arrives
        // or fails.
        mFragmentHomeBinding?.shimmerViewSliderContainer?.startShimmerAnimation()
        inboxViewModel?.setUnreadCount()
        mFragmentHomeBinding?.shopFood?.setEnabled(true);
        // This drawable gets bounds from its intrinsic size but is not attached to any view in
        // this method.
        var drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_leading_icon)
        drawable?.setBounds(0, 0, drawable!!.intrinsicWidth, drawable!!.intrinsicHeight)
        // The shop-food icon padding differs for Arabic. There it gets -15dp left and 5dp right
        // padding; otherwise it gets -10dp left only. For example, at density 2.0 this gives -30px
        // and 10px, or -20px, and toInt truncates fractional pixels.
        if(AppConfigManager.getInstance().getLanguageCodeWithDefault() == "ar"){
            shopFoodImg?.setPadding( TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -15f, context?.getResources()?.getDisplayMetrics()).toInt(), 0 , TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context?.getResources()?.getDisplayMetrics()).toInt(), 0)
        }else{
            var finalPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -10f, context?.getResources()?.getDisplayMetrics()).toInt()
            shopFoodImg?.setPadding(finalPx, 0 , 0, 0)

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the registrations in onCreateView. A missing unregister would keep this fragment
        // referenced by the singletons after its view is gone.
        context?.unregisterReceiver(mNetworkStateReceiver)
        AppConfigManager.getInstance().unregisterFavoriteStoreCallback(this)
        IkeaLocationManager.getInstance().unregisterCallback(this)
        VisitingHoursManager.getInstance().unregisterCallback(mVisitingHoursCallback)
        KillSwitchManager.getInstance().unregisterCallback(mKillSwitchCallback)
        shopFood = null
        mFragmentHomeBinding = null
    }



    /**
     * {@inheritDoc}
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement WelcomeScreenActions,
        // so only such hosts can attach this fragment.
        mWelcomeScreenActions = context as WelcomeScreenActions
        mContext = context
    }

    override fun onPause() {
        // The shimmer is stopped before the superclass pause so the animation does not run while
        // the fragment is not visible.
        mFragmentHomeBinding?.shimmerViewSliderContainer?.stopShimmerAnimation()
        super.onPause()
    }

    /**
     * Update dynamic tiles according to user profile and app configuration.
     */
    private fun updateDynamicTiles() {
        // Reads the AR and digital-ticket flags from app config, so tile visibility follows the
        // current store and config.
        val instance = AppConfigManager.getInstance()

        mTilesViewModel?.setShowArTile(instance.isArSupportEnabled(requireContext()))
        mTilesViewModel?.setShowDigitalTicketTile(instance.isDigitalTicketSupported())
        // Applies the tile changes to the views immediately instead of waiting for the next frame.
        // This throws if called after onDestroyView has cleared the binding.
        mFragmentHomeBinding!!.executePendingBindings()
    }

    private fun showOffers() {
        // The isNwpSupported flag chooses between the offer fragment and the campaign fragment for
        // the first tab. Each is looked up by its tag first, so an existing instance is reused.
        if (AppConfigManager.getInstance().isNwpSupported) {
            // Looking up by tag keeps the same child instance across tab switches instead of
            // creating a new one each time.
            var f = childFragmentManager.findFragmentByTag(OFFER_FRAGMENT)
            if (f == null) {
                f = OfferFragment()
            }

            updateCarouselView(f, OFFER_FRAGMENT)
        } else {
            var f = childFragmentManager.findFragmentByTag(CAMPAIGN_FRAGMENT)
            if (f == null) {
                f = CampaignFragment()
            }

            updateCarouselView(f, CAMPAIGN_FRAGMENT)
        }
    }

    private fun showNewProducts() {
        var f = childFragmentManager.findFragmentByTag(NEW_PRODUCTS_FRAGMENT)
        if (f == null) {
            f = NewProductsPagerFragment()
        }

        updateCarouselView(f, NEW_PRODUCTS_FRAGMENT)
    }

    private fun showPopularProducts() {
        var f = childFragmentManager.findFragmentByTag(POPULAR_PRODUCTS_FRAGMENT)
        if (f == null) {
            f = PopularProductsPagerFragment()
        }

        updateCarouselView(f, POPULAR_PRODUCTS_FRAGMENT)
    }

    /**
     * Replaces whatever is in the carousel container with the given child fragment under the given
     * tag. The next lookup by that tag then finds it.
     */
    private fun updateCarouselView(f: Fragment, tag : String) {
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.carousel_content, f, tag)
        ft.commit()
    }

    /**
     * {@inheritDoc}
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Only the first tab has content here. Every tab still records its position.
        val position = tab.position
        if (position == 0) {
            showOffers()
        }
        // The stored index is one more than the tab position, so tab 0 is saved as 1.
        mHomeViewModel?.currentTabIndex = position + 1
    }

    /**
     * {@inheritDoc}
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * {@inheritDoc}
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * {@inheritDoc}
     */
    override fun onFavoriteStoreChanged(store: StoreRef?) {
        // Both store-aware view models and the dynamic tiles are refreshed together when the
        // favorite store changes. The !! calls assume onCreateView has already run.
        mStoreInformationViewModel!!.updateStore(store)
        mTaskRabbitViewModel!!.updateStore(store)
        updateDynamicTiles()
    }

    /**
     * {@inheritDoc}
     */
    override fun openWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * {@inheritDoc}
     */
    override fun openStoreInformation() {
        // Opens the store picker in STORE state. The boolean argument is passed as false.
        startActivity(
            ApiHelper.StorePickerActivityApi.getStorePickerActivityIntent(
                mContext!!,
                ApiHelper.StorePickerActivityApi.PickerState.STORE,
                false
            )
        )
    }
    /**
     * {@inheritDoc}
     */
    override fun goToFamilyCard() {
        // App config decides between an external family-card page in a custom tab and the in-app
        // account screen opened at the FAMILY state.
        if (AppConfigManager.getInstance().shouldShowExternalFamilyCardUrl()) {
            ChromeCustomTabsHelper.openUrl(mContext, AppConfigManager.getInstance().externalFamilyCardUrl)
        } else {
            startActivity(
                AccountActivity.getAccountIntent(
                    mContext,
                    ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT,
                    ApiHelper.AccountActivityApi.AccountStartState.FAMILY
                )
            )
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun goToLogin() {
        startActivity(
            AccountActivity.getAccountIntent(
                mContext,
                ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT,
                ApiHelper.AccountActivityApi.AccountStartState.LOGIN
            )
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun goToShoppingList() {
        // Shopping-list navigation is delegated to the host activity.
        mWelcomeScreenActions?.showShoppingList()
    }

    /**
     * {@inheritDoc}
     */
    override fun onLocationChanged(location: Location?) {
        // The location itself is not used. The store view model is only told that an update
        // happened.
        mStoreInformationViewModel?.onLocationUpdated()
    }

    /**
     * {@inheritDoc}
     */
    override fun onEnteredStore(storeRef: StoreRef?) {
        mStoreInformationViewModel?.updateStore(storeRef)
    }

    /**
     * {@inheritDoc}
     */
    override fun hasState(): Boolean {
        // Pops the child fragment back stack at once. It returns true only when there was an entry
        // to pop, which tells the caller this fragment handled back.
        return childFragmentManager.popBackStackImmediate()
    }

    override fun onClick(v : View ) {
        // Both shop-food ids open the same screen. Only shop_food and hamburger_header get this
        // listener in onCreateView.
        if(v.id == R.id.layout_shop_food) {
            openSFM()
        }
        if(v.id == R.id.shop_food) {
            openSFM()
        }
        if(v.id == R.id.hamburger_header) {
            openHamburgerView()
        }
    }

    /**
     * Maps a link or action string to an analytics screen name using the first substring that
     * matches, with "Home" as the default. The order of checks decides the result.
     */
    fun checkToScreen(actionName : String) : String
    {
        var screenName = "Home"
        // Checked first so web links are labeled "Web View" even if the rest of the URL contains
        // words such as "cart".
        if(actionName.contains("afgikea://https:") || actionName.contains("afgikea://http:")) {
            screenName = "Web View"
        }
        else if(actionName.contains("addtocart")) {
            screenName = "addtocart"
        }
        else if(actionName.contains("cart")) {
            screenName = "Cart"
        }
        else if(actionName.contains("browse")) {
            screenName = "Browse"
        }
        else if(actionName.contains("plp") || actionName.contains("searchresult") || actionName.contains("gena")) {
            screenName = "PLP"
        }
        else if(actionName.contains("pip")) {
            screenName = "PIP"
        }
        else if(actionName.contains("profile")) {
            screenName = "Profile"
        }
        else if(actionName.contains("sfm")) {
            screenName = "SFM"
        }
        else if(actionName.contains("AR")) {
            screenName = "AR"
        }
        else if(actionName.contains("afgikea://virtualstore")) {
            screenName = "Virtual Store"
        }
        else if(actionName.contains("afgikea://giftwallet")) {
            screenName = "Gift Wallet"
        }
        else if(actionName.contains("afgikea://list")) {
            screenName = "List"
        }
        else if(actionName.contains("afgikea://giftcard")) {
            screenName = "Gift Card"
        }
        else if(actionName.contains("afgikea://selfserve")) {
            screenName = "Self Serve"
        }
        else if(actionName.contains("afgikea://whatsapp")) {
            screenName = "Whatsapp"
        }
        else if(actionName.contains("afgikea://talktoexpert")) {
            screenName = "TalkToExpert"
        }
        else if(actionName.contains("afgikea://mapview")) {
            screenName = "Mapview"
        }else if(actionName.contains("afgikea://appsettings")) {
            screenName = "AppSettings"
        }else if(actionName.contains("afgikea://notificationsettings")) {
            screenName = "NotificationSettings"
        }

        return screenName
    }
    /**
     * Records the hamburger tap in three analytics channels and then emits the browse-all event
     * that onViewCreated turns into the right drawer.
     */
    private fun openHamburgerView(){
        val contextData: MutableMap<String, String> = LinkedHashMap()
        contextData["eventType"] = "hamburger_clicked"
        MobileCore.trackState("event", contextData)
        Analytics.HamburgerEvents.trackSSEvent("hamburger_clicked","hamburger_clicked")

        CleverTapManager.getInstance()?.pushEvent("hamburger_clicked");

        viewModel.viewAllBrowseProducts()

    }
    /**
     * Starts the shop-food activity. It is used by the click handler and by carousel links
     * containing "sfm".
     */
    internal fun openSFM() {
        startActivity(
            Intent(
                activity,
                SFMActivity::class.java
            )
        )
    }

    /**
     * Reads a boolean from the shared preferences file "FlutterSharedPreferences". When it is
     * true, the account screen opens in phone-login state; this check runs on every resume.
     */
    private fun openLoginScreen() {

        var mSharedPreferences = requireActivity().getSharedPreferences(
            "FlutterSharedPreferences",
            Context.MODE_PRIVATE)

        // Defaults to false, so a missing key leaves the home screen as it is.
        var isOpenedFromFlutter = mSharedPreferences.getBoolean("flutter.isFromFlutter", false)
        if (isOpenedFromFlutter){
            startActivity(
                AccountActivity.getAccountIntent(
                    mContext,
                    ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT,
                    ApiHelper.AccountActivityApi.AccountStartState.LOGIN_WITH_PHONE
                )
            )
        }
    }
    /**
     * Applies the banner list to the RecyclerView adapter, along with the four section lists that
     * are filled later and the click handlers for product and carousel items.
     */
    private fun setBannerList(flashBannerList: List<BannerData>) {

        // Below Android N, a banner whose localized action contains "AR" is removed from the list.
        // The cast requires the list to be mutable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // singleOrNull returns null when there is no match or more than one match. So if two
            // banners contain "AR", neither is removed.
            var pdeferlist = flashBannerList.filter{it.localizedAction != null && it.localizedAction.contains("AR")}.singleOrNull()
            if(pdeferlist!=null) {
                (flashBannerList as MutableList<BannerData>).remove(pdeferlist);
            }
        }
        // The adapter is given the same list objects that checkBannerData and checkCarouselData
        // later clear and refill before notifying it.
        adapterBanner = FlashBannerAdapter(
            flashBannerList,filterList,heroBannerList,inspirationalCardList, pillSliderList,object : MultipleSliderHomeAdapter.PopularItemListener {
                override fun popularItemClick(retailitemcommunication: RetailItemCommunication) {
                    retailitemcommunication.getItemNo()?.let{ Analytics.HomeScreenProductClick.trackHSProductevent(it,"PIP")}
                    mWelcomeScreenActions?.showProductDetail(retailitemcommunication)
                }
                // An add-to-cart tap first sets the loading-animation flags and redraws that row,
                // then checks the quantity cap, then sends the request through addProduct.
                override fun addToShoppingCart(position: Int,localMerchandiseData: LocalMerchandiseData) {
                    if (NetworkUtil.isConnectionAvailable(activity)) {
                        localMerchandiseData.apiSuccessFailed = false
                        localMerchandiseData.showBouncingBallAnimation = true
                        mFragmentHomeBinding?.rvBanner?.adapter.let {
                            (it as FlashBannerAdapter).notifydatachanged(position)
                        }
                        // The current cart quantity is looked up by item number. The !! calls
                        // require the item and its number to be present.
                        val cartItemCount = mShoppingCartManager!!.getItemQuantityOfProductInCart(localMerchandiseData.retailItemComm!!.getItemNo()!!)
                        // Caps the total at 999 units. With 998 in the cart, 1+998=999 passes;
                        // with 999 in the cart, 1000 fails, a toast is shown and the request is
                        // not sent.
                        if (mQuantity + cartItemCount > 999) {
                            Timber.i("The order quantity for product is limited to %d units", 999)
                            UiUtil2.showCustomToast(
                                resources.getString(R.string.quantity_max_msg_cart),
                                activity
                            )
                            return
                        }
                        // A null binding makes addProduct refresh the banner adapter row at this
                        // position instead of a slider row.
                        addProduct(null,position,localMerchandiseData)
                    }
                    else {
                        ConnectionUIUtil.showNetworkToast(activity, false)
                    }
                }
                override fun viewAllClick(localizedViewAllTitle: String, group_name: String, inspirational_image: String) {
                    // Navigates only when both the title and the group name are non-empty. An
                    // empty value makes the tap do nothing.
                    if (localizedViewAllTitle.length != 0 && group_name.length != 0) {
                        mWelcomeScreenActions?.navigateToPLPViaSearchLabel(
                            localizedViewAllTitle,
                            group_name,inspirational_image,true,false,"", "")
                    }
                }
                override fun addToShoppingList(localMerchandiseData: LocalMerchandiseData,position: Int) { }
                override fun viewSimilarItems(categoryID: String?) { }
            },
            object : CarouselListener{
                // An empty banner type skips analytics. Known types send their slide titles,
                // images, link and derived screen name. Routing then runs for every type.
                override fun onCarouselClick(slides: Slides, position: Int,positionofadapter:Int,typeofbanner:String) {
                    if(typeofbanner!=""){
                        when (typeofbanner) {
                            "hero_banner" -> {
                                Analytics.HomeScreenCarouselHeroBannerClick.trackHSCHBEvent(slides.enSlideTitle ?: "",slides.arSlideTitle ?: "",
                                    slides.imageUrl ?: ""
                                ,slides.arImageUrl ?: "",
                                    slides.link ?: "",
                                    checkToScreen(slides.link ?: ""))
                            }
                            "pill_slider" -> {
                                Analytics.HomeScreenPillSliderClick.trackHSPSEvent(slides.enSlideTitle ?: "",slides.arSlideTitle ?: "",
                                    slides.imageUrl ?: "",
                                    slides.arImageUrl ?: "",
                                    slides.link ?: "", checkToScreen(slides.link ?: ""))
                            }
                            "inspirational_card" -> {
                                Analytics.HomeScreenInspirationalCardClick.trackHSICEvent(slides.enSlideTitle ?: "",slides.arSlideTitle ?: "",
                                    slides.imageUrl ?: "",
                                    slides.arImageUrl ?: "",
                                    slides.link ?: "", checkToScreen(slides.link ?: ""))
                            }
                        }
                    }

                    // All routing is inside one try block. A null link, a missing '=' or a missing
                    // '&' is logged instead of crashing.
                    try{
                        // The order of checks mirrors checkToScreen. The first substring that
                        // matches decides the destination, and "addtocart" is tested before
                        // "cart".
                        if(slides.link!!.contains("afgikea://https:")) {
                            var afghanURL = slides.link!!.replace("afgikea://".toRegex(), "")
                            UiUtil2.redirectWebUrl(requireContext(), afghanURL)
                        }
                        else if(slides.link!!.contains("addtocart")){
                            // The product id comes from the productId query parameter and may be
                            // null if that parameter is absent.
                            mWelcomeScreenActions?.addProductToCart(Uri.parse(slides.link).getQueryParameter("productId"))
                        }
                        else if(slides.link!!.contains("cart")){
                             mWelcomeScreenActions?.showShoppingCart()
                        }
                        else if(slides.link!!.contains("browse")){
                            mWelcomeScreenActions?.showBrowseProducts()
                        }
                        else if(slides.link!!.contains("plp")){
                            // The category id is the text after the first '='. The localized
                            // category name must be non-null, or the !! throws and the exception
                            // is logged.
                            val sScreenName = slides.link!!.split("=").toTypedArray()
                            mWelcomeScreenActions?.navigateToProductList(sScreenName[1],slides.getLocalizedCategoryName()!!,slides.filter ?: "",slides.sort ?: "")

                        }
                        else if(slides.link!!.contains("pip")){

                            // First query pair carries the product number, second one the product type
                            val sScreenName = slides.link!!.split("&").toTypedArray()
                            // For example, "pip?no=123&type=ART" splits into "pip?no=123" and
                            // "type=ART", which gives product number "123" and product type "ART".
                            val productNum = sScreenName[0].split("=").toTypedArray()
                            val productType = sScreenName[1].split("=").toTypedArray()
                            mWelcomeScreenActions?.navigateToProduct(productType[1],productNum[1])

                        }
                        else if(slides.link!!.contains("profile")){
                            mWelcomeScreenActions?.showProfileScreen()
                        }
                        else if(slides.link!!.contains("searchresult")){
                            val sScreenName = slides.link!!.split("=").toTypedArray()
                            mWelcomeScreenActions?.navigateToPLPViaSearchLabel(sScreenName[1],slides.getLocalizedCategoryName()!!,"",false,false,slides.filter ?: "",slides.sort ?: "")
                        }
                        else if(slides.link!!.contains("gena")){
                            val sScreenName = slides.link!!.split("=").toTypedArray()
                            // Navigation to the search-label list happens only when a localized
                            // landing-page image exists. Otherwise the tap does nothing.
                            var bannerURLlocalizedPageImage = slides.getLocalizedLandlingPageImageUrl()
                            if(bannerURLlocalizedPageImage != null) {
                                mWelcomeScreenActions?.navigateToPLPViaSearchLabel(
                                    slides.getLocalizedCategoryName()!!,
                                    sScreenName[1], bannerURLlocalizedPageImage, true, false,slides.filter ?: "",slides.sort ?: "")
                            }

                        }
                        else if(slides.link!!.contains("sfm")) {
                            openSFM()
                        }
                        else if(slides.link!!.contains("afgikea://virtualstore")) {
                            mWelcomeScreenActions?.navigateToVirtualStore(true)
                        }
                        else if(slides.link!!.contains("afgikea://giftwallet")) {
                            mWelcomeScreenActions?.navigateToGiftWallet(true)
                        }
                        else if(slides.link!!.contains("afgikea://list")) {
                            mWelcomeScreenActions?.showShoppingList()
                        }
                        else if(slides.link!!.contains("afgikea://giftcard")) {
                            mWelcomeScreenActions?.navigateToGiftCard(true)
                        }
                        else if(slides.link!!.contains("afgikea://selfserve")) {
                            mWelcomeScreenActions?.navigateToSelfServe(true,resources.getString(R.string.selfserve))
                        }
                        else if(slides.link!!.contains("afgikea://whatsapp")) {
                            mWelcomeScreenActions?.navigateToWhatsapp(true)
                        }
                        else if(slides.link!!.contains("afgikea://talktoexpert")) {
                            mWelcomeScreenActions?.navigateToTwilioVoiceCall("voiceable_carousel_clicked")
                        }
                        else if(slides.link!!.contains("afgikea://mapview")) {
                            // Defaults to an empty string. It becomes null if the link has no
                            // categoryId parameter, and stays empty if parsing throws.
                            var destination: String? = ""
                            try {
                                //"afgikea://mapview?categoryId=42524"
                                val uri = Uri.parse(slides.link)
                                // For example, "...mapview?categoryId=42524" gives "42524" as the
                                // destination passed to the indoor map.
                                destination = uri.getQueryParameter("categoryId")
                            } catch (e: Exception) {
                            }

                            mWelcomeScreenActions?.navigateToIndoorMap(destination, "home")
                        }else if(slides.link!!.contains("afgikea://appsettings")) {
                            mWelcomeScreenActions?.navigateToAppPermissions()
                        }else if(slides.link!!.contains("afgikea://notificationsettings")) {
                            mWelcomeScreenActions?.navigateToNotificationPermission()
                        }

                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }

                }
            })

        // Nested scrolling is turned off so the banner list scrolls with its parent instead of on
        // its own.
        mFragmentHomeBinding?.rvBanner?.itemAnimator = DefaultItemAnimator()
        mFragmentHomeBinding?.rvBanner?.setHasFixedSize(true)
        mFragmentHomeBinding?.rvBanner?.adapter = adapterBanner
        ViewCompat.setNestedScrollingEnabled(mFragmentHomeBinding!!.rvBanner,false)

        // The touch listener's click and long-click handlers are empty, so item taps are handled
        // only by the adapter callbacks above.
        mFragmentHomeBinding?.rvBanner?.addOnItemTouchListener(
            RecyclerTouchListener(
                context,
                mFragmentHomeBinding?.rvBanner,
                object : RecyclerTouchListener.ClickListener {
                    override fun onClick(view: View?, position: Int) {
                    }

                    override fun onLongClick(view: View?, position: Int) {
                    }
                }
            )
        )

    }

    /**
     * Sends one unit of the item to the bag. The optional binding chooses which adapter is
     * refreshed when the request completes: a slider row when it is present, or the banner row at
     * this position when it is null.
     */
    private fun addProduct(viewBinding: ListRowMultipleSliderBinding?,position:Int,localMerchandiseData: LocalMerchandiseData) {

        // The quantity is stored on the item as a string before the request, so the bag call sends
        // one unit.
        localMerchandiseData.retailItemComm?.setQuantity(mQuantity.toString())
        try {
            val currentActivity = activity as Activity?
            if (currentActivity != null) {
                mShoppingCartManager?.addItemToBag(
                    localMerchandiseData.retailItemComm,
                    object : ServiceCallback<Boolean>() {


                        protected override fun done(result: Boolean?, exception: java.lang.Exception?) {
                            // A result that arrives after the fragment is detached is ignored, so
                            // resources and context are used only while the fragment is added.
                            if (!isAdded) {
                                return
                            }
                            localMerchandiseData.showBouncingBallAnimation = false
                            localMerchandiseData.apiSuccessFailed = true
                            // After the loading flag is cleared, the matching adapter is refreshed
                            // so the row shows the result state.
                            if (viewBinding != null) {
                                viewBinding.rvPopularItems.adapter.let {
                                    (it as MultipleSliderHomeAdapter).notifyDataSetChanged()
                                }
                            } else {
                                mFragmentHomeBinding?.rvBanner?.adapter?.let {
                                    (it as FlashBannerAdapter).notifydatachanged(position)
                                }
                            }
                            // After 1500 ms, the result flag is reset without another refresh. The
                            // row changes back only the next time it is bound.
                            Handler().postDelayed(Runnable {
                                localMerchandiseData.apiSuccessFailed = false
                            }, 1500)

                            // A true result still goes through the stored bag error check. A null
                            // or false result shows the generic add-failed toast.
                            if (result != null && result) {
                                val gson = Gson()
                                // The last bag error body is read as JSON from the "bagpref"
                                // preferences. If nothing parses to an error object, the
                                // comparison below is false and the success snackbar is shown.
                                val preferences = context!!.getSharedPreferences("bagpref",  0)
                                val errorShoppingBag: ErrorShoppingBag? = gson.fromJson(
                                    preferences.getString(
                                        "bagerrorbody",
                                        ""
                                    ), ErrorShoppingBag::class.java
                                )

                                // Only a stored error code equal to "10001", ignoring case,
                                // switches to the out-of-stock toast. Any other code, or no code,
                                // shows the added-to-bag snackbar with the product name.
                                if(! errorShoppingBag?.getmErrorCode().equals("10001",ignoreCase = true)){
                                    if (mFragmentHomeBinding != null) {
                                        Apputils.showSnackbar(
                                            String.format(
                                                getString(R.string.product_added_successfully),
                                                localMerchandiseData.retailItemComm!!.getProductName()
                                            ),
                                            mFragmentHomeBinding!!.coordinatorLayout,
                                            currentActivity
                                        )
                                    }
                                } else{
                                    UiUtil2.showCustomToast(
                                        resources.getString(R.string.error_message_out_of_stock),
                                        currentActivity
                                    )
                                }
                            } else {
                                // Shown when the bag call reports false or no result.
                                UiUtil2.showCustomToast(
                                    resources.getString(R.string.failed_add_product_cart),
                                    currentActivity
                                )
                            }
                        }
                    }
                )
            }
        } catch (e: Exception) {
            Timber.e("Some Exception Occured!")
        }
    }

    /**
     * The adapter is created in setBannerList and notified after each carousel or failure pass.
     */
    var adapterBanner: FlashBannerAdapter? = null
    /**
     * The four section lists are public vals. They are cleared and refilled in place, never
     * reassigned, by the check methods before the adapter is notified.
     */
    val filterList = ArrayList<SliderResponseData>() //Product slider list
    val heroBannerList = ArrayList<Data>() //Hero banner slider list
    val inspirationalCardList = ArrayList<Data>() // inspirational Cards list
    val pillSliderList = ArrayList<Data>() // Pill slider list

    var inboxViewModel: InboxAppViewModel? = null

    /**
     * Rebuilds the product-slider section from a slider result, then starts the carousel request.
     * Results whose unique_identifier matches a product_slider banner are added in banner order.
     */
    fun checkBannerData(list: List<BannerData>, result: List<SliderResponseData>) {
        var count = 0;
        filterList.clear()

        for (data in list) {
            // Only product_slider banners are matched here. Other types are left for
            // checkCarouselData.
            if (data.type.equals("product_slider")) {

                for (slidedata in result) {
                    if (slidedata.unique_identifier.equals(data.unique_identifier)) {
                        filterList.add(slidedata)
                    }
                }
                // The counter is used as an index into flashBannerList, not into the list
                // parameter. It marks that section as loaded even if no slider result matched.
                flashBannerList?.get(count)?.isShimmerNotVisible = true
            }
            count = count + 1
        }
        // The carousel request is made here on slider success, so carousel sections load only
        // after product sliders are matched.
        getCarouselDataFromAPI();

    }

    /**
     * Each access reads the persisted banner list again under the same key used by the bundle
     * argument. It is the fallback when no argument list was given.
     */
    val banner: List<BannerData>?
        get() =
            ModelPreferences.getList(
                "flashbannerlist",
                object : TypeToken<ArrayList<BannerData>>() {}.getType()
            )

    /**
     * Rebuilds the hero, inspirational and pill sections by matching each result's identifier to
     * the banner's unique_identifier. All three lists are cleared first, so a result with no
     * matches leaves those sections empty.
     */
    fun checkCarouselData(list: List<BannerData>, result: List<Data>) {
        var count = 0;
        heroBannerList.clear()
        inspirationalCardList.clear()
        pillSliderList.clear()
        for (data in list) {
            // The type names here are spaced, capitalized strings, unlike "product_slider", and
            // must match the banner type text exactly.
            if (data.type.equals("Hero Banner")) {
                for (slidedata in result) {
                    if (slidedata.identifier.equals(data.unique_identifier)) {
                        heroBannerList.add(slidedata)
                    }
                }
                flashBannerList?.get(count)?.isShimmerNotVisible = true
            }
            if (data.type.equals("Inspirational Card")) {

                for (slidedata in result) {
                    if (slidedata.identifier.equals(data.unique_identifier)) {
                        inspirationalCardList.add(slidedata)
                    }
                }
                flashBannerList?.get(count)?.isShimmerNotVisible = true
            }
            if (data.type.equals("Pill Slider")) {
                for (slidedata in result) {
                    if (slidedata.identifier.equals(data.unique_identifier)) {
                        pillSliderList.add(slidedata)
                    }
                }
                flashBannerList?.get(count)?.isShimmerNotVisible = true
            }
            count = count + 1
        }
        // The adapter is refreshed only when a banner list exists, and the adapter is set only in
        // that case.
        if(this.flashBannerList!=null) {
            adapterBanner?.notifyDataSetChanged();
        }
    }

    /**
     * Used when slider loading fails. It marks every product_slider section as finished so its
     * shimmer stops, then refreshes the adapter. The sections stay empty because filterList is not
     * changed.
     */
    fun checkFailure() {
        if(this.flashBannerList!=null) {
            var count = 0;
            for (data in this.flashBannerList!!) {
                if (data.type.equals("product_slider")) {
                    this.flashBannerList!![count].isShimmerNotVisible = true
                }
                count = count + 1
            }
            adapterBanner?.notifyDataSetChanged();
        }

    }
    /**
     * The tag constants name the child fragments in the carousel container, so they can be found
     * again by tag.
     */
    companion object {
        private const val OFFER_FRAGMENT = "OFFER_FRAGMENT"
        private const val CAMPAIGN_FRAGMENT = "CAMPAIGN_FRAGMENT"
        private const val NEW_PRODUCTS_FRAGMENT = "NEW_PRODUCTS_FRAGMENT"
        private const val POPULAR_PRODUCTS_FRAGMENT = "POPULAR_PRODUCTS_FRAGMENT"

        /**
         * Stores the list under "flashbannerlist", the key onCreateView reads back. A null list
         * leaves the bundle entry null, which makes onCreateView use the persisted fallback.
         */
        @JvmStatic
        fun newInstance(list: ArrayList<BannerData>?): HomeFragment? {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putParcelableArrayList("flashbannerlist", list)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Runs at construction, before any lifecycle call, so the filter is ready when onCreateView
     * registers the receiver.
     */
    init {
        mNetworkIntentFilter = IntentFilter()
        mNetworkIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
    }

    /**
     * Network state receiver.
     */
    private inner class NetworkStateReceiver : BroadcastReceiver() {

        /**
         * {@inheritDoc}
         */
        override fun onReceive(context: Context, intent: Intent) {
            // Each Wi-Fi network-state broadcast asks the store view model to refresh its network
            // state. The intent itself is not read.
            mStoreInformationViewModel?.updateNetworkState()
        }
    }


}
