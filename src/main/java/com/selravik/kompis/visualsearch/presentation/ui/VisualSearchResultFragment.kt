/*
 * Shows the products found by a visual search in a two-column grid and lets the user open one, add
 * it to the shopping cart or add it to the shopping list. One of two newInstance factories fills
 * the arguments with either a SKU array or barcode raw data, and onViewCreated starts the matching
 * request. Each request's LiveData result goes into the view model, and observeProductsList copies
 * the view model's productModel into alProducts, which the adapter draws. Cart and list actions
 * arrive from the adapter with a position into that same alProducts, change flags on that item and
 * refresh the adapter.
 */
package com.selravik.kompis.visualsearch.presentation.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.api.ApiHelper
import com.selravik.kompis.base.model.ErrorShoppingBag
import com.selravik.kompis.base.model.Product
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.service.ProductService
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.base.util.ConnectionUIUtil
import com.selravik.kompis.base.util.JavaUtil
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.kompis.base.util.ServiceCallback
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.base.analytics.UsageTracker
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository
import com.selravik.kompis.visualsearch.R
import com.selravik.kompis.visualsearch.databinding.FragmentVisualSearchResultBinding
import com.selravik.kompis.visualsearch.presentation.listener.ProductActionListener
import com.selravik.kompis.visualsearch.presentation.listener.ProductListener
import com.selravik.kompis.visualsearch.presentation.viewmodal.VisualSearchResultViewModel
import com.selravik.kompis.visualsearch.source.remote.resource.VisualSearchResource
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * The adapter calls back into this fragment through ProductListener for opening a product and for
 * cart and list actions, always passing a position into alProducts.
 */
@AndroidEntryPoint
class VisualSearchResultFragment : Hilt_VisualSearchResultFragment(), ProductListener {
    private var _fragmentSearchListBinding: FragmentVisualSearchResultBinding? = null
    /**
     * Non-null view of the binding; it throws if read after onDestroyView or onDetach has cleared
     * the backing field.
     */
    private val fragmentSearchListBinding get() = _fragmentSearchListBinding!!
    /**
     * True only when the FROM argument holds ApiHelper.From.AR; a missing or null value is treated
     * as UNKNOWN, which gives false.
     */
    private var mFromAR = false
        private var adapterProduct: VisualSearchResultAdapter? = null
    /**
     * Passed to the adapter in onViewCreated; every change here is followed by
     * notifyDataSetChanged. The position arguments of the ProductListener methods index into it.
     */
    private val alProducts = arrayListOf<Product>()

