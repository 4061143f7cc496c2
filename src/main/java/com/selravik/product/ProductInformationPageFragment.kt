/*
 * Shows one product's details screen. It reads an item number and type from its arguments, asks
 * PipModel for details and stock at the favourite store, and binds the result and three
 * recommendation sliders into a data-bound layout. Recommendation responses are cached in fields,
 * so a view rebuilt after a pause rebinds them without new requests. Clicks arrive through
 * ProductDetailClickListener and the slider adapters' listeners. Cart additions go through
 * ShoppingCartManager with a 999-unit cap per item, wishlist additions go through ProductService
 * availability callbacks, and navigation goes through the host's WelcomeScreenActions. Other
 * activities receive the current item through RetailItemCommunicationDataHolder, and their results
 * come back in onActivityResult.
 */
package com.selravik.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.gson.Gson
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.IkeaAppManager
import com.selravik.kompis.base.activities.BaseLocaleActivity
import com.selravik.kompis.base.activities.UpdateViewFromPIP
import com.selravik.kompis.base.activities.WelcomeScreenActions
import com.selravik.kompis.base.analytics.ProductViewAnalytics
import com.selravik.kompis.base.analytics.UsageTracker
import com.selravik.kompis.base.api.ApiHelper
import com.selravik.kompis.base.fragments.BaseFragment
import com.selravik.kompis.base.model.ErrorShoppingBag
import com.selravik.kompis.base.model.stores.StoreRef
import com.selravik.kompis.base.products.model.ItemRef
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.model.RetailItemImage
import com.selravik.kompis.base.products.service.ProductService
import com.selravik.kompis.base.searchbrowse.RecentlyViewedAdapter
import com.selravik.kompis.base.store.StoreManager
import com.selravik.kompis.base.user.model.User
import com.selravik.kompis.base.user.service.UserService
import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.AppTempStateCache
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.base.util.ConnectionUIUtil
import com.selravik.kompis.base.util.IkeaDialogFragment
import com.selravik.kompis.base.util.JavaUtil
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.base.util.ServiceCallback
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.base.util.Util
import com.selravik.kompis.base.voicecall.VoiceCallResult
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository
import com.selravik.kompis.util.EventObserver
import com.selravik.product.adapter.CompleteWithAdapter
import com.selravik.product.adapter.RecommendationAdapter
import com.selravik.product.analytics.ProductAnalytics
import com.selravik.product.databinding.FragmentProductInformationPageBinding
import com.selravik.product.databinding.ListRowOtherRecommendationsLabelBinding
import com.selravik.product.databinding.ListRowRecommendationsLabelBinding
import com.selravik.product.model.OtherRecommendationsModelResponse
import com.selravik.product.model.PipModel
import com.selravik.product.model.RecommendationModelResponse
import com.selravik.product.stores.StoreListActivity

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * The fragment is its own listener for the recently viewed list, for the product detail bindings
 * and for fragment transitions. onCreateView passes this instance to the layout as both click
 * listener and transition listener, so every bound click in the page lands in one of the overrides
 * below.
 */
