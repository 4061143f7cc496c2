/*
 * Builds the search-and-browse screen from three data sources held in SearchBrowseViewModel: top
 * categories shown in a grid, a recently-viewed list, and a variable number of product sliders
 * built row by row at run time. View-model events are observed in onViewCreated and turned into
 * activity launches for search, login and sign-up, and into navigation calls on the host's
 * WelcomeScreenActions. Slider rows let the user add an item to the shopping cart or the shopping
 * list, each capped at 999 units per product. Callbacks that arrive after the fragment detaches
 * check isAdded or dataBinding first, because onDetach clears the context, the binding and the
 * navigation host.
 */
package com.selravik.kompis.searchbrowse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.gson.Gson
import com.selravik.alfuttaim.store.databinding.FragmentSearchBrowseBinding
import com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderBinding
import com.selravik.kompis.AccountActivity
import com.selravik.kompis.auth.supersignup.SignUpActivity
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.IkeaAppManager
import com.selravik.kompis.base.activities.WelcomeScreenActions
import com.selravik.kompis.base.api.ApiHelper
import com.selravik.kompis.base.fragments.BaseFragment
import com.selravik.kompis.base.model.Catalog
import com.selravik.kompis.base.model.ErrorShoppingBag
import com.selravik.kompis.base.model.LocalMerchandiseData
import com.selravik.kompis.base.model.SliderResponseData
import com.selravik.kompis.base.model.SliderResponseModel
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.service.ProductService
import com.selravik.kompis.base.searchbrowse.RecentlyViewedAdapter
import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.base.util.ConnectionUIUtil
import com.selravik.kompis.base.util.IkeaDialogFragment
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.kompis.base.util.ServiceCallback
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.base.analytics.UsageTracker
import com.selravik.kompis.category.BrowseProductFragment
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository
import com.selravik.kompis.searchbrowse.adapter.BrowseProductsAdapter
import com.selravik.kompis.searchbrowse.adapter.MultipleSliderBrowseAdapter
import com.selravik.kompis.siksearch.SikSearchActivity
import com.selravik.kompis.util.EventObserver
import com.selravik.kompis.util.GridSpacingItemDecoration
import com.selravik.kompis.welcomescreen.WelcomeActivity

import io.dorrevia.ui.R

import timber.log.Timber

