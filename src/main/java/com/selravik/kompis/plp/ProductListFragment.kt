/*
 * Shows a paged, two-column grid of products for a catalog category, a search label, a "gena"
 * label or a visual-search image, with a row of filter chips above it. onCreateView reads the
 * arguments into fields, and onViewCreated wires the adapters, observers and an endless-scroll
 * listener before getProductListRequest asks ProductListViewModel for page 1; each result goes
 * through showProductList, which appends products and rebuilds the chips. Tapping a chip, or the
 * view model's filter event, packs the current state into the shared ProductModel on
 * ProductSharedViewModel and opens FilterProductFragment in the right drawer. When the productList
 * event comes back, the listing restarts from page 1. Product cards call back here to open details
 * or add an item to the cart or the shopping list, each capped at 999 units.
 */
package com.selravik.kompis.plp

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.selravik.alfuttaim.store.databinding.FragmentProductListBinding
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.IkeaAppManager
import com.selravik.kompis.base.activities.BaseLocaleActivity
import com.selravik.kompis.base.activities.WelcomeScreenActions
import com.selravik.kompis.base.analytics.UsageTracker
import com.selravik.kompis.base.api.ApiHelper
import com.selravik.kompis.base.fragments.BaseFragment
import com.selravik.kompis.base.model.ErrorShoppingBag
import com.selravik.kompis.base.model.Filter
import com.selravik.kompis.base.model.ImageUploadRequestBody
import com.selravik.kompis.base.model.Product
import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.service.ProductService
import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.base.util.ConnectionUIUtil
import com.selravik.kompis.base.util.JavaUtil
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.kompis.base.util.ServiceCallback
import com.selravik.kompis.base.util.SimpleDividerItemDecoration
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.base.util.Util
import com.selravik.kompis.plp.adapter.FilterChipsAdapter
import com.selravik.kompis.plp.adapter.ProductAdapter
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository
import com.selravik.kompis.siksearch.SikSearchActivity
import com.selravik.kompis.util.EndlessRecyclerViewScrollListener
import com.selravik.kompis.util.EventObserver
import com.selravik.kompis.util.ImageUtil
import com.selravik.kompis.welcomescreen.WelcomeActivity

import io.dorrevia.ui.R

import java.util.Collections

import timber.log.Timber

/**
 * Serves as the listener for both adapters: FilterChipsAdapter reports chip taps through
 * filterChipsItemClick, and ProductAdapter reports card actions through moveToProductDetail,
 * addToShoppingCart and addToShoppingList.
 */
class ProductListFragment : BaseFragment(), FilterChipsAdapter.FilterChipsListener, ProductAdapter.ProductListener {

    /**
     * Set in onCreateView and set to null in onDetach, so every !! use assumes the fragment is
     * between those two calls.
     */
    var dataBinding: FragmentProductListBinding? = null
    private lateinit var productSharedViewModel: ProductSharedViewModel