@Suppress("TooManyFunctions", "LargeClass")
class ProductInformationPageFragment : BaseFragment(), RecentlyViewedAdapter.RecentViewItemListener,
    ProductDetailClickListener,
    ProductDetailClickListener.FragmentTransitionListener {

    /**
     * Item number and type read from the arguments in onCreateView. productId also serves as the
     * item number for similar and other recommendations, both on first load and after a colour
     * option is chosen.
     */
    private var productId: String? = null
    private var productType: String? = null
    private var isFromCountDownTimer = false


    /**
     * Product from the last successful details load, or null before one arrives. The toolbar
     * title, the voice-call origin, sharing, image zoom and the sizing and info navigation all
     * read from it.
     */
    private var mRetailItemCommunication: RetailItemCommunication? = null
    private var adapterRecentlyViewed: RecentlyViewedAdapter? = null
    var shoppingListRepository: ShoppingListRepository? = null
    /**
     * True between onPause and onResume. A view rebuilt while it is true, such as a fragment
     * returning from the back stack, rebinds the cached responses below instead of reloading.
     * onViewCreated and onResume reset it to false.
     */
    private var iscomeFromAnotherScreen = false

    /**
     * Last successful responses for each slider. They are kept across view rebuilds so
     * onViewCreated can rebind them without new requests, and each is replaced only on the next
     * SUCCESS for its own request.
     */
    private var recommendationForyouModelResponse: RecommendationModelResponse? = null
    private var recommendationSimilarModelResponse: RecommendationModelResponse? = null
    private var otherRecommendationModelResponse: OtherRecommendationsModelResponse? = null
    /**
     * Binding for the whole page, created in onCreateView and set to null in onDetach. Most access
     * goes through ?. so callbacks that arrive after detach leave the views alone.
     */
    var dataBinding: FragmentProductInformationPageBinding? = null
    /**
     * Request codes for the other-options and store-list activities. onActivityResult switches on
     * them, so they must stay distinct from each other and from the 3498 used for image zoom.
     */
    private val OTHER_OPTION_REQUEST_CODE = 1000
    private val CHANGE_STORE_REQUEST_CODE = 1100
    /**
     * Host context saved in onAttach and cleared in onDetach. As a member property it takes
     * precedence over Fragment's synthetic activity property, so `activity` in this class means
     * this Context, and getActivity() is called explicitly where the FragmentActivity is needed.
     */
    private var activity: Context? = null

    /**
     * True only when the FROM argument is ApiHelper.From.AR; computed once in onAttach.
     */
    private var mFromAR = false
    /**
     * Bounce animation loaded in onCreate and started on the ball image when the main product is
     * added to the bag.
     */
    private var animUpDown: Animation? = null

    /**
     * Refreshed from UserService on every getUserId call.
     */
    private var user: User? = null

    /**
     * Host callbacks obtained by casting the attached context in onAttach and set to null in
     * onDetach.
     */
    private var mWelcomeScreenActions: WelcomeScreenActions? = null
    private var mUpdateViewFromPIP: UpdateViewFromPIP? = null


    /**
     * Factory methods. Each overload ends in the Bundle overload, which adds the index and origin
     * and attaches the bundle as arguments, so the values survive fragment recreation.
     */
    companion object {

        /**
         * Argument keys. onCreateView reads PRODUCT_ID and PRODUCT_TYPE, and onAttach reads FROM.
         */
        private const val PRODUCT_ID = "PRODUCT_ID"
        private const val PRODUCT_TYPE = "PRODUCT_TYPE"
        private const val PRODUCT = "PRODUCT"
        private const val FROM = "FROM"
        private const val PRODUCT_INDEX = "PRODUCT_INDEX"

        private const val IS_COUNTDOWNTIMER_CLICKED = "IS_COUNTDOWNTIMER_CLICKED"

        /**
         * Builds a fragment from an item number and type and logs the view through
         * ProductAnalytics as "type,id"; for example, type "SPR" and id "123" log "SPR,123".
         */
        @JvmStatic
        fun newInstance(
            index: Int, productID: String, productType: String,
            from: ApiHelper.From
        ): ProductInformationPageFragment {
            val bundle = Bundle()
            bundle.putString(PRODUCT_ID, productID)
            bundle.putString(PRODUCT_TYPE, productType)
            ProductAnalytics.productViewed(productType + "," + productID)
            return ProductInformationPageFragment.newInstance(bundle, index, from)
        }

        /**
         * Builds a fragment that carries the whole item as a Serializable argument and logs the
         * view under item.completeId.
         */
        @JvmStatic
        fun newInstance(
            index: Int,
            item: RetailItemCommunication,
            from: ApiHelper.From
        ): ProductInformationPageFragment {
            val bundle = Bundle()
            bundle.putSerializable(PRODUCT, item)
            ProductAnalytics.productViewed(item.completeId)
            return ProductInformationPageFragment.newInstance(bundle, index, from)
        }

        /**
         * Same as the item overload, but the item may be null, the index is 0 and no analytics
         * call is made.
         */
        @JvmStatic
        fun newInstance(
            item: RetailItemCommunication?,
            from: ApiHelper.From
        ): ProductInformationPageFragment {
            val bundle = Bundle()
            bundle.putSerializable(PRODUCT, item)
            return ProductInformationPageFragment.newInstance(bundle, 0, from)
        }

        /**
         * Writes PRODUCT_INDEX and FROM into the given bundle, changing the caller's bundle in
         * place, then sets it as the new fragment's arguments.
         */
        @JvmStatic
        fun newInstance(
            bundle: Bundle,
            index: Int,
            from: ApiHelper.From
        ): ProductInformationPageFragment {
            bundle.putInt(PRODUCT_INDEX, index)
            bundle.putSerializable(FROM, from)
            val productInformationPageFragment = ProductInformationPageFragment()
            productInformationPageFragment.arguments = bundle
            return productInformationPageFragment
        }
    }


    /**
     * Created on first access and scoped to this fragment through ViewModelProviders, with
     * BaseViewModelFactory wrapping the PipModel constructor. The layout binding and every loader
     * below share this one instance.
     */
    val viewModel: PipModel by lazy {
        val viewModelFunction: (() -> PipModel)? = { PipModel() }
        if (viewModelFunction == null) ViewModelProviders.of(this).get(
            PipModel::class.java) else ViewModelProviders.of(
            this,
            BaseViewModelFactory(viewModelFunction)
        ).get(PipModel::class.java)
    }

    /**
     * The host must implement both WelcomeScreenActions and UpdateViewFromPIP; otherwise the casts
     * throw ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context
        mWelcomeScreenActions = context as WelcomeScreenActions
        mUpdateViewFromPIP = context as UpdateViewFromPIP
        if (arguments != null) {
            // When FROM is missing, UNKNOWN is passed as the fallback, and UNKNOWN is not AR, so
            // only an explicit AR origin sets mFromAR.
            mFromAR =
                JavaUtil.safeValue(
                    arguments!!.getSerializable(FROM) as ApiHelper.From?,
                    ApiHelper.From.UNKNOWN
                ) === ApiHelper.From.AR
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading the animation here, before any view exists, means it is ready by the time
        // onAddToShoppingBagClick starts it.
        animUpDown = AnimationUtils.loadAnimation(activity, R.anim.anim_bounce)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment manager.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_information_page,
            container,
            false
        )
        // If arguments exist but lack PRODUCT_ID, getString returns the "" default; if there are
        // no arguments, the safe call yields null. The id is also recorded in AppTempStateCache.
        productId = arguments?.getString(PRODUCT_ID, "")
        AppTempStateCache.i().setTmpProductID(productId)
        productType = arguments?.getString(PRODUCT_TYPE, "")
        // Binding to the view lifecycle lets LiveData-backed expressions update only while the
        // view exists. The layout also receives the model and this fragment as both listeners.
        dataBinding?.setLifecycleOwner(viewLifecycleOwner)
        dataBinding?.setViewModel(viewModel)
        dataBinding?.setClickListener(this)
        dataBinding?.setFragmentTransitionListener(this)
        // The countdown timer web view is set up only when the remote config flag is on.
        if (AppRemoteConfig.getInstance().androiD_ISCOUNTDOWNTIMERENABLE) loadCountDownTimer()
        mShoppingCartManager = ShoppingCartManager.getInstance()
        shoppingListRepository = ShoppingListRepository.getInstance()
        // Sends false to the host through UpdateViewFromPIP; updateVoiceCallUI sends the same
        // value for each call event it handles.
        mUpdateViewFromPIP?.updateViewFromPip(false)
        return dataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The call panel starts with the localized title of the "Idle" voice message.
        dataBinding?.callTitleText?.setText(
            Apputils.getLocalizedVoiceMessageTitle(
                Apputils.getTwilioVoiceableMessage("Idle")))

        // With cached stores, the change-store link appears only when there are two or more. With
        // no cache, stores are fetched, and mStoresCallback applies the same rule when they
        // arrive.
        if (StoreManager.getInstance().getCachedStores() != null) {
            if (StoreManager.getInstance().getCachedStores()!!.size > 1) {
                dataBinding?.tvChangeStore?.visibility = View.VISIBLE
            }
        } else if (StoreManager.getInstance().getCachedStores() == null) {
            StoreManager.getInstance().getStores(mStoresCallback)
        }
        // First creation: request details and stock, similar recommendations, for-you
        // recommendations and other recommendations. All use the favourite store's number and,
        // where needed, the user id or guest session id from getUserId.
        if (!iscomeFromAnotherScreen) {
            loadPip(
                productId!!,
                productType!!,
                AppConfigManager.getInstance().getFavStore()!!.storeNo
            )
            getSimilarRecommendation(
                AppConfigManager.getInstance().getFavStore()!!.storeNo,
                productId!!,
                getUserId()
            )
            getForYouRecommendation()
            getOtherRecommendations(
                AppConfigManager.getInstance().getFavStore()!!.storeNo,
                productId!!,
                getUserId()
            )
        } else {
            // Rebuilt view after a pause: clear the flag, restore the toolbar title from the kept
            // product and rebind whichever slider responses were cached. No request is made on
            // this path.
            iscomeFromAnotherScreen = false
            dataBinding?.toolbar?.tvTitle?.setText(mRetailItemCommunication?.productName)
            if (recommendationSimilarModelResponse != null) {
                showMultipleSliderData(recommendationSimilarModelResponse!!, "similar")
            }
            if (recommendationForyouModelResponse != null) {
                showMultipleSliderData(recommendationForyouModelResponse!!, "forYou")
            }
            if (otherRecommendationModelResponse != null) {
                bindOthersMultipleSliders(otherRecommendationModelResponse!!)
            }
        }
        // Each clear request from the model opens the confirmation dialog, observed against the
        // view lifecycle.
        viewModel.clearRecentViewed.observe(viewLifecycleOwner, EventObserver<Unit> {
            showDialogForClearRecentViewed()
        })
        // The call button acts only once a product with a non-empty name is loaded. The origin is
        // "<screen>-<name>-<itemNo>", or "<screen>-<name>" without an item number; for example,
        // screen "S", name "Chair" and item "123" give "S-Chair-123". It is stored as page title
        // and origin, sent to analytics, and then the host checks voice call permission.
        dataBinding?.connectAgent?.setOnClickListener {
            val baseLocaleActivity = requireActivity() as BaseLocaleActivity
            if (mRetailItemCommunication != null && mRetailItemCommunication!!.productName != null && mRetailItemCommunication!!.productName != "") {
                val screenName = Util.getScreenName(this::class.java.simpleName)
                if (mRetailItemCommunication!!.itemNo != null && mRetailItemCommunication!!.itemNo != "") {
                    val callOrigin = screenName + "-" + mRetailItemCommunication!!.productName + "-" + mRetailItemCommunication!!.itemNo
                    voiceCallViewModel!!.pageTitle = callOrigin
                    voiceCallViewModel!!.initiatedFrom = callOrigin
                } else {
                    val callOrigin = screenName + "-" + mRetailItemCommunication!!.productName
                    voiceCallViewModel!!.pageTitle = callOrigin
                    voiceCallViewModel!!.initiatedFrom = callOrigin
                }
                voiceCallViewModel!!.retailItemCommunication = mRetailItemCommunication
                baseLocaleActivity.sendAnalytics(voiceCallViewModel!!.initiatedFrom)
                baseLocaleActivity.checkTwilioVoiceCallPermission()
            }
        }
        // Ending the call is left to the host activity.
        dataBinding?.disconnectAgent?.setOnClickListener { v:View? -> (requireActivity() as BaseLocaleActivity).callEndedByUser() }
        // Every call result updates the call panel while the view exists.
        voiceCallViewModel!!.voiceCallResult.observe(
            viewLifecycleOwner,
            Observer { voiceCallResult: VoiceCallResult -> updateVoiceCallUI(voiceCallResult) })
        // While a call is ongoing, each product published by the model updates the call's screen
        // label. It uses the same format as the call button and falls back to the screen name
        // alone when the product or its name is missing.
        viewModel.retailItemCommunication.observe(
            viewLifecycleOwner,
            Observer<RetailItemCommunication?> { value: RetailItemCommunication? ->
                if (voiceCallViewModel != null && voiceCallViewModel!!.voiceCallResult != null && voiceCallViewModel!!.voiceCallResult.value != null) {
                    if (voiceCallViewModel!!.voiceCallResult.value!!.isVoiceCallOnGoing) {
                        if (value != null && value.productName != null && value.productName != "") {
                            if (value.itemNo != null && value.itemNo != "") {
                                (requireActivity() as BaseLocaleActivity).updateScreen(
                                    Util.getScreenName(this::class.java.simpleName) + "-" + value.productName + "-" + value.itemNo!!)
                            } else {
                                (requireActivity() as BaseLocaleActivity).updateScreen(
                                    Util.getScreenName(this::class.java.simpleName) + "-" + value.productName)
                            }
                        } else {
                            (requireActivity() as BaseLocaleActivity).updateScreen(
                                Util.getScreenName(this::class.java.simpleName))
                        }
                    }
                }
            })
    }

    /**
     * Results with a null or empty event are ignored. A call that is not ongoing clears the call
     * origin and shows the connect button with the result title. The three connection events show
     * the disconnect button and differ only in the subtitle: it is shown while connecting, hidden
     * once connected, and shown for a participant only when non-empty. Other ongoing events leave
     * the views unchanged.
     */
    private fun updateVoiceCallUI(voiceCallResult: VoiceCallResult?) {
        if (voiceCallResult != null && voiceCallResult.event != null && voiceCallResult.event != "") {
            mUpdateViewFromPIP?.updateViewFromPip(false)
            if (!voiceCallResult.isVoiceCallOnGoing) {
                voiceCallViewModel?.pageTitle = ""
                voiceCallViewModel?.initiatedFrom = ""
                voiceCallViewModel!!.retailItemCommunication = null
                dataBinding?.connectAgent?.visibility = View.VISIBLE
                dataBinding?.disconnectAgent?.visibility = View.GONE
                dataBinding?.callTitleText?.text = voiceCallResult.title
                dataBinding?.callSubtitleText?.visibility = View.GONE
            } else if (voiceCallResult.event
                    .equals("CONNECTING_TO_AGENT")) {
                dataBinding?.connectAgent?.visibility = View.GONE
                dataBinding?.disconnectAgent?.visibility = View.VISIBLE
                dataBinding?.callTitleText?.text = voiceCallResult.title
                dataBinding?.callSubtitleText?.visibility = View.VISIBLE
                dataBinding?.callSubtitleText?.text = voiceCallResult.subTitle
            } else if (voiceCallResult.event
                    .equals("CONNECTED_TO_AGENT")) {
                dataBinding?.connectAgent?.visibility = View.GONE
                dataBinding?.disconnectAgent?.visibility = View.VISIBLE
                dataBinding?.callTitleText?.text = voiceCallResult.title
                dataBinding?.callSubtitleText?.visibility = View.GONE
            } else if (voiceCallResult.event
                    .equals("PARTICIPANT_CONNECTED")) {
                dataBinding?.connectAgent?.visibility = View.GONE
                dataBinding?.disconnectAgent?.visibility = View.VISIBLE
                dataBinding?.callTitleText?.text = voiceCallResult.title
                if (voiceCallResult.subTitle != null && voiceCallResult.subTitle != "") {
                    dataBinding?.callSubtitleText?.visibility = View.VISIBLE
                    dataBinding?.callSubtitleText?.text = voiceCallResult.subTitle
                } else {
                    dataBinding?.callSubtitleText?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Requests details and stock for itemNo at storeNo and sets the three view flags from the
     * status. LOADING shows only the spinner, ERROR only the error view, and SUCCESS the details.
     */
    private fun loadPip(itemNo: String, itemType: String, storeNo: String) {
        viewModel.showProgressBar.set(true)
        viewModel.getProductDetailsAndStockStatus(itemNo, itemType, storeNo)
            .observe(viewLifecycleOwner,
                EventObserver<Resource<RetailItemCommunication>> { response ->
                    when (response!!.status) {
                        APIStatus.SUCCESS -> {
                            viewModel.showProductDetails.set(true)
                            viewModel.showProgressBar.set(false)
                            viewModel.showErrorView.set(false)
                            // The let block yields true only when data is present. A SUCCESS with
                            // null data therefore falls to the error flags below, exactly as an
                            // ERROR would.
                            val isDataReceived = response.data?.let { item ->
                                mRetailItemCommunication = item
                                // Each successfully loaded product moves to the front of the
                                // recently viewed list.
                                addToRecentlyViewed(mRetailItemCommunication)
                                dataBinding?.let { binding ->
                                    binding.toolbar?.tvTitle.let {
                                        it?.text = mRetailItemCommunication!!.productName
                                    }
                                }

                                // Publishing the item to the model triggers the observer set in
                                // onViewCreated, which relabels an ongoing call.
                                viewModel.setRetailItemCommunication(mRetailItemCommunication)
                                // Sends view analytics with the product fields, the configured
                                // currency symbol and the favourite store id.
                                ProductViewAnalytics.trackViewItem(
                                    mRetailItemCommunication!!.productName,
                                    mRetailItemCommunication!!.designerNameComm,
                                    AppConfigManager.getCurrencySymbol(),
                                    mRetailItemCommunication!!.quantity,
                                    mRetailItemCommunication!!.price,
                                    mRetailItemCommunication!!.itemType,
                                    mRetailItemCommunication!!.productTypeName,
                                    mRetailItemCommunication!!.itemNo,
                                    AppConfigManager.getInstance().favStoreId.toString(),
                                    mRetailItemCommunication!!.itemDescription
                                )

                                // The review block is switched on only when the statistics, the
                                // primary rating and a non-empty rating value all exist.
                                if (mRetailItemCommunication!!.getmReviewStatistics() != null && mRetailItemCommunication!!.getmReviewStatistics().getmPrimaryRating() != null && !mRetailItemCommunication!!.getmReviewStatistics().getmPrimaryRating().getmRatingValue().isNullOrEmpty()) {
                                    viewModel.showReviewLayout.set(true)
                                }
                                true
                            }
                            if (isDataReceived != true) {
                                viewModel.showProductDetails.set(false)
                                viewModel.showProgressBar.set(false)
                                viewModel.showErrorView.set(true)
                            }
                            // Makes the binding re-evaluate all expressions against the updated
                            // model state.
                            dataBinding?.invalidateAll()
                        }
                        APIStatus.LOADING -> {
                            viewModel.showProductDetails.set(false)
                            viewModel.showProgressBar.set(true)
                            viewModel.showErrorView.set(false)
                        }
                        APIStatus.ERROR -> {
                            viewModel.showProductDetails.set(false)
                            viewModel.showProgressBar.set(false)
                            viewModel.showErrorView.set(true)
                        }
                    }
                })
    }

    /**
     * Caches the similar response before binding it, so a rebuilt view can reuse it. An error only
     * refreshes the binding and keeps any response cached earlier.
     */
    private fun getSimilarRecommendation(storeId: String, itemNumber: String, userid: String?) {
        viewModel.getSimilarProductsRecommendation(storeId, itemNumber, userid)
            .observe(viewLifecycleOwner,
                EventObserver<Resource<RecommendationModelResponse>> { response ->
                    when (response!!.status) {
                        APIStatus.SUCCESS -> {
                            recommendationSimilarModelResponse = response.data
                            showMultipleSliderData(
                                recommendationSimilarModelResponse,
                                "similar"
                            )
                        }
                        APIStatus.ERROR -> {
                            dataBinding?.invalidateAll()
                        }
                        else -> {}
                    }
                })
    }

    /**
     * The other-recommendations response holds several labelled groups; SUCCESS caches the whole
     * response and binds every group it can.
     */
    private fun getOtherRecommendations(storeId: String, itemNumber: String, userid: String?) {
        viewModel.getOtherRecommendations(storeId, itemNumber, userid).observe(viewLifecycleOwner,
            EventObserver { response ->
                when (response!!.status) {
                    APIStatus.SUCCESS -> {
                        otherRecommendationModelResponse = response.data
                        bindOthersMultipleSliders(otherRecommendationModelResponse!!)
                    }
                    APIStatus.ERROR -> {
                        dataBinding?.invalidateAll()
                    }
                    else -> {}
                }
            })
    }

    /**
     * Called after the main product is added to the bag. SUCCESS shows the complete-with section
     * and binds the returned items; ERROR only refreshes the binding.
     */
    private fun getCompleteWithRecommendation(itemNo: String) {
        viewModel.getCompleteWithProducts(itemNo).observe(viewLifecycleOwner,
            EventObserver { response ->
                when (response!!.status) {
                    APIStatus.SUCCESS -> {
                        viewModel.showCompleteWith.set(true)
                        bindCompleteWithProducts(response.data)
                    }
                    APIStatus.ERROR -> dataBinding?.invalidateAll()
                    else -> {}
                }
            })
    }

    private fun getForYouRecommendation() {
        // A guest session id is used when there is no user id. Without either, the for-you
        // recommendation request is skipped.
        val userId = getUserId() ?: return
        viewModel.getForyouProductsRecommendation(userId).observe(viewLifecycleOwner,
            EventObserver { response ->
                when (response!!.status) {
                    APIStatus.SUCCESS -> {
                        recommendationForyouModelResponse = response.data
                        showMultipleSliderData(
                            recommendationForyouModelResponse,
                            "forYou"
                        )
                    }
                    APIStatus.ERROR -> dataBinding?.invalidateAll()
                    else -> {}
                }
            })
    }

    /*call this when switch different product*/
    private fun addToRecentlyViewed(mRetailItemCommunication: RetailItemCommunication?) {
        // Keeps the stored recently viewed list most-recent-first with no duplicates, matched by
        // equals. For example, [A, B, C] becomes [B, A, C] after viewing B, and [D, A, B, C] after
        // viewing D. With nothing stored yet, a one-item list is saved.
        val recentViewedItems = ArrayList<RetailItemCommunication>()
        if (IkeaAppManager.getRecentViewed() == null) {
            recentViewedItems.add(mRetailItemCommunication!!)
            IkeaAppManager.saveRecentViewed(recentViewedItems)
        } else {
            val index = IkeaAppManager.getRecentViewed()!!.indexOf(mRetailItemCommunication)
            if (index < 0) {
                // The stored list is cast to ArrayList, changed in place and then saved back.
                var list: ArrayList<RetailItemCommunication> =
                    IkeaAppManager.getRecentViewed() as ArrayList<RetailItemCommunication>
                list.add(0, mRetailItemCommunication!!)
                IkeaAppManager.saveRecentViewed(list)
            } else {
                var list: ArrayList<RetailItemCommunication> =
                    IkeaAppManager.getRecentViewed() as ArrayList<RetailItemCommunication>
                list.removeAt(index)
                list.add(0, mRetailItemCommunication!!)
                IkeaAppManager.saveRecentViewed(list)
            }
        }
    }

    /**
     * Loads the countdown URL from remote config into the web view and makes the timer block run
     * the configured action on tap.
     */
    private fun loadCountDownTimer() {
        UiUtil2.loadWebview(
            dataBinding?.layoutTimer?.countdowntimerWebview!!,
            AppRemoteConfig.getInstance().androiD_COUNTDOWNTIMERURL
        )
        dataBinding?.layoutTimer?.layoutCountdowntimer?.setOnClickListener { v: View? ->
            val androidCountdowntimeraction: String =
                AppRemoteConfig.getInstance().androiD_COUNTDOWNTIMERACTION
            // An action containing the app-scheme https marker has its scheme prefix removed, and
            // the remaining web link is opened.
            if (androidCountdowntimeraction.contains("afgikea://https:")) {
                val webLinkWithToken = androidCountdowntimeraction.replace("afgikea://", "")
                UiUtil2.redirectWebUrl(context!!, webLinkWithToken)
            } else if (androidCountdowntimeraction.contains("gena")) {
                // An action containing "gena" is split on "=", and the second piece is used for
                // both search label arguments; for example, "x=y=z" gives "y". Any other action
                // does nothing.
                val parts = androidCountdowntimeraction.split("=").toTypedArray()
                mWelcomeScreenActions!!.navigateToPLPViaSearchLabel(
                    parts[1],
                    parts[1],
                    "",
                    true,
                    true,
                    "",
                    ""
                )
            }
        }
    }

    /**
     * Refreshes the binding, then routes by tag. "similar", in any letter case, goes to the
     * similar slider; every other tag goes to the for-you slider.
     */
    private fun showMultipleSliderData(
        recommendationModelResponse: RecommendationModelResponse?,
        s: String
    ) {
        dataBinding?.invalidateAll()
        if (s.equals("similar", ignoreCase = true)) {
            bindSimilarSliders(recommendationModelResponse)
        } else {
            bindForYouSliders(recommendationModelResponse)
        }
    }

    /**
     * Rebuilds the similar slider. Earlier rows are removed first, so each response replaces what
     * is shown instead of adding to it.
     */
    private fun bindSimilarSliders(recommendationModelResponse: RecommendationModelResponse?) {
        dataBinding?.similarSlider?.removeAllViews()
        val productCommunications: List<RetailItemCommunication> =
            recommendationModelResponse!!.retailItemCommunications!!
        val filteredProductCommunications =
            getFilteredARProducts(productCommunications) as MutableList<RetailItemCommunication>
        // isAdded is checked before requireActivity, which throws when the fragment is not
        // attached. Removal has already happened at this point, so a detached fragment ends with
        // an empty container.
        if (!isAdded) {
            return
        }
        // An empty list leaves the slider empty, with no label row.
        if (filteredProductCommunications.isNotEmpty()) {
            val inflater = requireActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The row binding is captured by the listener, so cart and wishlist taps refresh this
            // row's own adapter.
            val viewBinding = ListRowRecommendationsLabelBinding.inflate(inflater)
            val recommendationAdapter = RecommendationAdapter(
                filteredProductCommunications,
                object : RecommendationAdapter.RecommendationClickListener {
                    override fun recommendationItemClick(retailitemcommunication: RetailItemCommunication) {
                        mWelcomeScreenActions!!.showProductDetail(retailitemcommunication)
                    }

                    override fun addToShoppingCart(
                        position: Int,
                        retailitemcommunication: RetailItemCommunication
                    ) {
                        checkBeforeAddingProduct(viewBinding, position, retailitemcommunication)
                    }

                    override fun addToShoppingList(
                        retailitemcommunication: RetailItemCommunication,
                        position: Int
                    ) {
                        addToWishlistFromSlider(viewBinding, retailitemcommunication, position)
                    }
                })
            viewBinding.tvLabel.setText(R.string.more_like_this)
            viewBinding.rvRecommendation.itemAnimator = DefaultItemAnimator()
            viewBinding.rvRecommendation.setHasFixedSize(true)
            viewBinding.rvRecommendation.adapter = recommendationAdapter
            dataBinding?.similarSlider?.addView(viewBinding.root)
        }
    }

    /**
     * Same steps as bindSimilarSliders for the for-you container, with the you_may_also_like
     * label.
     */
    private fun bindForYouSliders(
        recommendationModelResponse: RecommendationModelResponse?
    ) {
        dataBinding?.foryouSlider?.removeAllViews()
        val productCommunications: List<RetailItemCommunication> =
            recommendationModelResponse!!.retailItemCommunications!!
        val filteredProductCommunications =
            getFilteredARProducts(productCommunications) as MutableList<RetailItemCommunication>
        if (!isAdded) {
            return
        }
        if (filteredProductCommunications.isNotEmpty()) {
            val inflater = requireActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val viewBinding = ListRowRecommendationsLabelBinding.inflate(inflater)
            val recommendationAdapter = RecommendationAdapter(
                filteredProductCommunications,
                object : RecommendationAdapter.RecommendationClickListener {
                    override fun recommendationItemClick(retailitemcommunication: RetailItemCommunication) {
                        mWelcomeScreenActions!!.showProductDetail(retailitemcommunication)
                    }

                    override fun addToShoppingCart(
                        position: Int,
                        retailitemcommunication: RetailItemCommunication
                    ) {
                        checkBeforeAddingProduct(viewBinding, position, retailitemcommunication)
                    }

                    override fun addToShoppingList(
                        retailitemcommunication: RetailItemCommunication,
                        position: Int
                    ) {
                        addToWishlistFromSlider(viewBinding, retailitemcommunication, position)
                    }
                })
            viewBinding.tvLabel.setText(R.string.you_may_also_like)
            viewBinding.rvRecommendation.itemAnimator = DefaultItemAnimator()
            viewBinding.rvRecommendation.setHasFixedSize(true)
            viewBinding.rvRecommendation.adapter = recommendationAdapter
            dataBinding?.foryouSlider?.addView(viewBinding.root)
        }
    }

    /**
     * Binds the complete-with items in a row whose label is hidden. Cart taps go to
     * addProductFromCompleteWith, which refreshes CompleteWithAdapter.
     */
    private fun bindCompleteWithProducts(recommendationModelResponse: RecommendationModelResponse?) {
        dataBinding?.completeWithProducts?.removeAllViews()
        val productCommunications: List<RetailItemCommunication> =
            recommendationModelResponse!!.retailItemCommunications!!
        val filteredProductCommunications =
            getFilteredARProducts(productCommunications) as MutableList<RetailItemCommunication>
        if (!isAdded) {
            return
        }
        if (filteredProductCommunications.isNotEmpty()) {
            val inflater = requireActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val viewBinding = ListRowRecommendationsLabelBinding.inflate(inflater)
            val completeWithAdapter = CompleteWithAdapter(
                filteredProductCommunications,
                object : CompleteWithAdapter.CompleteWithItemListener {
                    override fun completeItemClick(retailitemcommunication: RetailItemCommunication) {
                        mWelcomeScreenActions!!.showProductDetail(retailitemcommunication)
                    }

                    override fun addToShoppingCart(
                        position: Int,
                        retailitemcommunication: RetailItemCommunication
                    ) {
                        addProductFromCompleteWith(viewBinding, position, retailitemcommunication)
                    }
                })
            viewBinding.tvLabel.visibility = View.GONE
            viewBinding.rvRecommendation.itemAnimator = DefaultItemAnimator()
            viewBinding.rvRecommendation.setHasFixedSize(true)
            viewBinding.rvRecommendation.adapter = completeWithAdapter
            dataBinding?.completeWithProducts?.addView(viewBinding.root)

            // Once the section has rows, the main scroll view is moved to it.
            UiUtil2.scrollToView(dataBinding?.svMainLayout!!, dataBinding?.completeWithProducts!!)
        }
    }

    /**
     * Adds one labelled row per group, in response order.
     */
    private fun bindOthersMultipleSliders(
        otherRecommendationsModelResponse: OtherRecommendationsModelResponse
    ) {
        dataBinding?.othersRecommendationSliders?.removeAllViews()
        var productCommunications: List<RetailItemCommunication>
        for (otherRecommendationsData in otherRecommendationsModelResponse.otherRecommendationsData) {
            // The loop stops at the first group whose item list is null or empty, so groups after
            // it are not shown even if they have items.
            if (otherRecommendationsData.retailItemCommunications == null || otherRecommendationsData.retailItemCommunications!!
                    .isEmpty()) {
                break
            }
            productCommunications=otherRecommendationsData.retailItemCommunications!!
            val filteredProductCommunications =
                getFilteredARProducts(productCommunications) as MutableList<RetailItemCommunication>

            // When the fragment is not added, each group is skipped and the loop carries on,
            // unlike the other sliders, which return.
            if (isAdded) {
                if (filteredProductCommunications.isNotEmpty()) {
                    // Uses the saved host context rather than requireActivity.
                    val inflater = activity?.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val viewBinding = ListRowOtherRecommendationsLabelBinding.inflate(inflater)
                    // The row's label comes from the group data through the binding variable.
                    viewBinding.otherRecommendationData = otherRecommendationsData
                    val recommendationAdapter = RecommendationAdapter(
                        filteredProductCommunications,
                        object : RecommendationAdapter.RecommendationClickListener {
                            override fun recommendationItemClick(retailitemcommunication: RetailItemCommunication) {
                                mWelcomeScreenActions!!.showProductDetail(retailitemcommunication)
                            }

                            override fun addToShoppingCart(
                                position: Int,
                                retailitemcommunication: RetailItemCommunication
                            ) {
                                addProductFromOtherRecommendations(
                                    viewBinding,
                                    position,
                                    retailitemcommunication
                                )
                            }

                            override fun addToShoppingList(
                                retailitemcommunication: RetailItemCommunication,
                                position: Int
                            ) {
                                addToWishlistFromOtherRecommendations(
                                    viewBinding,
                                    retailitemcommunication,
                                    position
                                )
                            }
                        })
                    viewBinding.rvRecommendation.itemAnimator = DefaultItemAnimator()
                    viewBinding.rvRecommendation.setHasFixedSize(true)
                    viewBinding.rvRecommendation.adapter = recommendationAdapter
                    dataBinding?.othersRecommendationSliders?.addView(viewBinding.root)
                }
            }
        }
    }

    /**
     * Recreates the recently viewed adapter on every resume, so items saved while another screen
     * was showing appear. With no stored list, the previous adapter stays.
     */
    override fun onResume() {
        super.onResume()
        if (IkeaAppManager.getRecentViewed() != null) {
            adapterRecentlyViewed =
                RecentlyViewedAdapter(IkeaAppManager.getRecentViewed(), this)
            dataBinding?.rvRecentlyViewed?.itemAnimator = DefaultItemAnimator()
            dataBinding?.rvRecentlyViewed?.setHasFixedSize(true)
            dataBinding?.rvRecentlyViewed?.adapter = adapterRecentlyViewed
        }
        // Pairs with markInvalid in onPause, and clears the back-stack flag that onPause set.
        mStoresCallback.markValid()
        iscomeFromAnotherScreen = false
    }

    /**
     * Drops the host and view references, so a detached fragment keeps no context. Later code
     * reading these fields sees null.
     */
    override fun onDetach() {
        super.onDetach()
        activity = null
        mWelcomeScreenActions = null
        mUpdateViewFromPIP = null
        dataBinding = null
    }

    /**
     * Loads the chosen colour option's details and stock, then refreshes the three recommendation
     * requests. Similar and other recommendations use productId from the arguments, not the
     * option's item number.
     */
    override fun onProductColourOptionImageClick(itemRef: ItemRef) {
        loadPip(
            itemRef.itemNo!!, itemRef.itemType!!,
            AppConfigManager.getInstance().getFavStore()!!.storeNo
        )
        getSimilarRecommendation(
            AppConfigManager.getInstance().getFavStore()!!.storeNo,
            productId!!,
            getUserId()
        )
        getForYouRecommendation()
        getOtherRecommendations(
            AppConfigManager.getInstance().getFavStore()!!.storeNo,
            productId!!,
            getUserId()
        )
        // Adds whatever mRetailItemCommunication holds when this line runs.
        addToRecentlyViewed(mRetailItemCommunication)
    }

    /**
     * Shows the must-buy products, starts the bounce on the ball image and sets the model's
     * animation flag, then attempts the addition. addToCart clears the animation when the add
     * completes, throws, or finds no network.
     */
    override fun onAddToShoppingBagClick(retailItemCommunication: RetailItemCommunication?) {
        viewModel.updateMustBuyProductsVisibility(true)
        dataBinding?.ivBall?.startAnimation(animUpDown)
        viewModel.shouldShowBouncingBallAnimation(true);
        addToCart(retailItemCommunication)
    }

    /**
     * Toggles the stock detail panel and rotates the arrow to match its new state.
     */
    override fun onStockDetailViewClick() {
        viewModel.setShowStockDetailView(!viewModel.showStockDetailView.get())
        dataBinding?.ivProductStockStatusArrow?.let {
            Apputils.rotate(
                requireContext(),
                viewModel.showStockDetailView.get(), it
            )
        }
    }

    /**
     * Opens the store picker in STORE state for the current favourite store.
     */
    override fun onStoreDetailsClick(
        retailItemCommunication: RetailItemCommunication?
    ) {
        startActivity(
            ApiHelper.StorePickerActivityApi.getStorePickerActivityIntent(
                requireActivity(), ApiHelper.StorePickerActivityApi.PickerState.STORE,
                false, AppConfigManager.getInstance().getFavStore()!!.storeNo
            )
        )
    }

    /**
     * Opens the system Wi-Fi picker through its intent action string.
     */
    override fun onNetworkSettingButtonClick() {
        startActivity(Intent("android.net.wifi.PICK_WIFI_NETWORK"))
    }

    /**
     * Puts the current item in RetailItemCommunicationDataHolder and starts the options activity
     * for a result. onActivityResult reads the chosen option back from the same holder. CLEAR_TOP
     * together with SINGLE_TOP reuses an existing instance on the stack.
     */
    override fun onProductOtherOptionsClick() {
        viewModel.updateMustBuyProductsVisibility(true);
        RetailItemCommunicationDataHolder.getInstance()
            .setLargeData(viewModel.retailItemCommunication.value)
        val intent = Intent(activity, OtherOptionsProductActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivityForResult(intent, OTHER_OPTION_REQUEST_CODE)
        (activity as AppCompatActivity?)!!.overridePendingTransition(
            R.anim.slide_up_anim,
            R.anim.no_fade
        )
    }

    /**
     * Same hand-over for the store list. The result handler reloads stock for the favourite store.
     */
    override fun onStoreChangeClick(retailItemCommunication: RetailItemCommunication?) {
        val intent = Intent(activity, StoreListActivity::class.java)
        RetailItemCommunicationDataHolder.getInstance().setLargeData(retailItemCommunication)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivityForResult(intent, CHANGE_STORE_REQUEST_CODE)
        (activity as AppCompatActivity?)!!.overridePendingTransition(
            R.anim.slide_up_anim,
            R.anim.no_fade
        )
    }

    /**
     * These detail callbacks take no action on this screen.
     */
    override fun onDesignerThoughtClick() {}
    override fun onProductDetailClick() {}
    override fun onProductSizeClick() {}
    override fun onProductEnviornmentMaterial() {}
    override fun onFunctionSolutionClick() {}
    override fun onTechnicalInfoClick() {}
    override fun onProductAssemblyDocuments() {}
    override fun onGoodToKnowInfoClick() {}
    override fun onEnergyResourceClick() {}
    /**
     * Wishlist taps on the main product go through the availability check in addToWishlist.
     */
    override fun onWishlistClick(retailItemCommunication: RetailItemCommunication) {
        addToWishlist(retailItemCommunication)
    }

    /**
     * Does nothing until a product is loaded and a share config exists. The "[productID]"
     * placeholder in the link template is replaced with the item number; for example, template
     * "p/[productID]" and item "123" give "p/123", or "p/s123" for SPR. An empty template leaves
     * the link empty, and it is still passed to shareProduct.
     */
    override fun onShareClick() {
        if (mRetailItemCommunication != null) {
            val share = AppConfigManager.getInstance().getShare()
            if (share != null) {
                var strShareLink: String = ""
                if (!TextUtils.isEmpty(share.getLink())) {
                    strShareLink = share.getLink()
                    // SPR items get an "s" prefix before the item number
                    strShareLink =
                        if (mRetailItemCommunication!!.getItemType()
                                .equals("SPR", ignoreCase = true)) {
                            strShareLink.replace(
                                "[productID]",
                                "s" + mRetailItemCommunication!!.getItemNo()
                            )
                        } else strShareLink.replace(
                            "[productID]",
                            "" + mRetailItemCommunication!!.getItemNo()
                        )
                }
                context?.let {
                    UiUtil2.shareProduct(it, strShareLink)
                }
            }
        }
    }

    /**
     * Back navigation is passed to the hosting activity.
     */
    override fun backPress() {
        getActivity()?.onBackPressed()
    }

    /**
     * Opens the web detail page in EXPRESS mode with the current item in the data holder. The next
     * handlers do the same with their own DETAIL_PAGE key.
     */
    override fun onExpressClick() {
        val intent = Intent(activity, WebviewDetailActivity::class.java)
        RetailItemCommunicationDataHolder.getInstance()
            .setLargeData(viewModel.retailItemCommunication.getValue())
        intent.putExtra("DETAIL_PAGE", "EXPRESS")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        (activity as AppCompatActivity?)!!.overridePendingTransition(
            R.anim.slide_up_anim,
            R.anim.no_fade
        )
    }

    /**
     * Same web detail hand-over, with its own DETAIL_PAGE key.
     */
    override fun onTabbyClick() {
        val intent = Intent(activity, WebviewDetailActivity::class.java)
        RetailItemCommunicationDataHolder.getInstance()
            .setLargeData(viewModel.retailItemCommunication.getValue())
        intent.putExtra("DETAIL_PAGE", "TABBY")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        (activity as AppCompatActivity?)!!.overridePendingTransition(
            R.anim.slide_up_anim,
            R.anim.no_fade
        )
    }

    /**
     * Same web detail hand-over, with its own DETAIL_PAGE key.
     */
    override fun onTamaraClick() {
        val intent = Intent(activity, WebviewDetailActivity::class.java)
        RetailItemCommunicationDataHolder.getInstance()
            .setLargeData(viewModel.retailItemCommunication.getValue())
        intent.putExtra("DETAIL_PAGE", "TAMARA")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        (activity as AppCompatActivity?)!!.overridePendingTransition(
            R.anim.slide_up_anim,
            R.anim.no_fade
        )
    }

    /**
     * Same web detail hand-over, with the VOICEABLE key.
     */
    override fun onVoiceableClick() {
        val intent = Intent(activity, WebviewDetailActivity::class.java)
        RetailItemCommunicationDataHolder.getInstance()
            .setLargeData(viewModel.retailItemCommunication.getValue())
        intent.putExtra("DETAIL_PAGE", "VOICEABLE")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        (activity as AppCompatActivity?)!!.overridePendingTransition(
            R.anim.slide_up_anim,
            R.anim.no_fade
        )
    }

    /**
     * Same web detail hand-over, with the REVIEWRATING key.
     */
    override fun onRatingClick() {
        val intent = Intent(activity, WebviewDetailActivity::class.java)
        RetailItemCommunicationDataHolder.getInstance()
            .setLargeData(viewModel.retailItemCommunication.getValue())
        intent.putExtra("DETAIL_PAGE", "REVIEWRATING")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        (activity as AppCompatActivity?)!!.overridePendingTransition(
            R.anim.slide_up_anim,
            R.anim.no_fade
        )
    }

    /**
     * Receives the store list when onViewCreated found no cache. The count is read from
     * StoreManager's cache, not from the delivered list, and the change-store link is shown for
     * more than one store. Any exception raised there is logged.
     */
    private val mStoresCallback: ServiceCallback<ArrayList<StoreRef>> =
        object : ServiceCallback<ArrayList<StoreRef>>() {
            override fun done(storeRefs: ArrayList<StoreRef>?, error: Exception?) {
                Timber.d("callback done: %s", storeRefs)
                if (storeRefs != null) {
                    try {
                        if (storeRefs.isNotEmpty()) {
                            val stores = StoreManager.getInstance()
                                .getCachedStores()!!
                            if (stores.size > 1) {
                                dataBinding?.tvChangeStore?.visibility = View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }

    /**
     * Marks the store callback invalid and sets iscomeFromAnotherScreen, so a view rebuilt before
     * the next resume rebinds cached data.
     */
    override fun onPause() {
        super.onPause()
        mStoresCallback.markInvalid()
        iscomeFromAnotherScreen = true
    }

    /**
     * Logs and returns when no product is loaded. Otherwise it opens the zoom screen with the
     * filtered image list and the tapped position, and records the zoom in UsageTracker.
     */
    override fun onProductImageClick(mPosition: Int) {
        if (mRetailItemCommunication == null) {
            Timber.e(IllegalStateException("Impossible selection made"))
            return
        }
        val intent = Intent(
            activity,
            EnlargeImagesActivity::class.java
        )
        val imageList = Apputils.getFilteredImages(
            mRetailItemCommunication!!.retailItemImageList!!.retailItemImage
        )
        intent.putExtra(
            "BUNDLE_KEY_RETAIL_MEDIA_ITEMS",
            imageList as ArrayList<RetailItemImage>
        )
        intent.putExtra("BUNDLE_KEY_SELECTED_INDEX", mPosition)
        UsageTracker.i().zoomProductImage()
        startActivityForResult(intent, 3498)
    }

    /**
     * These three forward the loaded product to the host and require mRetailItemCommunication to
     * be set.
     */
    override fun onProductSizingClick() {
        mWelcomeScreenActions!!.onProductSizingClickPIP(mRetailItemCommunication!!)
    }

    override fun onProductMoreInfoClick() {
        mWelcomeScreenActions!!.onProductMoreInfoClickPIP(mRetailItemCommunication!!)

    }

    override fun onProductCareInfoClick() {
        mWelcomeScreenActions!!.onProductCareInfoClickPLP(mRetailItemCommunication!!)
    }

    /**
     * Reloads the user from UserService and returns the user id. When that id is null or empty,
     * which TextUtils.isEmpty covers, the guest session id is returned instead.
     */
    private fun getUserId(): String? {
        user = UserService.getInstance().user
        return if (TextUtils.isEmpty(user!!.userId)) UserService.getInstance()
            .guestSessionId else user!!.userId
    }

    /**
     * Tag under which the clear-recent-viewed dialog is shown.
     */
    private val DIALOG_FRAG_TAG = "DIALOG_FRAG_SEARCH_BROWSE_TAG"
    /**
     * Confirmation dialog with clear and cancel buttons. ClearRecentViewedClickListener receives
     * the dialog and this fragment in order to act on the choice.
     */
    private fun showDialogForClearRecentViewed() {
        val dialogFragment: IkeaDialogFragment = IkeaDialogFragment.newInstance(
            this.getString(R.string.clear),
            this.getString(R.string.cancel),
            getString(R.string.clear_recent_viewed_msg),
            ""
        )
        dialogFragment.setIkeaClickListener(ClearRecentViewedClickListener(dialogFragment, this))

        dialogFragment.showPopup(fragmentManager, DIALOG_FRAG_TAG)
    }

    /**
     * Recently viewed taps navigate through the host by item number and type.
     */
    override fun recentViewedItemClick(retailitemcommunication: RetailItemCommunication) {
        mWelcomeScreenActions!!.navigateToProduct(
            retailitemcommunication.itemNo!!,
            retailitemcommunication.itemType!!
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Takes the chosen option out of the data holder and clears the holder. When the
                // option's item number differs from the shown product's, stock for that option is
                // fetched and the option joins recently viewed. Choosing the same item only resets
                // the must-buy visibility.
                OTHER_OPTION_REQUEST_CODE -> {
                    viewModel.updateMustBuyProductsVisibility(false);
                    if (RetailItemCommunicationDataHolder.getInstance() != null && RetailItemCommunicationDataHolder.getInstance()
                            .getLargeData() != null
                    ) {
                        val model = RetailItemCommunicationDataHolder.getInstance()
                            .getLargeData() as RetailItemCommunication
                        RetailItemCommunicationDataHolder.getInstance().clearLargeData()
                        if (model.getItemNo() != viewModel.retailItemCommunication.getValue()?.getItemNo()) {
                            viewModel.fetchStockDetailsOnOptionChange(
                                model,
                                getUserId()
                            )
                            addToRecentlyViewed(model)
                        }
                    }
                }
                // Toggles the stock panel and arrow as onStockDetailViewClick does, then reloads
                // stock at the favourite store.
                CHANGE_STORE_REQUEST_CODE -> {
                    viewModel.setShowStockDetailView(!viewModel.showStockDetailView.get())
                    dataBinding?.ivProductStockStatusArrow?.let {
                        Apputils.rotate(
                            requireContext(),
                            viewModel.showStockDetailView.get(), it
                        )
                    }
                    // The view check matters because viewLifecycleOwner throws when no view
                    // exists.
                    if (view != null) {
                        viewModel.getStockAvailabilityAfterStoreUpdate(
                            mRetailItemCommunication,
                            AppConfigManager.getInstance().getFavStore()!!.storeNo
                        ).observe(viewLifecycleOwner,
                            EventObserver { response ->
                                when (response!!.status) {
                                    // Only SUCCESS with data updates the stock. LOADING and ERROR
                                    // both just clear the spinner and the error view.
                                    APIStatus.SUCCESS -> {
                                        viewModel.showProgressBar.set(false)
                                        viewModel.showErrorView.set(false)
                                        if (response.data != null) {
                                            viewModel.setUpdatedStock(response.data)
                                        }
                                    }
                                    APIStatus.LOADING, APIStatus.ERROR -> {
                                        viewModel.showProgressBar.set(false)
                                        viewModel.showErrorView.set(false)
                                    }
                                }
                            })
                    }
                }
            }
        }
    }


    /**
     * Checks availability at the favourite store before adding to the wishlist.
     * AddToWishlistFromSliderCallback receives the item, this fragment and the row binding to
     * finish the addition.
     */
    fun addToWishlistFromSlider(
        viewBinding: ListRowRecommendationsLabelBinding,
        retailItemCommunication: RetailItemCommunication?,
        position: Int
    ) {
        ProductService.getInstance().getProductAvailabilityAsync(
            AddToWishlistFromSliderCallback(
                retailItemCommunication,
                this,
                viewBinding
            ),
            AppConfigManager.getInstance().getFavStore()!!.storeNo,
            retailItemCommunication)
    }

    /**
     * Same availability-first wishlist path for a row in the other-recommendation groups.
     */
    fun addToWishlistFromOtherRecommendations(
        viewBinding: ListRowOtherRecommendationsLabelBinding,
        retailItemCommunication: RetailItemCommunication?,
        position: Int
    ) {
        ProductService.getInstance().getProductAvailabilityAsync(
            AddToWishlistFromOtherRecommendationsCallback(
                retailItemCommunication,
                this,
                viewBinding
            ),
            AppConfigManager.getInstance().getFavStore()!!.storeNo,
            retailItemCommunication)
    }

    /**
     * Marks the item as being added, with the ball shown and the success flag off, refreshes the
     * row, and then applies the per-item cap. Without network, only the network toast is shown.
     */
    private fun checkBeforeAddingProduct(
        viewBinding: ListRowRecommendationsLabelBinding,
        position: Int,
        retailItemComm: RetailItemCommunication
    ) {
        if (NetworkUtil.isConnectionAvailable(activity)) {
            retailItemComm.setApiSuccessFailed(false)
            retailItemComm.setShowBouncingBallAnimation(true)
            (viewBinding.rvRecommendation.adapter!! as RecommendationAdapter).notifyDataSetChanged()

            val itemNo = retailItemComm.getItemNo()!!
            val quantity = mQuantity
            val shoppingCartManager = mShoppingCartManager
            // Cap example: with mQuantity 1 and 999 units already in the cart, 1 + 999 = 1000 >
            // 999, so the limit toast is shown. With 998 units the sum is 999, which passes, and
            // addProductFromSlider runs.
            if (quantity + shoppingCartManager!!.getItemQuantityOfProductInCart(itemNo) > 999) {
                Timber.i("The order quantity for product is limited to %d units", 999)
                UiUtil2.showCustomToast(
                    resources.getString(R.string.quantity_max_msg_cart), activity
                )
            } else {
                addProductFromSlider(viewBinding, position, retailItemComm)
            }
        } else {
            ConnectionUIUtil.showNetworkToast(activity, false)
        }
    }

    /**
     * Same network and cap checks as checkBeforeAddingProduct, but the addition is made here and
     * refreshes CompleteWithAdapter.
     */
    private fun addProductFromCompleteWith(
        viewBinding: ListRowRecommendationsLabelBinding,
        position: Int,
        retailItemComm: RetailItemCommunication
    ) {
        if (NetworkUtil.isConnectionAvailable(activity)) {
            retailItemComm.setApiSuccessFailed(false)
            retailItemComm.setShowBouncingBallAnimation(true)
            (viewBinding.rvRecommendation.adapter!! as CompleteWithAdapter).notifyDataSetChanged()

            val itemNo = retailItemComm.getItemNo()!!
            val quantity = mQuantity
            val shoppingCartManager = mShoppingCartManager
            if (quantity + shoppingCartManager!!.getItemQuantityOfProductInCart(itemNo) > 999) {
                Timber.i("The order quantity for product is limited to %d units", 999)
                UiUtil2.showCustomToast(
                    resources.getString(R.string.quantity_max_msg_cart), activity
                )
            } else {
                // The item's quantity is set to mQuantity, as a string, before it is sent to the
                // cart.
                retailItemComm.setQuantity(mQuantity.toString())
                try {
                    val activity = getActivity()
                    if (activity != null) {
                        mShoppingCartManager!!.addItemToBag(
                            retailItemComm,
                            object : ServiceCallback<Boolean?>() {
                                // Runs only while the fragment is added. It stops the ball, sets
                                // the success flag for the row to show, and clears that flag 1500
                                // ms later.
                                override fun done(isSuccessfull: Boolean?, exception: Exception?) {
                                    if (isAdded) {
                                        retailItemComm.setShowBouncingBallAnimation(false)
                                        retailItemComm.setApiSuccessFailed(true)
                                        (viewBinding.rvRecommendation.adapter!! as CompleteWithAdapter).notifyDataSetChanged()
                                        Handler().postDelayed(Runnable {
                                            retailItemComm.setApiSuccessFailed(
                                                false)
                                        }, 1500)
                                        // A reported success is checked against the error body
                                        // stored under "bagerrorbody" in the "bagpref"
                                        // preferences. With no stored body, getString returns "",
                                        // Gson returns null, and the success toast is shown.
                                        if (isSuccessfull != null && isSuccessfull) {
                                            val gson = Gson()
                                            val pref: SharedPreferences = context!!.getSharedPreferences(
                                                "bagpref",
                                                Context.MODE_PRIVATE
                                            )
                                            val errBag = gson.fromJson(
                                                pref.getString(
                                                    "bagerrorbody", ""
                                                ),
                                                ErrorShoppingBag::class.java
                                            )
                                            // Error code 10001 in the stored body shows the
                                            // out-of-stock message instead of the success toast.
                                            if (errBag != null && errBag.getmErrorCode() != null && errBag.getmErrorCode()
                                                    .equals("10001",
                                                        ignoreCase = true)
                                            ) {
                                                UiUtil2.showCustomToast(
                                                    resources.getString(
                                                        R.string.error_message_out_of_stock) , activity)
                                            } else {
                                                var str =
                                                    getString(R.string.product_added_successfully)
                                                // The success string is a format pattern that takes
                                                // the product name.
                                                str = String.format(
                                                    str.toString(),
                                                    retailItemComm.getProductName()
                                                )
                                                UiUtil2.showCustomToast(str, activity)


                                            }
                                        } else {
                                            // A false or null result from the cart shows the
                                            // failure toast.
                                            UiUtil2.showCustomToast(
                                                resources.getString(
                                                    R.string.failed_add_product_cart)
                                                , activity
                                            )
                                        }
                                    }
                                }
                            })
                    }
                } catch (e: Exception) {
                    // Exceptions from starting the cart call are only logged.
                    Timber.e("Some Exception Occured!")
                }
            }
        } else {
            ConnectionUIUtil.showNetworkToast(activity, false)
        }
    }

    /**
     * Same flow for a row in the other-recommendation groups, refreshing that row's
     * RecommendationAdapter.
     */
    private fun addProductFromOtherRecommendations(
        viewBinding: ListRowOtherRecommendationsLabelBinding,
        position: Int,
        retailItemComm: RetailItemCommunication
    ) {
        if (NetworkUtil.isConnectionAvailable(activity)) {
            retailItemComm.setApiSuccessFailed(false)
            retailItemComm.setShowBouncingBallAnimation(true)
            (viewBinding.rvRecommendation.adapter!! as RecommendationAdapter).notifyDataSetChanged()

            val itemNo = retailItemComm.getItemNo()!!
            val quantity = mQuantity
            val shoppingCartManager = mShoppingCartManager
            if (quantity + shoppingCartManager!!.getItemQuantityOfProductInCart(itemNo) > 999) {
                Timber.i("The order quantity for product is limited to %d units", 999)
                UiUtil2.showCustomToast(
                    resources.getString(R.string.quantity_max_msg_cart), activity
                )
            } else {
                retailItemComm.setQuantity(mQuantity.toString())
                try {
                    val activity = getActivity()
                    if (activity != null) {
                        mShoppingCartManager!!.addItemToBag(
                            retailItemComm,
                            object : ServiceCallback<Boolean?>() {
                                override fun done(isSuccessfull: Boolean?, exception: Exception?) {
                                    if (isAdded) {
                                        retailItemComm.setShowBouncingBallAnimation(false)
                                        retailItemComm.setApiSuccessFailed(true)
                                        (viewBinding.rvRecommendation.adapter!! as RecommendationAdapter).notifyDataSetChanged()
                                        Handler().postDelayed(Runnable {
                                            retailItemComm.setApiSuccessFailed(
                                                false)
                                        }, 1500)
                                        if (isSuccessfull != null && isSuccessfull) {
                                            val gson = Gson()
                                            val pref: SharedPreferences = context!!.getSharedPreferences(
                                                "bagpref",
                                                Context.MODE_PRIVATE
                                            )
                                            val errBag = gson.fromJson(
                                                pref.getString(
                                                    "bagerrorbody", ""
                                                ),
                                                ErrorShoppingBag::class.java
                                            )
                                            if (errBag != null && errBag.getmErrorCode() != null && errBag.getmErrorCode()
                                                    .equals("10001",
                                                        ignoreCase = true)
                                            ) {
                                                UiUtil2.showCustomToast(
                                                    resources.getString(
                                                        R.string.error_message_out_of_stock) , activity)
                                            } else {
                                                var str =
                                                    getString(R.string.product_added_successfully)
                                                str = String.format(
                                                    str.toString(),
                                                    retailItemComm.getProductName()
                                                )
                                                UiUtil2.showCustomToast(str, activity)


                                            }
                                        } else {
                                            UiUtil2.showCustomToast(
                                                resources.getString(
                                                    R.string.failed_add_product_cart)
                                                , activity
                                            )
                                        }
                                    }
                                }
                            })
                    }
                } catch (e: Exception) {
                    Timber.e("Some Exception Occured!")
                }
            }
        } else {
            ConnectionUIUtil.showNetworkToast(activity, false)
        }
    }

    /**
     * Adds one unit of a similar or for-you item after checkBeforeAddingProduct has passed the
     * cap. The callback handling matches addProductFromCompleteWith.
     */
    private fun addProductFromSlider(
        viewBinding: ListRowRecommendationsLabelBinding,
        position: Int,
        retailItemComm: RetailItemCommunication
    ) {
        retailItemComm.setQuantity(mQuantity.toString())
        try {
            val activity = getActivity()
            if (activity != null) {
                mShoppingCartManager!!.addItemToBag(retailItemComm,
                    object : ServiceCallback<Boolean?>() {
                        override fun done(isSuccessfull: Boolean?, exception: Exception?) {
                            if (isAdded) {
                                retailItemComm.setShowBouncingBallAnimation(false)
                                retailItemComm.setApiSuccessFailed(true)
                                (viewBinding.rvRecommendation.adapter!! as RecommendationAdapter).notifyDataSetChanged()
                                Handler().postDelayed(Runnable {
                                    retailItemComm.setApiSuccessFailed(
                                        false)
                                }, 1500)
                                if (isSuccessfull != null && isSuccessfull) {
                                    val gson = Gson()
                                    val pref: SharedPreferences = context!!.getSharedPreferences(
                                        "bagpref",
                                        Context.MODE_PRIVATE
                                    )
                                    val errBag = gson.fromJson(
                                        pref.getString(
                                            "bagerrorbody", ""
                                        ),
                                        ErrorShoppingBag::class.java
                                    )
                                    if (errBag != null && errBag.getmErrorCode() != null && errBag.getmErrorCode()
                                            .equals("10001",
                                                ignoreCase = true)
                                    ) {
                                        UiUtil2.showCustomToast(
                                            resources.getString(
                                                R.string.error_message_out_of_stock) , activity)
                                    } else {
                                        var str =
                                            getString(R.string.product_added_successfully)
                                        str = String.format(
                                            str.toString(),
                                            retailItemComm.getProductName()
                                        )
                                        UiUtil2.showCustomToast(str, activity)


                                    }
                                } else {
                                    UiUtil2.showCustomToast(
                                        resources.getString(
                                            R.string.failed_add_product_cart)
                                        , activity
                                    )
                                }
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            Timber.e("Some Exception Occured!")
        }
    }

    /**
     * Availability at the favourite store is checked first; AddToWishlistCallback receives the
     * item and this fragment to finish the addition.
     */
    fun addToWishlist(retailItemCommunication: RetailItemCommunication?) {
        ProductService.getInstance().getProductAvailabilityAsync(
            AddToWishlistCallback(retailItemCommunication, this),
            AppConfigManager.getInstance().getFavStore()!!.storeNo,
            retailItemCommunication)
    }

    /**
     * Adds the main product. It uses the same cap and stored-error checks as the slider paths, but
     * its feedback is the page's ball animation, and a confirmed addition also opens the
     * complete-with section.
     */
    private fun addToCart(retailItemComm: RetailItemCommunication?) {
        if (NetworkUtil.isConnectionAvailable(activity)) {
            val itemNo = retailItemComm!!.getItemNo()!!
            val quantity = mQuantity
            val shoppingCartManager = mShoppingCartManager
            if (quantity + shoppingCartManager!!.getItemQuantityOfProductInCart(itemNo) > 999) {
                Timber.i("The order quantity for product is limited to %d units", 999)
                UiUtil2.showCustomToast(
                    resources.getString(R.string.quantity_max_msg_cart), activity
                )
            } else {
                retailItemComm.setQuantity(mQuantity.toString())
                try {
                    val activity = getActivity()
                    if (activity != null) {
                        mShoppingCartManager!!.addItemToBag(retailItemComm,
                            object : ServiceCallback<Boolean?>() {
                                override fun done(isSuccessfull: Boolean?, exception: Exception?) {
                                    if (isAdded) {

                                        // The animation is cleared before the result is inspected,
                                        // so the ball stops for success and failure alike.
                                        clearAnimation()
                                        Handler().postDelayed(Runnable {

                                        }, 1500)
                                        if (isSuccessfull != null && isSuccessfull) {
                                            val gson = Gson()
                                            val pref: SharedPreferences = context!!.getSharedPreferences(
                                                "bagpref",
                                                Context.MODE_PRIVATE
                                            )
                                            val errBag = gson.fromJson(
                                                pref.getString(
                                                    "bagerrorbody", ""
                                                ),
                                                ErrorShoppingBag::class.java
                                            )
                                            if (errBag != null && errBag.getmErrorCode() != null && errBag.getmErrorCode()
                                                    .equals("10001",
                                                        ignoreCase = true)
                                            ) {
                                                UiUtil2.showCustomToast(
                                                    resources.getString(
                                                        R.string.error_message_out_of_stock) , activity)
                                            } else {
                                                var str =
                                                    getString(R.string.product_added_successfully)
                                                str = String.format(
                                                    str.toString(),
                                                    retailItemComm.getProductName()
                                                )
                                                UiUtil2.showCustomToast(str, activity)
                                                // Reached only for a success without the stored
                                                // 10001 error. The complete-with request uses this
                                                // product's item number.
                                                viewModel.showCompleteWith.set(true)
                                                getCompleteWithRecommendation(itemNo)
                                            }
                                        } else {
                                            UiUtil2.showCustomToast(
                                                resources.getString(
                                                    R.string.failed_add_product_cart)
                                                , activity
                                            )
                                        }
                                    }
                                }
                            })
                    }
                } catch (e: Exception) {
                    // The exception and no-network paths also stop the ball.
                    clearAnimation()
                    Timber.e("Some Exception Occured!")
                }
            }
        } else {
            clearAnimation()
            ConnectionUIUtil.showNetworkToast(activity, false)
        }
    }

    /**
     * Resets both the model's animation flag and the running view animation.
     */
    private fun clearAnimation() {
        viewModel.shouldShowBouncingBallAnimation(false)
        dataBinding?.ivBall?.clearAnimation()
    }

    /**
     * Assigned from the singleton in onCreateView; every cart path reads it.
     */
    private var mShoppingCartManager: ShoppingCartManager? = null
    /**
     * Every cart action adds this single unit.
     */
    val mQuantity = 1
    /**
     * Returns the list unchanged, so every item is shown. Callers cast the result to MutableList.
     */
    fun getFilteredARProducts(list: List<RetailItemCommunication>): List<RetailItemCommunication> {
        return list
    }

    /**
     * The end of the bag animation needs no handling here.
     */
    override fun onAddToShoppingBagAnimationEnd(retailItemCommunication: RetailItemCommunication?) {

    }
}