class SearchBrowseFragment : BaseFragment(),
    RecentlyViewedAdapter.RecentViewItemListener, BrowseProductsAdapter.BrowseProductsItemListener {

    companion object {
        /**
         * Public so that other code can match this result code. onActivityResult treats it
         * differently from login and sign-up: it rebinds for any result code, not only RESULT_OK.
         */
        const val REQUEST_CODE_SEARCH = 103
    }

    /**
     * Tag passed with the clear-recently-viewed dialog when it is shown on the fragment manager.
     */
    private val DIALOG_FRAG_TAG = "DIALOG_FRAG_SEARCH_BROWSE_TAG"

    /**
     * Set in onCreateView and cleared in onDetach. Asynchronous callbacks use safe calls or an
     * explicit null check on it, so a late response does not touch a destroyed view.
     */
    var dataBinding: FragmentSearchBrowseBinding? = null
    private var adapterRecentlyViewed: RecentlyViewedAdapter? = null
    private var adapterBrowseProducts: BrowseProductsAdapter? = null
    /**
     * Holds the context from onAttach until onDetach. It is cast to WelcomeActivity for "view all"
     * navigation, so that event only works inside that activity.
     */
    var attachedContext: Context? = null
    var shoppingListRepository: ShoppingListRepository? = null
    private var mShoppingCartManager: ShoppingCartManager? = null
    /**
     * The same list instance is handed to BrowseProductsAdapter. It is refilled in place on each
     * successful top-category response, so the adapter never needs replacing, only notifying.
     */
    private val alTopCategories = arrayListOf<Catalog>()
    /**
     * True only between a view creation that found IkeaAppManager.getMultipleSliderBrowse() null
     * and the first successful slider response after it. It selects the delayed path in the slider
     * observer.
     */
    private var isBrowseTopCategoryLoaded = false
    private val REQUEST_CODE_LOGIN = 101
    private val REQUEST_CODE_SIGNUP = 102
    private var mWelcomeScreenActions: WelcomeScreenActions? = null
    /**
     * Fixed amount added per tap, to both the cart and the shopping list. The 999 limit checks are
     * written as this value plus the quantity already held.
     */
    val mQuantity = 1


    /**
     * Created on first access and scoped to this fragment, so the layout binding and every
     * observer share one view-model instance.
     */
    val viewModel: SearchBrowseViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { SearchBrowseViewModel() })
            .get(SearchBrowseViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
        // Requires the host activity to implement WelcomeScreenActions; any other host fails this
        // cast as soon as the fragment attaches.
        this.mWelcomeScreenActions = context as WelcomeScreenActions
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            com.selravik.qatar.store.R.layout.fragment_search_browse,
            container,
            false
        )

        // The lifecycle owner lets LiveData-backed expressions in the layout update on their own.
        // invalidateAll is still called elsewhere when state outside the view model changes.
        dataBinding?.lifecycleOwner = viewLifecycleOwner
        dataBinding?.viewModel = viewModel

        // Both managers are fetched as singletons on every view creation and are used later from
        // slider callbacks.
        this.mShoppingCartManager = ShoppingCartManager.getInstance()
        this.shoppingListRepository = ShoppingListRepository.getInstance()
        return dataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each EventObserver wraps a one-shot view-model event, so each click below launches or
        // navigates once.
        viewModel.searchClick.observe(viewLifecycleOwner, EventObserver {
            startActivityForResult(Intent(attachedContext, SikSearchActivity::class.java), REQUEST_CODE_SEARCH)
        })

        viewModel.clearRecentViewed.observe(viewLifecycleOwner, EventObserver {
            showDialogForClearRecentViewed()
        })

        // Loads BrowseProductFragment into the right-hand container first, then opens the drawer
        // that shows it.
        viewModel.viewAllBrowseProducts.observe(viewLifecycleOwner, EventObserver {
            (attachedContext as WelcomeActivity).setRightFragmentInContainer(BrowseProductFragment())
            (attachedContext as WelcomeActivity).openRightDrawer()
        })

        // LiveData delivers only once the view lifecycle is started, after this method has
        // returned. By then adapterBrowseProducts, created further down, already exists, which the
        // !! below relies on.
        viewModel.getTopCategories().observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                APIStatus.SUCCESS -> {
                    dataBinding?.shimmerViewContainer?.stopShimmerAnimation()
                    alTopCategories.clear()
                    // Clearing before adding replaces the old categories rather than appending
                    // duplicates when the response arrives again.
                    alTopCategories.addAll(it.data!!.catalogList)

                    adapterBrowseProducts!!.notifyDataSetChanged()

                    // A success shows the grid and hides the shimmer; an error hides both, so a
                    // failed load leaves the section out entirely.
                    viewModel.isBrowseProductsVisible(true)
                    viewModel.shouldShimmerShow(false)
                }
                APIStatus.ERROR -> {
                    viewModel.isBrowseProductsVisible(false)
                    viewModel.shouldShimmerShow(false)
                    dataBinding?.shimmerViewContainer?.stopShimmerAnimation()
                }
                APIStatus.LOADING -> {
                }
            }
        })

        // Holds this fragment as the click listener, which sends taps to browseProductsItemClick.
        adapterBrowseProducts = BrowseProductsAdapter(alTopCategories, this)
        dataBinding?.rvBrowseProducts?.apply {
            addItemDecoration(GridSpacingItemDecoration(2, 0, true))
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            adapter = adapterBrowseProducts
        }

        // Arms the one-time delay used by the slider observer below.
        if (IkeaAppManager.getMultipleSliderBrowse() == null)
            isBrowseTopCategoryLoaded = true

        // "browse" selects which slider set the view model fetches.
        viewModel.getMultipleSlider("browse").observe(viewLifecycleOwner, EventObserver {
            when (it.status) {

                APIStatus.SUCCESS -> {
                    // The flag is cleared before posting, so only the first success after arming
                    // waits 2000 ms and later responses render at once. The posted task runs even
                    // if the view is gone by then; showMultipleSliderData only uses safe calls on
                    // dataBinding.
                    if (isBrowseTopCategoryLoaded) {
                        isBrowseTopCategoryLoaded = false
                        Handler().postDelayed({
                            showMultipleSliderData(it.data)
                        }, 2000)
                    } else {
                        showMultipleSliderData(it.data)
                    }
                }
                // On failure the slider shimmer is hidden and the binding is rebound, so the
                // slider area shows whatever state the view model now holds.
                APIStatus.ERROR -> {
                    dataBinding?.invalidateAll()
                    viewModel.shouldShimmerShowForSlider(false)
                    dataBinding?.shimmerViewSliderContainer?.stopShimmerAnimation()
                }
                APIStatus.LOADING -> {
                }
            }
        })

        viewModel.signup.observe(viewLifecycleOwner, EventObserver {
            val oe = ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT

            // The sign-up screen depends on configuration: when super sign-up is supported the
            // dedicated SignUpActivity opens; otherwise AccountActivity starts in its SIGN_UP
            // state from the account origin.
            val signupIntent =
                if (AppConfigManager.getInstance().isSuperSignUpSupported)
                    Intent(this@SearchBrowseFragment.context, SignUpActivity::class.java)
                else
                    AccountActivity.getAccountIntent(
                        attachedContext, oe,
                        ApiHelper.AccountActivityApi.AccountStartState.SIGN_UP
                    )
            startActivityForResult(signupIntent, REQUEST_CODE_SIGNUP)
        })

        // Login always goes through AccountActivity in the LOGIN state. Its result comes back
        // under REQUEST_CODE_LOGIN.
        viewModel.login.observe(viewLifecycleOwner, EventObserver {

            val oe = ApiHelper.AccountActivityApi.OriginEnum.FROM_ACCOUNT

            val loginIntent = AccountActivity.getAccountIntent(
                attachedContext,
                oe,
                ApiHelper.AccountActivityApi.AccountStartState.LOGIN
            )
            startActivityForResult(loginIntent, REQUEST_CODE_LOGIN)
        })
    }

    /**
     * Builds a confirmation dialog with Clear as the primary action and Cancel as the secondary
     * one, and no title (the last argument is left blank).
     */
    private fun showDialogForClearRecentViewed() {
        val ikeaDialogFragment: IkeaDialogFragment = IkeaDialogFragment.newInstance(
            getString(R.string.clear),
            getString(R.string.cancel),
            getString(R.string.clear_recent_viewed_msg),
            ""
        )

        ikeaDialogFragment.setIkeaClickListener(
            object : IkeaDialogFragment.IkeaClickListener {
                override fun onPrimaryBtnClick(activity: Activity?) {
                    // Clearing the stored list and then rebinding lets the layout pick up the
                    // emptied recently-viewed state.
                    IkeaAppManager.clearRecentViewed()
                    dataBinding?.invalidateAll()
                }

                override fun onSecondaryBtnClick(activity: Activity?) {
                    ikeaDialogFragment.dismiss()
                }

                override fun onCancel() {
                }
            }
        )

        // Shown with the fragment manager of this fragment under DIALOG_FRAG_TAG.
        ikeaDialogFragment.showPopup(fragmentManager, DIALOG_FRAG_TAG)
    }

    /**
     * Both itemNo and itemType must be non-null here, and the fragment must still be attached, or
     * the !! operators throw.
     */
    override fun recentViewedItemClick(retailitemcommunication: RetailItemCommunication) {
        mWelcomeScreenActions!!.navigateToProduct(
            retailitemcommunication.itemNo!!, retailitemcommunication.itemType!!
        )
    }

    /**
     * After this point context, binding and navigation host are null. Callbacks still in flight
     * depend on their isAdded or dataBinding checks.
     */
    override fun onDetach() {
        super.onDetach()
        attachedContext = null
        mWelcomeScreenActions = null
        dataBinding = null
    }

    /**
     * Opens the product list for the tapped category by id and name; the two trailing arguments
     * are passed empty.
     */
    override fun browseProductsItemClick(catalog: Catalog) {
        mWelcomeScreenActions!!.navigateToProductList(catalog.categoryId!!, catalog.categoryName!!, "", "")
    }

    /**
     * Login and sign-up rebind only on RESULT_OK. Returning from search always rebinds, whatever
     * the result code, so the screen refreshes even after a cancelled search.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(
            "onActivityResult SearchBrowserFragment, requestCode: %d, resultCode: %d",
            requestCode,
            resultCode
        )

        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            dataBinding?.invalidateAll()
        } else if (requestCode == REQUEST_CODE_SIGNUP && resultCode == Activity.RESULT_OK) {
            dataBinding?.invalidateAll()
        } else if (requestCode == REQUEST_CODE_SEARCH) {
            dataBinding?.invalidateAll()
        }
    }

    /**
     * A new RecentlyViewedAdapter is created on every resume from the current stored list, so
     * items viewed on other screens show up on return. When the store returns null, the previous
     * adapter stays attached.
     */
    override fun onResume() {
        super.onResume()
        if (IkeaAppManager.getRecentViewed() != null) {
            adapterRecentlyViewed = RecentlyViewedAdapter(IkeaAppManager.getRecentViewed(), this)
            dataBinding?.rvRecentlyViewed?.apply {
                itemAnimator = DefaultItemAnimator()
                setHasFixedSize(true)
                adapter = adapterRecentlyViewed
            }
        }
        // Shimmers restart on every resume and are stopped again by onPause or by the responses
        // above. A resume after data has loaded still starts them, even though the view model may
        // keep them hidden.
        dataBinding?.shimmerViewContainer?.startShimmerAnimation()
        dataBinding?.shimmerViewSliderContainer?.startShimmerAnimation()
    }

    override fun onPause() {

        dataBinding?.shimmerViewContainer?.stopShimmerAnimation()
        dataBinding?.shimmerViewSliderContainer?.stopShimmerAnimation()

        super.onPause()
    }

    /**
     * Builds one ListRowMultipleSliderBinding per entry in result, each with its own adapter and
     * listener bound to that row's binding. The rows are added to llMultipleSlider in response
     * order.
     */
    private fun bindMultipleSliders(
        sliderResponseModel: SliderResponseModel
    ) {

        // Removing earlier rows first keeps a repeated response from stacking duplicate sliders.
        dataBinding?.llMultipleSlider?.removeAllViews()

        for (index in sliderResponseModel.result.indices) {
            val data: SliderResponseData = sliderResponseModel.result[index]

            // Checked for each row, so once the fragment detaches mid-loop no further rows are
            // inflated.
            if (isAdded) {
                val layoutInflater = attachedContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val viewBinding: ListRowMultipleSliderBinding = ListRowMultipleSliderBinding.inflate(layoutInflater)
                viewBinding.sliderResponseData = data

                // The listener is created per row so that each callback can refresh the adapter of
                // its own row through viewBinding.
                val adapterMultipleSlider =
                    MultipleSliderBrowseAdapter(
                        data.local_merchandise_data,
                        object : MultipleSliderBrowseAdapter.PopularItemListener {
                            override fun popularItemClick(retailitemcommunication: RetailItemCommunication) {
                                mWelcomeScreenActions!!.showProductDetail(retailitemcommunication)
                            }

                            override fun viewSimilarItems(categoryID: String?) {
                                if (categoryID != null) {
                                    mWelcomeScreenActions!!.navigateToProductList(
                                        categoryID,
                                        "",
                                        "",
                                        ""
                                    )
                                }
                            }

                            override fun addToShoppingCart(
                                position: Int, localMerchandiseData:
                                LocalMerchandiseData
                            ) {
                                // Without a connection only a network toast is shown and the item
                                // is left unchanged. Otherwise the loading animation starts before
                                // the quantity limit is checked.
                                if (NetworkUtil.isConnectionAvailable(attachedContext)) {
                                    localMerchandiseData.setApiSuccessFailed(false)
                                    localMerchandiseData.setShowBouncingBallAnimation(true)
                                    viewBinding.rvPopularItems.adapter!!.notifyDataSetChanged()

                                    val itemNo = localMerchandiseData.retailItemComm!!.itemNo!!
                                    // Example: with 998 already in the cart, 1 + 998 = 999 passes
                                    // and addProduct runs; with 999 already there, 1000 exceeds
                                    // the limit and only the max-quantity toast appears.
                                    if (mQuantity + mShoppingCartManager!!.getItemQuantityOfProductInCart(itemNo) > 999) {
                                        Timber.i(
                                            "The order quantity for product is limited to %d units",
                                            999
                                        )
                                        UiUtil2.showCustomToast(
                                            resources.getString(R.string.quantity_max_msg_cart),
                                            attachedContext
                                        )
                                    } else {
                                        addProduct(viewBinding, position, localMerchandiseData)
                                    }
                                } else {
                                    ConnectionUIUtil.showNetworkToast(attachedContext, false)
                                }
                            }

                            // Adding to the list is a two-step chain: it first asks ProductService
                            // for stock availability at the favourite store, and only inside that
                            // callback checks the limit and adds the item.
                            override fun addToShoppingList(
                                localMerchandiseData: LocalMerchandiseData,
                                position: Int
                            ) {
                                localMerchandiseData.setApiSuccessFailed(false)
                                val productService = ProductService.getInstance()
                                val serviceCallback: ServiceCallback<StockAvailabilityResponse> =
                                    object : ServiceCallback<StockAvailabilityResponse>() {
                                        override fun done(
                                            result: StockAvailabilityResponse?,
                                            exception: Exception?
                                        ) {

                                            // The add goes ahead only when a result arrives with
                                            // at least one stock entry and the item still has its
                                            // retail data; a null result or empty stock does
                                            // nothing visible.
                                            if (result != null) {
                                                if (result.stockAvailability.isNotEmpty()) {
                                                    if (localMerchandiseData.retailItemComm != null) {
                                                        Timber.i("New Stock info the available")
                                                        localMerchandiseData.retailItemComm!!.setStockAvailability(result)

                                                        val itemNo = localMerchandiseData.retailItemComm!!.itemNo!!
                                                        val itemType = localMerchandiseData.retailItemComm!!.itemType!!
                                                        // Same limit rule as the cart, counted against the
                                                        // list quantity for this itemNo and itemType pair,
                                                        // and shown with the list-specific message.
                                                        if (mQuantity + shoppingListRepository!!.getItemQuantity(itemNo, itemType) > 999) {
                                                            Timber.i(
                                                                "The order quantity for product is limited to %d units",
                                                                999
                                                            )
                                                            UiUtil2.showCustomToast(
                                                                resources.getString(R.string.quantity_max_msg),
                                                                attachedContext
                                                            )
                                                        } else {
                                                            // The wishlist flag and snackbar are set only in
                                                            // this callback, once the repository reports no
                                                            // exception.
                                                            ShoppingListRepository.getInstance().addShoppingListItem(
                                                                localMerchandiseData.retailItemComm!!,
                                                                mQuantity,
                                                                object :
                                                                    ServiceCallback<Void?>() {
                                                                    override fun done(
                                                                        result: Void?,
                                                                        exception: Exception?
                                                                    ) {
                                                                        // isAdded guards resource and view access after
                                                                        // detach; the dataBinding check also covers the
                                                                        // snackbar's coordinator layout.
                                                                        if (isAdded && exception == null) {
                                                                            localMerchandiseData.setProductAddedInWishlist(
                                                                                true
                                                                            )
                                                                            viewBinding.rvPopularItems.adapter!!
                                                                                .notifyDataSetChanged()

                                                                            if (dataBinding != null) {
                                                                                val message = String.format(
                                                                                    getString(R.string.added_to_wishlist),
                                                                                    localMerchandiseData.retailItemComm!!.productName
                                                                                )
                                                                                Apputils.showSnackbar(
                                                                                    message,
                                                                                    dataBinding?.coordinatorLayout!!,
                                                                                    attachedContext!!
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                })

                                                            // Tracking is called right after the add request is
                                                            // issued, without waiting for its callback, so it
                                                            // runs even if the add later fails.
                                                            UsageTracker.i()
                                                                .addToSL(
                                                                    true,
                                                                    localMerchandiseData.retailItemComm!!,
                                                                    shoppingListRepository!!.shoppingBagId,
                                                                    mQuantity
                                                                )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                // Requires a favourite store in AppConfigManager; without one the
                                // !! throws before any request is made.
                                val storeId = AppConfigManager.getInstance().favStore!!.storeNo
                                productService.getProductAvailabilityAsync(
                                    serviceCallback,
                                    storeId,
                                    localMerchandiseData.retailItemComm
                                )
                            }
                        })

                viewBinding.rvPopularItems.apply {
                    itemAnimator = DefaultItemAnimator()
                    setHasFixedSize(true)
                    adapter = adapterMultipleSlider
                }

                // Each row's "view all" link opens a product list built from that row's own title,
                // group name and image.
                viewBinding.tvViewAllPopularItems.setOnClickListener {
                    mWelcomeScreenActions!!.navigateToPLPViaSearchLabel(
                        data.localizedViewAllTitle, data.group_name, data.inspirational_image,
                        true, false, "", ""
                    )
                }

                // Rows are appended in the loop order, so the order of sliders on screen follows
                // the response.
                dataBinding?.llMultipleSlider?.addView(viewBinding.root)
            }
        }

    }


    /**
     * Sets the item's quantity to mQuantity, sends it to ShoppingCartManager, and in the callback
     * clears the loading state and reports the outcome by snackbar or toast.
     */
    private fun addProduct(viewBinding: ListRowMultipleSliderBinding, position: Int, localMerchandiseData: LocalMerchandiseData) {
        // The cart manager reads the quantity from the item itself, as a string.
        localMerchandiseData.retailItemComm!!.setQuantity(mQuantity.toString())

        try {
            // The activity is captured once and reused by the toasts in the callback; with no
            // activity nothing is sent.
            val currentActivity: Activity? = activity
            if (currentActivity != null) {
                this.mShoppingCartManager!!.addItemToBag(localMerchandiseData.retailItemComm, object :
                    ServiceCallback<Boolean>() {
                    override fun done(result: Boolean?, exception: Exception?) {

                        // Every outcome first stops the bouncing ball and marks the call finished,
                        // then redraws the row. The finished flag is reset 1500 ms later without a
                        // redraw, so the row shows the change on its next bind.
                        if (isAdded) {
                            localMerchandiseData.setShowBouncingBallAnimation(false)
                            localMerchandiseData.setApiSuccessFailed(true)
                            val adapter = (viewBinding.rvPopularItems.adapter as MultipleSliderBrowseAdapter)
                            adapter.notifyDataSetChanged()

                            Handler().postDelayed({
                                localMerchandiseData.setApiSuccessFailed(false)
                            }, 1500)

                            // A true result still checks the last error body stored under
                            // "bagerrorbody" in the "bagpref" preferences. The null checks cover
                            // the case where nothing is parsed from it.
                            if (result != null && result) {
                                val gson = Gson()
                                val jsonob = context!!.getSharedPreferences(
                                    "bagpref",
                                    Context.MODE_PRIVATE
                                )
                                    .getString("bagerrorbody", "")
                                val errorreason = gson.fromJson(
                                    jsonob,
                                    ErrorShoppingBag::class.java
                                )
                                // When the stored error code equals "10001" (compared ignoring
                                // case), the out-of-stock toast is shown instead of the success
                                // snackbar.
                                if (errorreason != null && errorreason.getmErrorCode() != null && errorreason.getmErrorCode()
                                        .equals("10001", ignoreCase = true)
                                ) {
                                    UiUtil2.showCustomToast(
                                        resources.getString(R.string.error_message_out_of_stock),
                                        currentActivity
                                    )
                                } else {
                                    // The snackbar needs the coordinator layout, so it is skipped
                                    // once the binding has been cleared.
                                    if (dataBinding != null) {
                                        val message = String.format(
                                            getString(R.string.product_added_successfully),
                                            localMerchandiseData.retailItemComm!!.productName
                                        )
                                        Apputils.showSnackbar(
                                            message,
                                            dataBinding?.coordinatorLayout!!,
                                            currentActivity
                                        )
                                    }
                                }
                            } else {
                                // A null or false result counts as a failed add.
                                UiUtil2.showCustomToast(
                                    resources.getString(R.string.failed_add_product_cart), currentActivity
                                )
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // Only exceptions thrown while issuing the request land here, and they are logged
            // without a message to the user.
            Timber.e("Some Exception Occured!")
        }
    }

    /**
     * Rebinds, ends the slider shimmer, removes unsellable items from the response in place, then
     * builds the rows. A null response stops only the shimmer.
     */
    private fun showMultipleSliderData(sliderResponseModel: SliderResponseModel?) {
        dataBinding?.invalidateAll()

        dataBinding?.shimmerViewSliderContainer?.stopShimmerAnimation()
        viewModel.shouldShimmerShowForSlider(false)

        if (sliderResponseModel != null) {

            //showing items where online sellable is true
            for (sliderResponseData in sliderResponseModel.result) {
                // An explicit iterator is used so that items can be removed while the list is
                // being walked.
                val iterator = sliderResponseData.local_merchandise_data.iterator()
                while (iterator.hasNext()) {
                    val localMerchandiseData = iterator.next()
                    // let returns the lambda's Unit when retailItemComm exists and null when it
                    // does not. An item without retail data is therefore removed by the null check
                    // below, while an item that is not sellable online is removed inside the
                    // lambda. Neither item is removed twice.
                    val localMercData = localMerchandiseData.retailItemComm?.let {
                        if (!it.isOnlineSellable)
                            iterator.remove()
                    }

                    if (localMercData == null) {
                        iterator.remove()
                    }
                }
            }

            // Runs on the filtered model, so rows and adapters receive only items that are
            // sellable online.
            bindMultipleSliders(sliderResponseModel)
        }
    }
}