    /**
     * The lazy factory reads strCategoryName, strLabelSearch, strGroupName, isFromGenaPage and
     * fromVisualSearch on first access. That first access happens in onCreateView, after those
     * fields are filled from the arguments, and touching viewModel any earlier would build it with
     * null or default values.
     */
    val viewModel: ProductListViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            ProductListViewModel(
                (activity as AppCompatActivity).application,
                strCategoryName,
                strLabelSearch,
                isFromGenaPage,
                fromVisualSearch,
                requireContext().getString(io.dorrevia.ui.R.string.visual_search_title),
                strGroupName
            )
        })[ProductListViewModel::class.java]
    }

    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Hides the fragment's own getActivity() behind a Context field that is set in onAttach and
     * cleared in onDetach, so the casts to SikSearchActivity or WelcomeActivity further down use
     * this field.
     */
    @JvmField
    var activity: Context? = null
    private lateinit var adapterFilter: FilterChipsAdapter
    lateinit var adapterProduct: ProductAdapter

    private var productModel: ProductModel? = null
    private var strCategoryID: String? = null
    var strCategoryName: String? = null
    var strLabelSearch: String? = null
    var strGroupName: String? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var strFilterValue: String? = null
    private var strSortId: String? = null
    private var strInspirationalImage: String? = null
    private var mWelcomeScreenActions: WelcomeScreenActions? = null
    /**
     * Set to true only when a product detail is opened; onViewCreated then skips the initial
     * request, so a view rebuilt on return shows the products still held in alProducts.
     */
    private var isComeFromPIPScreen = false

    /**
     * Holds the full chip list: the sort chip first, then every filter from the last response.
     * This is the list handed to the filter drawer.
     */
    private val alFilterChips = ArrayList<Filter>()
    /**
     * Backs the chip row on screen: the same chips with selected ones first, cut to five plus a
     * "more" chip.
     */
    private val alfilterChipsSubList = ArrayList<Filter>()
    val alProducts = ArrayList<Product>()
    /**
     * Starts as the server's total and is lowered when a short page shows there are no more items.
     * onLoadMore only fetches while this exceeds alProducts.size.
     */
    private var totalNumberOfProducts = 0
    private var mFromAR = false

    /**
     * 1-based page number sent with each request. It goes up in onLoadMore and returns to 1 when
     * the filter drawer publishes a new list.
     */
    private var pageIndex = 1
    /**
     * Every add to the cart or to the shopping list uses one unit, and the 999 cap is checked as
     * this plus the quantity already held.
     */
    val mQuantity = 1
    var isFromGenaPage = false
    /**
     * Paging token from the latest response, sent back with the next request and handed to the
     * filter drawer.
     */
    private var strMoreToken: String? = null

    private var isFromCountDownTimer = false


    /**
     * Base64 image body built once in onCreateView for visual search, then sent with every page
     * request.
     */
    private var imageUploadRequestBodyString: ImageUploadRequestBody? = null
    private var bitmapImageBody: Bitmap? = null
    var fromVisualSearch = false

    private var mShoppingCartManager: ShoppingCartManager? = null
    var shoppingListRepository: ShoppingListRepository? = null

    /**
     * Stores the context both as the activity field and as WelcomeScreenActions; that cast assumes
     * the host implements that interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context
        mWelcomeScreenActions = context as WelcomeScreenActions?
        val args = arguments
        args?.let {
            // FROM is written only by two of the newInstance factories; when it is absent, the
            // UNKNOWN fallback is passed to safeValue, so mFromAR ends up true only for an
            // explicit AR source.
            val from = it.getSerializable(FROM) as ApiHelper.From?
            mFromAR = ApiHelper.From.AR == JavaUtil.safeValue(from, ApiHelper.From.UNKNOWN)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags come from the factory arguments and default to false when the key was never
        // put.
        isFromGenaPage = requireArguments().getBoolean(IS_GENE_PAGE, false)
        isFromCountDownTimer = requireArguments().getBoolean(IS_COUNTDOWNTIMER_CLICKED, false)
        // On "gena" pages, and only when remote config allows the buyable-online option, the
        // filter value is taken from remote config at this point.
        if (isFromGenaPage && AppRemoteConfig.getInstance().shouldShowBuyableOnline()) {
            strFilterValue = AppRemoteConfig.getInstance().getBuyableOnlineKey()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
                inflater,
                com.selravik.qatar.store.R.layout.fragment_product_list,
                container,
                false
            )
        // Bundle.getString with a default returns "" for absent keys, so each factory can omit the
        // keys it doesn't use and the !! in getProductListRequest still holds.
        strCategoryID = requireArguments().getString(CATALOG_ID, "")
        strCategoryName = requireArguments().getString(CATALOG_NAME, "")
        strFilterValue = requireArguments().getString(CATALOG_FILTER, "")
        strSortId = requireArguments().getString(CATALOG_SORT, "")
        strInspirationalImage = requireArguments().getString(INSPIRATIONAL_IMAGE, "")
        strLabelSearch = requireArguments().getString(SEARCH_LABEL, "")
        strGroupName = requireArguments().getString(GROUP_NAME, "")
        fromVisualSearch = requireArguments().getBoolean(IS_FROM_VISUAL_SEARCH, false)
        // For visual search, the stored cropped image is read back by file name, Base64-encoded
        // and wrapped into the request body used for paging and for the filter drawer.
        if (fromVisualSearch) {
            bitmapImageBody = ImageUtil.getImage(requireActivity(), "vision_cropped_tmp.jpg")
            val encodeImage = ImageUtil.bitmapToBase64(bitmapImageBody)
            imageUploadRequestBodyString = ImageUploadRequestBody(encodeImage)
        }
        // Setting the lifecycle owner lets the layout's data-binding expressions follow the view
        // model's LiveData while the view exists.
        dataBinding!!.lifecycleOwner = viewLifecycleOwner
        dataBinding!!.viewModel = viewModel
        // Scoped to the activity, so FilterProductFragment in the drawer gets the same instance
        // and can exchange ProductModel state with this fragment.
        productSharedViewModel = ViewModelProvider(requireActivity()).get(
            ProductSharedViewModel::class.java
        )

        (activity as? AppCompatActivity)?.setSupportActionBar(dataBinding!!.toolbar)

        mShoppingCartManager = ShoppingCartManager.getInstance()
        shoppingListRepository = ShoppingListRepository.getInstance()

        // The countdown-timer banner is set up only when the remote config switch enables it.
        if(AppRemoteConfig.getInstance().getANDROID_ISCOUNTDOWNTIMERENABLE())
        {
            loadCountDownTimer()
        }


        return dataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Registered before any data arrives, so the view model learns the collapsed state from
        // the first scroll on.
        appBarCollapseExpand()
        
        // Reports a screen name to the host activity only while a voice call is ongoing. With
        // title "Sofas" and category id "123", the name becomes the screen name plus
        // "-Category/Sofas/123"; without an id it ends at the title, and without a title only the
        // screen name is sent.
        viewModel.catalogTitle.observe(viewLifecycleOwner, Observer{ catalogTitle->
            if (voiceCallViewModel != null && voiceCallViewModel.voiceCallResult != null && voiceCallViewModel.voiceCallResult.value != null) {
                val result = voiceCallViewModel.voiceCallResult.value!!
                if (result.isVoiceCallOnGoing) {
                    if (catalogTitle != null && catalogTitle != "") {
                        if (viewModel.categoryId.value != null && viewModel.categoryId.value != "") {
                            (requireActivity() as BaseLocaleActivity).updateScreen(
                                Util.getScreenName(javaClass.getSimpleName())
                                        + "-Category/" + catalogTitle + "/" + viewModel.categoryId.value.toString()
                            )
                        } else {
                            (requireActivity() as BaseLocaleActivity).updateScreen(
                                Util.getScreenName(javaClass.getSimpleName()) + "-Category/" + catalogTitle
                            )
                        }
                    } else {
                        (requireActivity() as BaseLocaleActivity).updateScreen(
                            Util.getScreenName(
                                javaClass.getSimpleName()
                            )
                        )
                    }
                }
            }
        })

        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver {
            // Back navigation goes to the host, which must be either SikSearchActivity or
            // WelcomeActivity.
            if (activity is SikSearchActivity) {
                (activity as SikSearchActivity).onBackPressed()
            } else {
                (activity as WelcomeActivity).onBackPressed()
            }
        })

        viewModel.navigateFilter.observe(viewLifecycleOwner, EventObserver {
            // Nothing opens until at least one page has arrived, since productModel is set only by
            // showProductList.
            if (productModel != null) {
                // Looks up the entry equal to Filter(true) using Filter's own equality, and
                // collapses it before the list is handed to the drawer.
                val index = alFilterChips.indexOf(Filter(true))
                if (index >= 0) alFilterChips[index].expanded = false
                val productModel = this@ProductListFragment.productModel!!
                // Copies the fragment's paging and query state into the last ProductModel so
                // FilterProductFragment can issue the same query with new filters.
                productModel.filters = alFilterChips
                productModel.totalProductCount = totalNumberOfProducts
                productModel.categoryId = strCategoryID
                productModel.searchLabel = strLabelSearch
                productModel.isGenaPage = isFromGenaPage
                productModel.groupName = strGroupName
                productModel.moreToken = strMoreToken
                productModel.imageUploadRequestBody = imageUploadRequestBodyString
                productModel.isFromVisualSearch = fromVisualSearch
                productSharedViewModel.sharedProductModel(productModel)
                if (activity is SikSearchActivity) {
                    (activity as SikSearchActivity?)!!.setRightFragmentInContainer(FilterProductFragment())
                    (activity as SikSearchActivity?)!!.openRightDrawer()
                } else {
                    (activity as WelcomeActivity?)!!.setRightFragmentInContainer(FilterProductFragment())
                    (activity as WelcomeActivity?)!!.openRightDrawer()
                }
            }
        })


        // The adapter keeps a reference to alfilterChipsSubList, so showProductList changes that
        // list in place and calls notifyDataSetChanged instead of making a new list.
        adapterFilter = FilterChipsAdapter(alfilterChipsSubList, this)
        with(dataBinding!!.rvFilterChips) {
            setItemAnimator(DefaultItemAnimator())
            setHasFixedSize(true)
            adapter = adapterFilter
        }
        dataBinding!!.scrollBar.setRecyclerView(dataBinding!!.rvFilterChips, 120f)

        // Like the chip adapter, this one is bound to alProducts itself, so pages are appended to
        // that list and the adapter is notified.
        adapterProduct = ProductAdapter(alProducts, this)
        adapterProduct.setHasStableIds(true)
        gridLayoutManager = GridLayoutManager(activity, 2)
        val simpleDividerItemDecoration =
            SimpleDividerItemDecoration(requireActivity(), R.drawable.layer_view_line_divider)
        with(dataBinding!!.rvProducts) {
            addItemDecoration(simpleDividerItemDecoration)
            setItemAnimator(DefaultItemAnimator())
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            adapter = adapterProduct
        }

        // The result from the filter drawer restarts paging: pageIndex goes back to 1 so
        // showProductList clears the old products and resets the scroll listener before adding the
        // new ones.
        productSharedViewModel.productList.observe(viewLifecycleOwner, EventObserver {
            pageIndex = 1
            strFilterValue = it.filterValue
            strSortId = it.sortId
            strMoreToken = it.moreToken
            showProductList(it)
            viewModel.shouldShowTotalProductCount(it.isFilterApplied)
        })

        // The listener gives a page number, but it is ignored; the fragment keeps its own
        // pageIndex and loads more only while the known total is above what is already shown.
        scrollListener = object : EndlessRecyclerViewScrollListener(gridLayoutManager!!) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (totalNumberOfProducts > alProducts.size) {
                    if (NetworkUtil.isConnectionAvailable(activity)) {
                        // pageIndex goes up before the request so the view model is asked for the
                        // next page. With 24 items shown and a total of 60, page 2 is requested.
                        pageIndex++
                        getProductListRequest()
                    } else {
                        UiUtil2.showCustomToast(resources.getString(R.string.network_error), activity)
                    }
                }
            }
        }.also { dataBinding!!.rvProducts.addOnScrollListener(it) }

        // On a first view this loads page 1; when the view is rebuilt after returning from a
        // product detail, the held list is shown instead.
        if (!isComeFromPIPScreen) getProductListRequest()
    }

    private fun loadCountDownTimer()
    {

        // The banner content is a web page whose URL comes from remote config.
        UiUtil2.loadWebview(dataBinding!!.includeCountdownTimer.countdowntimerWebview,
            AppRemoteConfig.getInstance().getANDROID_COUNTDOWNTIMERURL())

        // When this listing was itself opened from the countdown banner, the banner gets no click
        // handler, so tapping it can't open the same listing again.
        if(!isFromCountDownTimer)
        {
            dataBinding?.includeCountdownTimer!!.layoutCountdowntimer.setOnClickListener(View.OnClickListener {

                var urlORGenaLabel: String = AppRemoteConfig.getInstance().getANDROID_COUNTDOWNTIMERACTION()

                // An action holding the scheme prefix in front of an https URL has the prefix
                // removed and opens as a web URL; otherwise an action containing "gena" opens a
                // listing by label.
                if (urlORGenaLabel.contains("afgikea://https:")) {

                    urlORGenaLabel = urlORGenaLabel.replace("afgikea://".toRegex(), "")

                        UiUtil2.redirectWebUrl(
                            requireContext(), urlORGenaLabel)

                }

                else if (urlORGenaLabel.contains("gena")) {

                // The label is the text after the first "="; for "label=sofas" piece 1 is "sofas",
                // and it is used as both the search label and the group name, with the gena and
                // countdown flags set.
                val strSearchLabel = urlORGenaLabel.split("=").toTypedArray()

                mWelcomeScreenActions!!.navigateToPLPViaSearchLabel(
                    strSearchLabel[1],
                    strSearchLabel[1],
                    "",
                    true,
                    true,
                    "",
                    ""
                )

                }


            })
        }

    }


    /**
     * Requests pages of 24 items. Each call observes a new LiveData through EventObserver, so each
     * response is handled once, and observation stops with the view's lifecycle.
     */
    private fun getProductListRequest() {
        viewModel.isProgressLoading(true)
        viewModel.getProductList(pageIndex,
            24,
            strCategoryID!!,
            strLabelSearch!!,
            strGroupName!!,
            strMoreToken,
            isFromGenaPage,
            strFilterValue,
            strSortId,
            imageUploadRequestBodyString,
            fromVisualSearch
        ).observe(viewLifecycleOwner, EventObserver {

            when (it.status) {
                // A success without data and an error both stop the progress and shimmer and show
                // a toast; only a success with at least one product reaches showProductList.
                APIStatus.SUCCESS -> {
                    val productData = it.data
                    if (productData != null) {
                        viewModel.isProgressLoading(false)
                        viewModel.shouldShimmerShow(false)
                        viewModel.setCategoryId(strCategoryID)
                        dataBinding!!.shimmerViewContainer.stopShimmerAnimation()
                        if (productData.products.size > 0) {
                            // The category name and image come from the response when present; a
                            // category without an image clears the inspirational image to "".
                            productData.category?.let {category->
                                viewModel.setCatalogTitle(category.name)
                                category.imageUrl?.let {
                                    viewModel.setInspirationalImage(it)
                                }?: viewModel.setInspirationalImage("")
                            }
                            // On "gena" pages the image passed in the arguments always replaces
                            // any category image.
                            if(isFromGenaPage)
                            {
                                viewModel.setInspirationalImage(strInspirationalImage!!)
                            }

                            viewModel.isProductsLoaded(true)
                            // Stored after each successful page so the next page request and the
                            // filter drawer send the same token back.
                            strMoreToken = productData.moreToken

                            // Only plain searches with a label update the recent-search history;
                            // "gena" pages are left out.
                            if (!strLabelSearch.isNullOrEmpty()) {

                                if (!isFromGenaPage) {
                                    val mRecentSearchList =
                                        java.util.ArrayList<String>()
                                    var updatedRecentList = ArrayList<String>()
                                    // The history keeps the newest term first and at most eight
                                    // entries. A new term goes to the front and the list is cut to
                                    // eight; a term already present is moved to the front without
                                    // a duplicate.
                                    if (IkeaAppManager.getRecentSearch() == null) {
                                        mRecentSearchList.add(strLabelSearch!!)
                                        IkeaAppManager.saveRecentSearch(mRecentSearchList)
                                    } else if (!IkeaAppManager.getRecentSearch()!!
                                            .contains(strLabelSearch!!)
                                    ) {
                                        val recentSearchList = IkeaAppManager.getRecentSearch() as ArrayList<String>
                                        recentSearchList.add(0, strLabelSearch!!)
                                        // For example, with eight saved terms a new ninth goes in
                                        // at index 0, and subList(0, 8) drops the oldest one.
                                        if (recentSearchList.size > 8) {
                                            updatedRecentList.clear()
                                            updatedRecentList.addAll(recentSearchList.subList(0, 8))
                                        } else {
                                            updatedRecentList = recentSearchList
                                        }
                                        IkeaAppManager.saveRecentSearch(updatedRecentList)
                                    } else {
                                        val recentSearchList = IkeaAppManager.getRecentSearch() as ArrayList<String>
                                        recentSearchList.removeAt(recentSearchList.indexOf(strLabelSearch!!))
                                        recentSearchList.add(0, strLabelSearch!!)
                                        IkeaAppManager.saveRecentSearch(recentSearchList)
                                    }
                                }

                            }

                            showProductList(productData)
                        } else {
                            viewModel.isProductsLoaded(false)
                            UiUtil2.showCustomToast(
                                resources.getString(R.string.no_product_found),
                                requireActivity()
                            )
                        }
                    } else {
                        viewModel.isProgressLoading(false)
                        viewModel.isProductsLoaded(false)
                        viewModel.shouldShimmerShow(false)
                        dataBinding!!.shimmerViewContainer.stopShimmerAnimation()
                        UiUtil2.showCustomToast(
                            resources.getString(R.string.no_product_found),
                            requireActivity()
                        )
                    }
                }
                APIStatus.ERROR -> {
                    viewModel.isProgressLoading(false)
                    viewModel.isProductsLoaded(false)
                    viewModel.shouldShimmerShow(false)
                    dataBinding!!.shimmerViewContainer.stopShimmerAnimation()
                    // Connectivity is checked again at error time to tell a server failure toast
                    // apart from the offline toast.
                    if(NetworkUtil.isConnectionAvailable(activity))
                        UiUtil2.showCustomToast(io.dorrevia.ui.R.string.internal_server_error,requireActivity())
                    else
                        ConnectionUIUtil.showNetworkToast(activity,false)

                }
                else -> {
                }
            }
        })
    }


    /**
     * Page 1 empties the list, notifies the adapter and resets the scroll listener so endless
     * scroll starts again; later pages only append.
     */
    private fun showProductList(it: ProductModel) {
        productModel = it
        if (pageIndex == 1) {
            alProducts.clear()
            adapterProduct.notifyDataSetChanged()
            scrollListener!!.resetState()
        }
        alProducts.addAll(it.products)
        // The toast tests the running total, so it appears only when the whole list is empty, not
        // when a later page is short.
        if (alProducts.size == 0) {
            UiUtil2.showCustomToastInBottom(
                resources.getString(R.string.no_product_found),
                requireActivity()
            )
        }


        adapterProduct.notifyDataSetChanged()
        // A reported total replaces the stored count and is shown through the view model; when a
        // response has no total, the previous count is kept.
        if (it.totalProductCount != null) {
            totalNumberOfProducts = it.totalProductCount.toInt()
            viewModel.showTotalNumberOfProducts(totalNumberOfProducts)
        }
        // A page shorter than 24 means the end was reached, so the total is cut to what was
        // fetched. Example: a total of 50 after pages of 24, 24 and 2 becomes 50 - 22 = 28, then
        // rises to alProducts.size 50, and onLoadMore stops because 50 > 50 is false.
        if (it.products.size < 24) {
            totalNumberOfProducts -= 24 - it.products.size
            if (alProducts.size > totalNumberOfProducts) totalNumberOfProducts = alProducts.size
        }
        alFilterChips.clear()
        // The sort chip always comes first; its last constructor argument follows whether the
        // shared view model considers this sort selected.
        if (productSharedViewModel.isSortSelected(it.sort)) {
            alFilterChips.add(
                Filter(
                    it.sort.name,
                    it.sort.values,
                    true,
                    true
                )
            )
        } else {
            alFilterChips.add(
                Filter(
                    it.sort.name,
                    it.sort.values,
                    true,
                    false
                )
            )
        }
        // The full list keeps the server's filter order; only the on-screen list below is
        // reordered and cut.
        alFilterChips.addAll(it.filters)
        alfilterChipsSubList.clear()
        if (productSharedViewModel.isSortSelected(it.sort)) {
            alfilterChipsSubList.add(
                Filter(
                    it.sort.name,
                    it.sort.values,
                    true,
                    true
                )
            )
        } else {
            alfilterChipsSubList.add(
                Filter(
                    it.sort.name,
                    it.sort.values,
                    true,
                    false
                )
            )
        }
        alfilterChipsSubList.addAll(it.filters)
        // The comparator puts selected chips first, and Collections.sort is stable, so each group
        // keeps its server order.
        Collections.sort(alfilterChipsSubList, filterComparator)
        // The row is cut to five chips plus a "more" chip that counts the rest of the full list.
        // With one sort chip and eight filters, five are shown and the extra chip reports 9 - 5 =
        // 4.
        if (alfilterChipsSubList.size > 5) {
            val newFilterList = alfilterChipsSubList.subList(0, 5).toMutableList()
            alfilterChipsSubList.clear()
            alfilterChipsSubList.addAll(newFilterList)
            val strFilter =
                String.format(getString(R.string.more_filter), alFilterChips.size - alfilterChipsSubList.size)
            alfilterChipsSubList.add(Filter(strFilter))
        }
        adapterFilter.notifyDataSetChanged()
        // The custom scroll bar is tied to the chip row again after the chip row's content
        // changes.
        dataBinding!!.scrollBar.setRecyclerView(dataBinding!!.rvFilterChips, 120f)
    }


    private fun appBarCollapseExpand() {
        dataBinding!!.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, offsetInt: Int) {
                // The offset is 0 when fully expanded and -totalScrollRange when fully collapsed.
                // With a range of 300 and an offset of -300 the difference is 0, so the bar counts
                // as collapsed.
                val scrollRange = Math.abs(offsetInt)
                val totalScrollRange = appBarLayout!!.totalScrollRange
                if (scrollRange - totalScrollRange == 0) {
                    viewModel.isAppBarCollapsed(true)
                }
                else
                {
                    viewModel.isAppBarCollapsed(false)
                }
            }
        })
    }
    


    override fun onDetach() {
        super.onDetach()
        // Clears every reference onAttach and onCreateView set, so callbacks arriving later must
        // check isAdded or use safe calls before touching them.
        activity = null
        mWelcomeScreenActions = null
        dataBinding = null
    }

    // filter callback
    override fun filterChipsItemClick(filter: Filter, position: Int) {
        // Any chip that is already expanded is collapsed first, then the first chip whose key
        // matches the tapped one, ignoring case, is expanded, but only if the tapped chip has
        // values. The state is then shared exactly as for the filter-navigation event.
        val index = alFilterChips.indexOf(Filter(true))
        if (index >= 0) {
            alFilterChips[index].expanded = false
            if (filter.values != null && filter.values!!.isNotEmpty()) {
                for (filterData in alFilterChips) {
                    if (filterData.key.equals(filter.key, ignoreCase = true)) {
                        filterData.expanded = true
                        break
                    }
                }
            }
        } else {
            if (filter.values != null && filter.values!!.isNotEmpty()) {
                for (filterData in alFilterChips) {
                    if (filterData.key.equals(filter.key, ignoreCase = true)) {
                        filterData.expanded = true
                        break
                    }
                }
            }
        }
        // Assumes a page has already been shown, because the chips tapped here were built by
        // showProductList alongside productModel.
        val productModel = this.productModel!!
        productModel.filters = alFilterChips
        productModel.totalProductCount = totalNumberOfProducts
        productModel.categoryId = strCategoryID
        productModel.searchLabel = strLabelSearch
        productModel.isGenaPage = isFromGenaPage
        productModel.groupName = strGroupName
        productModel.moreToken = strMoreToken
        productModel.imageUploadRequestBody = imageUploadRequestBodyString
        productModel.isFromVisualSearch = fromVisualSearch
        productSharedViewModel.sharedProductModel(productModel)
        if (activity is SikSearchActivity) {
            (activity as SikSearchActivity?)!!.setRightFragmentInContainer(FilterProductFragment())
            (activity as SikSearchActivity?)!!.openRightDrawer()
        } else {
            (activity as WelcomeActivity?)!!.setRightFragmentInContainer(FilterProductFragment())
            (activity as WelcomeActivity?)!!.openRightDrawer()
        }
    }



    override fun moveToProductDetail(productType: String, productId: String) {
        var strProductId = productId
        // A leading "s" is removed from the id before navigating, so "s12345" is opened as
        // "12345".
        if (strProductId.startsWith("s")) {
            strProductId = strProductId.substring(1, strProductId.length)
        }
        // Marks the trip to the detail screen so the rebuilt view does not reload page 1.
        isComeFromPIPScreen = true
        mWelcomeScreenActions!!.navigateToProduct(strProductId, productType)
    }

    override fun addToShoppingCart(position: Int, retailItemCommunication: RetailItemCommunication) {

        // Resets any earlier success flag on the card before starting a new add.
        alProducts[position].apiSuccessFailed = false
        if (NetworkUtil.isConnectionAvailable(activity)) {

            alProducts[position].apiSuccessFailed = false
            // The card's bouncing-ball animation starts before the quantity check and the request.
            alProducts[position].showBouncingBallAnimation = true
            adapterProduct.notifyDataSetChanged()

            // The cart holds at most 999 units of an item: with 999 already in the cart, 1 + 999 =
            // 1000 is refused with a toast.
            if ((mQuantity + mShoppingCartManager!!.getItemQuantityOfProductInCart(retailItemCommunication.itemNo!!)) > 999) {
                Timber.i("The order quantity for product is limited to %d units", 999)
                UiUtil2.showCustomToast(resources.getString(R.string.quantity_max_msg_cart), activity)
            } else {
                addProduct(position,retailItemCommunication)
            }
        } else {
            ConnectionUIUtil.showNetworkToast(activity,false)
        }
    }


    private fun addProduct(position: Int, retailItemCommunication: RetailItemCommunication) {

        // The Product object is captured now, so the callback updates the same card even if
        // alProducts is replaced meanwhile.
        val addedProduct = alProducts[position]
        retailItemCommunication.setQuantity(mQuantity.toString())
        try {
            val activity = getActivity()
            if (activity != null) {
                mShoppingCartManager!!.addItemToBag(
                    retailItemCommunication,
                    object : ServiceCallback<Boolean?>() {
                        override fun done(aBoolean: Boolean?, serviceException: Exception?) {
                            // The callback may run after the fragment has left its host, so UI
                            // work happens only while it is still added.
                            if (isAdded) {
                                addedProduct.showBouncingBallAnimation = false
                                addedProduct.apiSuccessFailed = true
                                adapterProduct.notifyDataSetChanged()

                                // Clear the success state after 1.5 seconds
                                val mHandler = android.os.Handler()
                                mHandler.postDelayed({
                                    addedProduct.apiSuccessFailed = false
                                }, 1500)

                                // A non-null result is followed by reading the saved bag error
                                // body; a null result counts as a failed add.
                                if (aBoolean != null) {
                                    val gson = Gson()
                                    val sharedPref = context!!.getSharedPreferences(
                                        "bagpref",
                                        Context.MODE_PRIVATE
                                    )
                                    // The error body is read from the "bagpref" preferences as
                                    // JSON, and the result may be null, which the safe call on the
                                    // next line handles.
                                    val mBagErrorResponse = gson.fromJson(sharedPref.getString(
                                        "bagerrorbody",
                                        ""
                                    ), ErrorShoppingBag::class.java)
                                    // Out of stock error gets its own message
                                    if (mBagErrorResponse?.getmErrorCode() != null &&
                                        mBagErrorResponse.getmErrorCode().equals("10001", ignoreCase = true)
                                    ) {
                                        UiUtil2.showCustomToast(
                                            resources.getString(R.string.error_message_out_of_stock),
                                            activity
                                        )
                                    } else {
                                        // The snackbar is shown only while the binding still
                                        // exists, since onDetach sets it to null.
                                        dataBinding?.let {
                                            val successMessage = String.format(
                                                getString(R.string.product_added_successfully),
                                                retailItemCommunication.productName
                                            )
                                            Apputils.showSnackbar(successMessage,it.coordinatorLayout,activity)
                                        }
                                    }
                                } else {
                                    UiUtil2.showCustomToast(
                                        resources.getString(R.string.failed_add_product_cart),
                                        activity
                                    )
                                }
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
     * First fetches stock availability for the favourite store and attaches it to the item; the
     * shopping-list add happens only when that response has entries.
     */
    override fun addToShoppingList(position: Int, retailItemCommunication: RetailItemCommunication) {

       alProducts[position].apiSuccessFailed = false

        ProductService.getInstance()
            .getProductAvailabilityAsync(
                object : ServiceCallback<StockAvailabilityResponse?>() {
                    override fun done(
                        stockAvailabilityResponse: StockAvailabilityResponse?,
                        serviceException: Exception?
                    ) {
                        if (stockAvailabilityResponse != null && !stockAvailabilityResponse.stockAvailability.isEmpty() && retailItemCommunication != null) {
                            Timber.i("New Stock info the available")
                              retailItemCommunication.setStockAvailability(stockAvailabilityResponse)

                                // The shopping list also holds at most 999 units, counted per item
                                // number and item type.
                                if ((mQuantity + shoppingListRepository!!.getItemQuantity(retailItemCommunication.itemNo!!, retailItemCommunication.itemType!!)) > 999
                                ) {
                                    Timber.i(
                                        "The order quantity for product is limited to %d units",
                                        999
                                    )
                                    UiUtil2.showCustomToast(
                                        resources.getString(R.string.quantity_max_msg),
                                        activity
                                    )
                                } else {
                                    ShoppingListRepository.getInstance().addShoppingListItem(
                                        retailItemCommunication,
                                        mQuantity,
                                        object : ServiceCallback<Void?>() {
                                            override fun done(
                                                aVoid: Void?,
                                                serviceException: Exception?
                                            ) {

                                                // The card is marked as added to the list only when
                                                // the add reports no exception and the fragment is
                                                // still attached.
                                                if (isAdded && serviceException == null) {
                                                    alProducts[position].productAddedInWishlist = true
                                                    adapterProduct.notifyDataSetChanged()
                                                    dataBinding?.let {
                                                        val successMessage = String.format(
                                                            getString(R.string.added_to_wishlist),
                                                            retailItemCommunication.productName
                                                        )
                                                        Apputils.showSnackbar(
                                                            successMessage,
                                                            it.coordinatorLayout,
                                                            activity!!
                                                        )
                                                    }
                                                }
                                            }
                                        })
                                    // The tracking event is sent right after the add request
                                    // starts, without waiting for its result.
                                    UsageTracker.i().addToSL(
                                        true,
                                        retailItemCommunication,
                                        shoppingListRepository!!.shoppingBagId,
                                        mQuantity
                                    )
                                }
                        }
                    }
                },
                AppConfigManager.getInstance().getFavStore()!!.storeNo, retailItemCommunication
            )
    }



    override fun onResume() {
        super.onResume()
        // shimmer
        dataBinding!!.shimmerViewContainer.startShimmerAnimation()

    }

    override fun onPause() {
        dataBinding!!.shimmerViewContainer.stopShimmerAnimation()
        super.onPause()
    }

    // Selected filters sort first
    private val filterComparator = Comparator<Filter> { lhs, rhs ->
        rhs.selected.compareTo(lhs.selected)
    }

    companion object {


        /**
         * These keys link the newInstance factories to the argument reads in onAttach, onCreate
         * and onCreateView; renaming one here changes both sides.
         */
        private const val CATALOG_ID = "CATALOG_ID"
        private const val CATALOG_NAME = "CATALOG_NAME"
        private const val CATALOG_FILTER = "CATALOG_FILTER"
        private const val CATALOG_SORT = "CATALOG_SORT"
        private const val INSPIRATIONAL_IMAGE = "INSPIRATIONAL_IMAGE"
        private const val SEARCH_LABEL = "SEARCH_LABEL"
        private const val GROUP_NAME = "GROUP_NAME"
        private const val IS_GENE_PAGE = "IS_GENE_PAGE"
        private const val IS_COUNTDOWNTIMER_CLICKED = "IS_COUNTDOWNTIMER_CLICKED"
        private const val IS_FROM_VISUAL_SEARCH = "IS_FROM_VISUAL_SEARCH"
        private const val FROM = "FROM"

        @JvmStatic
        fun newInstance(catalogId: String, catalogName: String, filter: String, sort: String): ProductListFragment {
            val fragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putString(CATALOG_ID, catalogId)
            bundle.putString(CATALOG_NAME, catalogName)
            bundle.putString(CATALOG_FILTER, filter)
            bundle.putString(CATALOG_SORT, sort)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(catalogId: String, catalogName: String, from: ApiHelper.From): ProductListFragment {
            val fragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putString(CATALOG_ID, catalogId)
            bundle.putString(CATALOG_NAME, catalogName)
            bundle.putSerializable(FROM, from)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(searchLabel: String, groupName: String, inspirationalImageUrl: String, isGenaPage: Boolean,isCountDownTimerClicked:Boolean, filter: String, sort: String): ProductListFragment {
            val fragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putString(SEARCH_LABEL, searchLabel)
            bundle.putString(GROUP_NAME, groupName)
            bundle.putString(INSPIRATIONAL_IMAGE, inspirationalImageUrl)
            bundle.putBoolean(IS_GENE_PAGE, isGenaPage)
            bundle.putBoolean(IS_COUNTDOWNTIMER_CLICKED,isCountDownTimerClicked)
            bundle.putString(CATALOG_FILTER, filter)
            bundle.putString(CATALOG_SORT, sort)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(searchLabel: String, groupName: String, inspirationalImageUrl: String, isGenaPage: Boolean,isCountDownTimerClicked:Boolean, from: ApiHelper.From): ProductListFragment {
            val fragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putString(SEARCH_LABEL, searchLabel)
            bundle.putString(GROUP_NAME, groupName)
            bundle.putString(INSPIRATIONAL_IMAGE, inspirationalImageUrl)
            bundle.putBoolean(IS_GENE_PAGE, isGenaPage)
            bundle.putBoolean(IS_COUNTDOWNTIMER_CLICKED,isCountDownTimerClicked)
            bundle.putSerializable(FROM, from)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(isFromVisualSearch: Boolean): ProductListFragment {
            val fragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_FROM_VISUAL_SEARCH, isFromVisualSearch)
            fragment.arguments = bundle
            return fragment
        }
    }
}