    /**
     * Created on first access, which is the binding setup in onCreateView. The factory's lambda
     * builds the instance through ViewModelProvider(this), and the outer get returns it.
     */
    val viewModel: VisualSearchResultViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { ViewModelProvider(this).get(VisualSearchResultViewModel::class.java) })
            .get(VisualSearchResultViewModel::class.java)
    }

    /*INITIALIZE OBJECTS*/
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Set in onAttach only when the host activity is VisualSearchActivity, and nulled in onDetach;
     * moveToProductDetail dereferences it with !!.
     */
    private var mWelcomeScreenActions : ProductActionListener? = null

    private var fromBarcodeSearch = false
    private var fromDorreviaSearch = false
    private var pageIndex = 1
    private var barcodeRawData = ""
    /**
     * Filled only by the SKU factory; stays null for fragments built from barcode data.
     */
    private var skuListArgs: Array<String>? = null
    private var mShoppingCartManager: ShoppingCartManager?=null
    private var shoppingListRepository: ShoppingListRepository? = null
    private var isComeFromPIPScreen = false

    /**
     * Every add uses this one unit. Both quantity caps test mQuantity plus the quantity already
     * held against 999.
     */
    private val mQuantity: Int = 1

    companion object {
        /**
         * Puts only the barcode flag and raw data in the arguments, so the Dorrevia flag reads as
         * false in onCreate.
         */
        @JvmStatic
        fun newInstance(isFromBarcodeSearch: Boolean, rawData: String): VisualSearchResultFragment {
            val fragment = VisualSearchResultFragment()
            val args = Bundle()
            args.putBoolean(IS_FROM_BARCODE_SEARCH, isFromBarcodeSearch)
            args.putString(BARCODE_RAW_DATA, rawData)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores the SKU array with putSerializable; onCreate reads it back with getSerializable
         * and a cast to Array<String>.
         */
        @JvmStatic
        fun newInstance(isFromDorreviaSearch: Boolean, skuList: Array<String>): VisualSearchResultFragment {
            val fragment = VisualSearchResultFragment()
            val args = Bundle()
            args.putBoolean(IS_FROM_DORREVIA_SEARCH, isFromDorreviaSearch)
            args.putSerializable(SKU_LIST_ARG, skuList)
            fragment.arguments = args
            return fragment
        }

        private const val IS_FROM_DORREVIA_SEARCH = "IS_FROM_DORREVIA_SEARCH"
        private const val IS_FROM_BARCODE_SEARCH = "IS_FROM_BARCODE_SEARCH"
        private const val BARCODE_RAW_DATA = "BARCODE_RAW_DATA"
        private const val SKU_LIST_ARG = "SKU_LIST_ARG"
        private const val FROM = "FROM"
        const val TAG = "VisualSearchResultFragment"
    }

    /**
     * Runs before onCreate. It captures the host as the navigation target and derives mFromAR from
     * the arguments.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VisualSearchActivity) {
            mWelcomeScreenActions = context
        }
        arguments?.let {
            mFromAR = JavaUtil.safeValue(it.getSerializable(FROM) as ApiHelper.From?, ApiHelper.From.UNKNOWN) === ApiHelper.From.AR
        }
    }


    /**
     * requireArguments throws when no arguments bundle is set, so the fragment must be built
     * through one of the newInstance factories.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        fromBarcodeSearch = requireArguments().getBoolean(IS_FROM_BARCODE_SEARCH, false)
        fromDorreviaSearch = requireArguments().getBoolean(IS_FROM_DORREVIA_SEARCH, false)
        barcodeRawData = requireArguments().getString(BARCODE_RAW_DATA, "")
        skuListArgs = requireArguments().getSerializable(SKU_LIST_ARG) as Array<String>?
    }

    /**
     * Setting viewLifecycleOwner on the binding lets the layout's view-model expressions refresh
     * from LiveData. Cart and list singletons are fetched here, before any adapter callback can
     * use them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _fragmentSearchListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_visual_search_result, container, false
        )

        fragmentSearchListBinding.lifecycleOwner = viewLifecycleOwner
        fragmentSearchListBinding.viewModel = viewModel

        /*GET SHOPPING CART REF*/
        mShoppingCartManager = ShoppingCartManager.getInstance()
        /*GET SHOPPING LIST REF*/
        shoppingListRepository = ShoppingListRepository.getInstance()

        return fragmentSearchListBinding.root
    }

    /**
     * Order matters: the adapter must exist before observeProductsList can refresh it, and the
     * grid is fully set up before the request is started below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*INITIALISE VISUAL SEARCH ADAPTER*/
        adapterProduct = VisualSearchResultAdapter(alProducts, this)
        // With stable ids, RecyclerView can keep item views matched to items across the
        // notifyDataSetChanged calls used throughout.
        adapterProduct!!.setHasStableIds(true)

        // Two items per row.
        gridLayoutManager = GridLayoutManager(activity as Context?,2)

        // Registration runs inside launchWhenStarted, so the observer attaches once the fragment
        // reaches STARTED and then receives the latest productModel value.
        observeProductsList()
        fragmentSearchListBinding.rvProducts.adapter = adapterProduct
        fragmentSearchListBinding.rvProducts.itemAnimator = DefaultItemAnimator()
        fragmentSearchListBinding.rvProducts.layoutManager = gridLayoutManager
        fragmentSearchListBinding.rvProducts.setHasFixedSize(true)


        //region DIVIDERS
        val mHorizontalDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal_line)
        val mVerticalDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical_line)
        // Two decorations give dividers along both axes of the grid; if a drawable fails to load,
        // that decoration keeps its default divider.
        val decoratorV = DividerItemDecoration(requireContext(), LinearLayout.VERTICAL)
        val decoratorH =  DividerItemDecoration(requireContext(),LinearLayout.HORIZONTAL)
        mVerticalDrawable?.let { decoratorV.setDrawable(it) }
        mHorizontalDrawable?.let { decoratorH.setDrawable(it) }
        fragmentSearchListBinding.rvProducts.addItemDecoration(decoratorV)
        fragmentSearchListBinding.rvProducts.addItemDecoration(decoratorH)
        //endregion




        viewModel.isProgressLoading(true)

        // The Dorrevia flag is checked first. When neither flag is set, the no_result text is shown
        // and nothing is requested.
        if (fromDorreviaSearch){
            // If the SKU array is missing, no request is sent.
            skuListArgs?.let {
                getProductListRequest(it)
            }
        }
        else if (fromBarcodeSearch){
            getProductListFromBarcodeRequest(barcodeRawData)
        }else{
            viewModel.setErrorText(getString(R.string.no_result))
        }

    }

    /**
     * Clears the shown products, then observes the barcode lookup on viewLifecycleOwner so updates
     * stop when the view is destroyed. Success with products goes to setProducts and on to
     * observeProductsList. Success with a null or empty list, or an Error, sets the error text
     * instead. Loading only turns progress on.
     */
    private fun getProductListFromBarcodeRequest(query:String) {
        viewModel.isProgressLoading(true)
        viewModel.clearProducts()
        viewModel.getBarcodeProducts(24, query).observe(viewLifecycleOwner) { value ->
            when (value) {
                is VisualSearchResource.Success -> {
                    viewModel.isProgressLoading(false)
                    fragmentSearchListBinding.shimmerViewContainer.stopShimmerAnimation()
                    // A null products list and an empty one both fall to the no_product_found
                    // text; only a list with at least one item is stored.
                    if (value.value?.products != null && value.value?.products?.isNotEmpty() == true)
                        viewModel.setProducts(value.value)
                    else
                        viewModel.setErrorText(resources.getString(R.string.no_product_found))
                }
               is VisualSearchResource.Loading ->
                {
                    viewModel.isProgressLoading(true)
                }
                is VisualSearchResource.Error -> {
                    viewModel.isProgressLoading(false)
                    viewModel.setErrorText(value.error)
                    fragmentSearchListBinding.shimmerViewContainer.stopShimmerAnimation()
                    // With a working connection the failure is reported as a server error; without
                    // one, the network toast is shown instead.
                    if (NetworkUtil.isConnectionAvailable(activity as Context?)) {
                        UiUtil2.showCustomToast(R.string.internal_server_error, requireActivity())
                    } else {
                        ConnectionUIUtil.showNetworkToast(activity as Context?, false)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getProductListFromBarcodeRequest, but the request looks up the given SKU array.
     */
    private fun getProductListRequest(productIds: Array<String>) {
        viewModel.isProgressLoading(true)
        viewModel.clearProducts()
        viewModel.getProductList(productIds).observe(viewLifecycleOwner) { value ->
            when (value) {
                is VisualSearchResource.Success -> {
                    viewModel.isProgressLoading(false)
                    fragmentSearchListBinding.shimmerViewContainer.stopShimmerAnimation()
                    if (value.value?.products != null && value.value?.products?.isNotEmpty() == true)
                        viewModel.setProducts(value.value)
                    else
                        viewModel.setErrorText(resources.getString(R.string.no_product_found))
                }
                is VisualSearchResource.Loading ->
                {
                    viewModel.isProgressLoading(true)
                }
                is VisualSearchResource.Error -> {
                    viewModel.isProgressLoading(false)
                    viewModel.setErrorText(value.error)
                    fragmentSearchListBinding.shimmerViewContainer.stopShimmerAnimation()
                    if (NetworkUtil.isConnectionAvailable(activity as Context?)) {
                        UiUtil2.showCustomToast(R.string.internal_server_error, requireActivity())
                    } else {
                        ConnectionUIUtil.showNetworkToast(activity as Context?, false)
                    }
                }
            }
        }
    }



    /**
     * Example: "s405" becomes "405"; "S405" is passed through unchanged because the prefix test is
     * case-sensitive.
     */
    override fun moveToProductDetail(productType: String, productId: String) {
        var productId:String = productId
        // Drop the leading "s" prefix from the product id
        if (productId.startsWith("s")) {
            productId = productId.substring(1, productId.length)
        }
        isComeFromPIPScreen = true
        mWelcomeScreenActions!!.navigateToProduct(productId, productType)
    }

    /**
     * Offline, only the network toast is shown. Online, the item first shows its bouncing-ball
     * animation, then the cart cap is checked before addProduct is called.
     */
    override fun addToShoppingCart(position: Int, retailItemCommunication: RetailItemCommunication) {
        alProducts[position].setApiSuccessFailed(false)

        if (NetworkUtil.isConnectionAvailable(requireActivity())) {
            alProducts[position].setApiSuccessFailed(false)
            alProducts[position].setShowBouncingBallAnimation(true)
            adapterProduct?.notifyDataSetChanged()
            // The item number must be non-null; it keys the lookup of the quantity already in the
            // cart.
            val itemNo = retailItemCommunication.itemNo!!
            // Example: 999 units already in the cart gives 1 + 999 = 1000 > 999, so the
            // max-quantity toast is shown; 998 units gives 999, which is allowed.
            if (mQuantity + mShoppingCartManager!!.getItemQuantityOfProductInCart(itemNo) > 999) {
                Timber.i("The order quantity for product is limited to %d units", 999)
                UiUtil2.showCustomToast(
                    resources.getString(R.string.quantity_max_msg_cart),
                    activity as Context?
                )
            } else {
                addProduct(position, retailItemCommunication)
            }
        } else {
            ConnectionUIUtil.showNetworkToast(requireActivity(), false)
        }
    }


    /**
     * Sends a one-unit add to the cart manager. The callback ends the animation and then decides
     * the message from result and from a stored error body.
     */
    private fun addProduct(position: Int, retailItemCommunication: RetailItemCommunication) {
        retailItemCommunication.setQuantity(mQuantity.toString())
        // Exceptions thrown directly by addItemToBag are only logged; the callback's own exception
        // argument is not read, and the outcome depends on result alone.
        try {
            mShoppingCartManager!!.addItemToBag(retailItemCommunication, object : ServiceCallback<Boolean>() {

                override fun done(result: Boolean?, e: Exception?) {
                    // Skipped when the fragment is no longer added, so no UI or resources are
                    // touched after removal.
                    if (isAdded) {
                        alProducts[position].setShowBouncingBallAnimation(false)
                        alProducts[position].setApiSuccessFailed(true)
                        adapterProduct?.notifyDataSetChanged()
                        // The success flag is cleared after 1500 ms, without another adapter
                        // refresh.
                        Handler().postDelayed({ alProducts[position].setApiSuccessFailed(false) }, 1500L)

                        // A non-null result still goes through the stored error check: error code
                        // 10001 gives the out-of-stock toast, any other code gives the success
                        // snackbar, and a null parse also gives the success snackbar. A null
                        // result gives the failure toast.
                        if (result != null) {

                            val gson = Gson()
                            // Reads whatever error body is stored under "bagerrorbody" in the
                            // "bagpref" preferences.
                            val errorPref : SharedPreferences = context!!.getSharedPreferences("bagpref", Context.MODE_PRIVATE)
                            val bag : ErrorShoppingBag? = gson.fromJson(errorPref.getString("bagerrorbody", ""),ErrorShoppingBag::class.java)
                            bag?.let {
                                if (it.getmErrorCode() != null && it.getmErrorCode().equals("10001", ignoreCase = true)) {
                                    UiUtil2.showCustomToast(resources.getString(R.string.error_message_out_of_stock), requireActivity())
                                } else {
                                    Apputils.showSnackbar(getString(R.string.product_added_successfully).format(retailItemCommunication.productName), fragmentSearchListBinding.root, requireActivity())
                                }
                            } ?: Apputils.showSnackbar(getString(R.string.product_added_successfully).format(retailItemCommunication.productName), fragmentSearchListBinding.root, requireActivity())
                        } else {
                            UiUtil2.showCustomToast(resources.getString(R.string.failed_add_product_cart), requireActivity())
                        }
                    }

                }
            })
        } catch (e: Exception) {
            Timber.e("Some Exception Occured!")
        }

    }



    /**
     * There is no connectivity check here. Stock availability for the favourite store is fetched
     * first (favStore must be set). A null response, or one with no availability entries, ends
     * silently. Otherwise the response is attached to the item, the list cap is checked, and the
     * item is added.
     */
    override fun addToShoppingList(position: Int, retailItemCommunication: RetailItemCommunication) {
        alProducts[position].setApiSuccessFailed(false)

        ProductService.getInstance().getProductAvailabilityAsync(object : ServiceCallback<StockAvailabilityResponse?>() {

            override fun done(stockAvailabilityResponse: StockAvailabilityResponse?, e: Exception?) {
                if (stockAvailabilityResponse != null) {
                    if (stockAvailabilityResponse.stockAvailability.isNotEmpty() && retailItemCommunication != null) {
                        Timber.i("New Stock info the available")
                        retailItemCommunication.stockAvailability = stockAvailabilityResponse
                        // The quantity already on the list is looked up by both item number and
                        // item type. Example: 999 already listed gives 1000 > 999, so the
                        // max-quantity toast is shown.
                        if (mQuantity + shoppingListRepository!!.getItemQuantity(retailItemCommunication.itemNo!!, retailItemCommunication.itemType!!) > 999) {
                            Timber.i("The order quantity for product is limited to %d units", 999)
                            UiUtil2.showCustomToast(
                                resources.getString(R.string.quantity_max_msg),
                                activity as Context?
                            )
                        } else {
                            ShoppingListRepository.getInstance().addShoppingListItem(retailItemCommunication, mQuantity, object :
                                ServiceCallback<Void?>() {
                                // A failed add is only logged. On success, and only while the
                                // fragment is added, the item is marked as on the wishlist and the
                                // snackbar names the product.
                                override fun done(result: Void?, exception: Exception?) {
                                    if (exception != null) {
                                        Timber.e(exception, "Adding item to shopping list failed")
                                    } else if (isAdded) {
                                        alProducts[position].setProductAddedInWishlist(true)
                                        adapterProduct!!.notifyDataSetChanged()
                                        Apputils
                                            .showSnackbar(
                                                getString(R.string.added_to_wishlist).format(retailItemCommunication.productName), fragmentSearchListBinding.root, requireActivity()
                                            )
                                    }
                                }
                            })

                            // Runs as soon as the add is requested, before its callback reports
                            // success or failure.
                            UsageTracker.i().addToSL(true, retailItemCommunication, shoppingListRepository!!.shoppingBagId, mQuantity)
                        }
                    }
                }
            }
        }, AppConfigManager.getInstance().favStore!!.storeNo, retailItemCommunication)

    }

    /**
     * The shimmer restarts on every resume; it is stopped again on pause and when any result or
     * error arrives.
     */
    override fun onResume() {
        super.onResume()
        fragmentSearchListBinding.shimmerViewContainer.startShimmerAnimation()
    }

           override fun onPause() {
               fragmentSearchListBinding.shimmerViewContainer.stopShimmerAnimation()
        super.onPause()
    }


    /**
     * Drops the binding when the view goes away; observers registered on viewLifecycleOwner stop
     * at the same point.
     */
    override fun onDestroyView() {

        _fragmentSearchListBinding = null
        super.onDestroyView()
    }
           /**
            * Releases the host reference taken in onAttach.
            */
           override fun onDetach() {
               super.onDetach()
               mWelcomeScreenActions = null
               _fragmentSearchListBinding = null

           }

          /**
           * Each emission replaces the whole list. A non-empty model shows the grid and hides the
           * error text. An empty model hides the grid and sets the no_product_found text. Either
           * way the adapter is refreshed afterwards.
           */
          private fun observeProductsList(){
              lifecycleScope.launchWhenStarted {
                  viewModel.productModel.observe(viewLifecycleOwner) { model ->
                      alProducts.clear()
                      if (model.products.isNotEmpty()) {
                          alProducts.addAll(model.products)
                          fragmentSearchListBinding.rvProducts.visibility = View.VISIBLE
                          fragmentSearchListBinding.errorTextView.visibility = View.GONE
                      } else {
                          fragmentSearchListBinding.rvProducts.visibility = View.GONE
                          viewModel.setErrorText(resources.getString(R.string.no_product_found))
                      }
                      adapterProduct?.notifyDataSetChanged()
                  }
              }

           }



}
