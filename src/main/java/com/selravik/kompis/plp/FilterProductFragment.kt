/*
 * Builds a filter panel for a product list and re-queries the product list each time a filter
 * value is toggled. The observer on the activity-scoped ProductSharedViewModel deep-copies the
 * incoming filters into alFilterTemp and renders one inflated row per entry into llFilter. Each
 * value click mutates alFilterTemp in place, then calls getProductListRequest, whose successful
 * response rebuilds alFilterTemp and the rows. The code treats index 0 of alFilterTemp as the sort
 * entry throughout. Touch input on the host window is blocked from the start of each request until
 * clearAnimation runs.
 */
package com.selravik.kompis.plp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selravik.alfuttaim.store.databinding.FilterColorTypeLayoutBinding
import com.selravik.alfuttaim.store.databinding.FilterMultiTypeLayoutBinding
import com.selravik.alfuttaim.store.databinding.FilterSingleTypeLayoutBinding
import com.selravik.alfuttaim.store.databinding.FragmentFilterProductBinding
import com.selravik.kompis.base.activities.WelcomeScreenActions
import com.selravik.kompis.base.fragments.BaseFragment
import com.selravik.kompis.base.model.Filter
import com.selravik.kompis.base.model.ImageUploadRequestBody
import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.base.model.Sort
import com.selravik.kompis.base.model.Value
import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.base.util.ConnectionUIUtil
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.plp.adapter.ColorFilterSelectionAdapter
import com.selravik.kompis.plp.adapter.MultiFilterSelectionAdapter
import com.selravik.kompis.plp.adapter.SingleFilterSelectionAdapter
import com.selravik.kompis.plp.listener.FilterItemListener
import com.selravik.kompis.plp.listener.FilterValueItemListener
import com.selravik.kompis.siksearch.SikSearchActivity
import com.selravik.kompis.util.EventObserver
import com.selravik.kompis.welcomescreen.WelcomeActivity
import com.selravik.qatar.store.R

/**
 * Screen class for Filter Products
 *
 * @constructor Create empty Filter product fragment
 */
class FilterProductFragment : BaseFragment(),
    FilterItemListener {
    /**
     * Host context, set in onAttach and cleared in onDetach; it is later cast to
     * AppCompatActivity, SikSearchActivity or WelcomeActivity.
     */
    private var activity: Context? = null
    /**
     * The cast throws ClassCastException if the host does not implement WelcomeScreenActions.
     */
    private var mWelcomeScreenActions: WelcomeScreenActions? = null
    private var productSharedViewModel: ProductSharedViewModel? = null
    private var dataBinding: FragmentFilterProductBinding? = null
    /**
     * The inflater is kept from onCreateView so the bind methods can inflate rows later.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Passed as the parent when rows are inflated with attachToParent false; the rows are then
     * added to llFilter by hand.
     */
    private var viewGroup: ViewGroup? = null
    /**
     * alFilter mirrors the shared model's filters, while alFilterTemp is the working list that
     * clicks mutate and each successful response replaces.
     */
    private var alFilter = ArrayList<Filter>()
    private var alFilterTemp = ArrayList<Filter>()
    private var animUpDown: Animation? = null
    /**
     * Holds the last successful response; it stays null until the first request succeeds, so View
     * All does nothing before then.
     */
    private var productModel: ProductModel? = null
    /**
     * The values from here down to imageUploadRequestBodyString are copied from the shared model
     * and passed unchanged into every getProductList call.
     */
    private var strCategoryId: String? = null
    private var strSearchLabel: String? = null
    private var strGroupName: String? = null
    private var strMoreToken: String? = null
    private var isGenaPage: Boolean = false
    private var isFilterApplied: Boolean = false
    private var fromVisualSearch: Boolean = false
    private var imageUploadRequestBodyString: ImageUploadRequestBody? = null
    private var gson: Gson? = null
    /**
     * Scoped to this fragment and created on first access through the factory lambda.
     */
    val viewModel: FilterProductViewModel by lazy {
        ViewModelProviders.of(
            this,
            BaseViewModelFactory { FilterProductViewModel() }).get(
            FilterProductViewModel::class.java
        )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context
        // Fails fast if the host does not implement WelcomeScreenActions.
        mWelcomeScreenActions = context as WelcomeScreenActions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        this.inflater = inflater
        this.viewGroup = container
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_filter_product, container, false
        )
        // Lets LiveData-bound expressions in the layout follow the view lifecycle.
        dataBinding!!.lifecycleOwner = viewLifecycleOwner
        dataBinding!!.viewModel = viewModel
        // Scoped to the activity, so the same instance is shared with whatever screen publishes
        // productModel.
        productSharedViewModel =
            ViewModelProvider(requireActivity())[ProductSharedViewModel::class.java]
        return dataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gson = Gson()
        // Loaded once here and restarted at the start of every request.
        animUpDown = AnimationUtils.loadAnimation(activity, io.dorrevia.ui.R.anim.anim_bounce)
        dataBinding!!.ivBall.startAnimation(animUpDown)
        productSharedViewModel!!.productModel.observe(viewLifecycleOwner) {
            alFilter.clear()
            alFilter.addAll(it.filters)
            // The Gson round trip creates new Filter and Value objects, so toggling selected or
            // expanded in the working list leaves the objects in alFilter untouched.
            alFilterTemp =
                gson!!.fromJson(gson!!.toJson(alFilter), object : TypeToken<List<Filter?>?>() {}.type)
            showFilterList()
            isFilterApplied = viewModel.isFilterApplied(alFilterTemp)
            // The !! throws if the shared model arrives without a product count.
            viewModel.showTotalNumberOfProducts(it.totalProductCount!!)
            strCategoryId = it.categoryId
            strSearchLabel = it.searchLabel
            strGroupName = it.groupName
            strMoreToken = it.moreToken
            isGenaPage = it.isGenaPage
            fromVisualSearch = it.isFromVisualSearch
            imageUploadRequestBodyString = it.imageUploadRequestBody
        }

        // Clear All reloads with no filter query and no sort. On a Gena page with buyable-online
        // enabled in remote config, the buyable-online key is kept as the only filter value.
        viewModel.clearAll.observe(viewLifecycleOwner, EventObserver {
            if (isGenaPage) {
                if (AppRemoteConfig.getInstance().shouldShowBuyableOnline()) {
                    getProductListRequest(
                        filterValue = AppRemoteConfig.getInstance().buyableOnlineKey,
                        sortId = null
                    )
                } else {
                    getProductListRequest(filterValue = null, sortId = null)
                }
            } else {
                getProductListRequest(null, null)
            }
        })

        // View All writes the current filter state into the last response and publishes it back
        // through the shared view model.
        viewModel.viewAll.observe(viewLifecycleOwner, EventObserver {
            productModel?.apply {
                this.isFilterApplied = this@FilterProductFragment.isFilterApplied
                this.filterValue = viewModel.getFilterQuery(alFilterTemp)
                // Index 0 is assumed to be the sort entry, and the !! throws if no sort id is
                // selected.
                this.sortId = viewModel.getSelectedSortId(alFilterTemp[0])!!
                // With no products, the sort entry is split out of the list. For example, [Sort,
                // Brand, Color] becomes sort = Sort and filters = [Brand, Color]. The working list
                // object itself becomes the model's filters.
                if (productModel!!.totalProductCount!! < 1) {
                    val sort = Sort(alFilterTemp[0].title, alFilterTemp[0].values)
                    alFilterTemp.removeAt(0)
                    this.sort = sort
                    this.filters = alFilterTemp
                }
                productSharedViewModel!!.sharedProductList(this)
            }

            // Any host other than these two activities throws ClassCastException here.
            if (activity is SikSearchActivity)
                (activity as SikSearchActivity).closeRightDrawer()
            else
                (activity as WelcomeActivity).closeRightDrawer()
        })
    }

    /**
     * Requests the product list with the fixed leading arguments 1 and 24 plus the stored search
     * context. On success it rebuilds the filter rows from the response.
     */
    private fun getProductListRequest(filterValue: String?, sortId: String?) {
        dataBinding!!.ivBall.startAnimation(animUpDown)
        // FLAG_NOT_TOUCHABLE blocks all input to the window. clearAnimation removes it on success,
        // on null data and on error, but nothing removes it while the status is LOADING.
        viewModel.shouldShowBouncingBallAnimation(true)
        (activity as AppCompatActivity).window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        // The !! on the category id, search label and group name throw if the shared model left
        // any of them null.
        viewModel.getProductList(
            1,
            24,
            strCategoryId!!,
            strSearchLabel!!,
            strGroupName!!,
            null,
            isGenaPage,
            filterValue,
            sortId,
            fromVisualSearch,
            imageUploadRequestBodyString
        )
            .observe(viewLifecycleOwner, EventObserver { resource ->
                when (resource.status) {
                    // Only responses with a positive count rebuild the rows; a count of zero
                    // leaves the old rows visible with the total shown as 0.
                    APIStatus.SUCCESS -> {
                        resource.data?.let {
                            productModel = it
                            if (productModel!!.totalProductCount!! > 0) {


                                // Uses the same Filter(true) lookup as filterItemClick to find the
                                // open section, so that section can be reopened after the list is
                                // rebuilt.
                                val appliedIndex = alFilterTemp.indexOf(Filter(true))
                                alFilterTemp.clear()

                                /**************** Add sort options to filter */
                                if (productSharedViewModel!!.isSortSelected(it.sort)) {
                                    // The sort entry is always recreated at index 0; the last flag
                                    // records whether the shared view model reports a selected
                                    // sort.
                                    alFilterTemp.add(Filter(it.sort.name, it.sort.values, true, true))
                                } else {
                                    alFilterTemp.add(Filter(it.sort.name, it.sort.values, true, false))
                                }
                                alFilterTemp.addAll(it.filters)
                                /******************************************** */

                                if (appliedIndex >= 0 && appliedIndex < alFilterTemp.size) {
                                    alFilterTemp[appliedIndex].expanded = true
                                }

                                showFilterList()
                                viewModel.showTotalNumberOfProducts(
                                    productModel!!.totalProductCount!!
                                )
                            } else {
                                viewModel.showTotalNumberOfProducts(0)
                            }

                            isFilterApplied = viewModel.isFilterApplied(alFilterTemp)
                            clearAnimation()
                        } ?: kotlin.run {
                            clearAnimation()
                            UiUtil2.showCustomToast(
                                io.dorrevia.ui.R.string.internal_server_error,
                                activity!!
                            )
                        }
                    }
                    APIStatus.ERROR -> {
                        clearAnimation()
                        // Shows the server-error toast only when a connection exists; otherwise it
                        // shows the network toast.
                        if (NetworkUtil.isConnectionAvailable(activity)) {
                            UiUtil2.showCustomToast(
                                io.dorrevia.ui.R.string.internal_server_error,
                                activity!!
                            )
                        } else {
                            ConnectionUIUtil.showNetworkToast(activity, false)
                        }
                    }
                    APIStatus.LOADING -> {
                    }
                }
            })
    }

    /**
     * To show all the available filter on the screen
     */
    private fun showFilterList() {
        // Every row is recreated from alFilterTemp on each call, so any view state not stored in
        // the Filter or Value objects is lost.
        dataBinding!!.llFilter.removeAllViews()
        for ((index, filter) in alFilterTemp.withIndex()) {
            // Entries with no facet type are drawn with the single-select layout. RANGE,
            // MULTI_HEADER_MULTI_CHOICE and unknown types get no row, but their index is still
            // passed on, so positions stay aligned with alFilterTemp.
            if (filter.facetType.isNullOrEmpty()) {
                bindSingleFilterSelectionView(filter, index)
            } else {
                when {
                    // The facet type comparison ignores case.
                    filter.facetType.equals("MULTI", true) -> {
                        bindMultiFilterSelectionView(filter, index)
                    }
                    filter.facetType.equals("SINGLE", true) -> {
                        bindSingleFilterSelectionView(filter, index)
                    }
                    filter.facetType.equals("RANGE", true) -> {
                    }
                    filter.facetType.equals("COLOR", true) -> {
                        bindColorFilterSelectionView(filter, index)
                    }
                    filter.facetType.equals("MULTI_HEADER_MULTI_CHOICE", true) -> {
                    }
                }
            }
        }
    }

    /**
     * To show multi-select filter type
     */
    private fun bindMultiFilterSelectionView(filter: Filter, pos: Int) {

        val binding: FilterMultiTypeLayoutBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.filter_multi_type_layout,
                viewGroup,
                false
            )
        binding.filter = filter
        binding.listener = this
        binding.position = pos
        // A click flips the value in place and redraws that item at once. It then sends a query
        // built from the whole working list, and the response rebuilds the rows.
        val adapter = MultiFilterSelectionAdapter(filter.values, object : FilterValueItemListener {
            override fun filterValueClick(value: Value, pos: Int) {
                if (NetworkUtil.isConnectionAvailable(activity)) {
                    value.selected = !value.selected
                    binding.rvSubFilter.adapter?.notifyItemChanged(pos)
                    getProductListRequest(
                        viewModel.getFilterQuery(alFilterTemp),
                        viewModel.getSelectedSortId(alFilterTemp[0])!!
                    )
                } else {
                    ConnectionUIUtil.showNetworkToast(activity, false)
                }
            }
        })
        binding.rvSubFilter.itemAnimator = DefaultItemAnimator()
        binding.rvSubFilter.setHasFixedSize(true)
        binding.rvSubFilter.adapter = adapter
        dataBinding!!.llFilter.addView(binding.root)
    }

    /**
     * To show single-select type filter
     */
    private fun bindSingleFilterSelectionView(filter: Filter, pos: Int) {

        val binding: FilterSingleTypeLayoutBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.filter_single_type_layout,
                viewGroup,
                false
            )
        binding.filter = filter
        binding.listener = this
        binding.position = pos

        // A filter that has a facet type and is itself marked selected shows all of its values as
        // selected.
        if (!filter.facetType.isNullOrEmpty() && filter.selected) {
            for (it in filter.values) {
                it.selected = true
            }
        }

        val adapter = SingleFilterSelectionAdapter(filter.values, object : FilterValueItemListener {
            override fun filterValueClick(value: Value, pos: Int) {
                if (NetworkUtil.isConnectionAvailable(activity)) {
                    // For values with an event action, the selection moves inside the first entry
                    // with no facet type, which may not be this filter. That entry's first
                    // selected value is cleared and the value at the clicked position is selected.
                    // For example, if 2 was selected and 0 is clicked, 2 becomes false and 0
                    // becomes true.
                    if (!value.eventAction.isNullOrEmpty()) {
                        for (filter in alFilterTemp) {
                            if (filter.facetType.isNullOrEmpty()) {
                                val index = filter.values.indexOf(Value(true))
                                if (index >= 0) {
                                    filter.values[index].selected = false
                                    filter.values[pos].selected = true
                                } else {
                                    filter.values[pos].selected = true
                                }
                                break
                            }
                        }
                    } else {
                        // Otherwise both the value and its filter's own selected flag are flipped.
                        value.selected = !value.selected
                        filter.selected = !filter.selected
                    }
                    // A full refresh is used because the event-action branch can change two items.
                    binding.rvSubFilter.adapter?.notifyDataSetChanged()
                    getProductListRequest(
                        viewModel.getFilterQuery(alFilterTemp),
                        viewModel.getSelectedSortId(alFilterTemp[0])!!
                    )
                } else {
                    ConnectionUIUtil.showNetworkToast(activity, false)
                }
            }
        })
        binding.rvSubFilter.itemAnimator = DefaultItemAnimator()
        binding.rvSubFilter.setHasFixedSize(true)
        binding.rvSubFilter.adapter = adapter
        dataBinding!!.llFilter.addView(binding.root)
    }

    private fun bindColorFilterSelectionView(filter: Filter, pos: Int) {
        val binding: FilterColorTypeLayoutBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.filter_color_type_layout,
                viewGroup,
                false
            )
        binding.filter = filter
        binding.position = pos
        binding.listener = this

        val adapter = ColorFilterSelectionAdapter(filter.values, object : FilterValueItemListener {
            override fun filterValueClick(value: Value, pos: Int) {
                if (NetworkUtil.isConnectionAvailable(activity)) {
                    value.selected = !value.selected
                    binding.rvSubFilter.adapter?.notifyItemChanged(pos)
                    getProductListRequest(
                        viewModel.getFilterQuery(alFilterTemp),
                        viewModel.getSelectedSortId(alFilterTemp[0])!!
                    )
                } else {
                    ConnectionUIUtil.showNetworkToast(activity, false)
                }
            }
        })
        // The color values are laid out in a three-column grid.
        adapter.setHasStableIds(true)
        binding.rvSubFilter.layoutManager = GridLayoutManager(activity, 3)
        binding.rvSubFilter.itemAnimator = DefaultItemAnimator()
        binding.rvSubFilter.setHasFixedSize(true)
        binding.rvSubFilter.adapter = adapter
        // The new row fades in when it is added to llFilter.
        TransitionManager.beginDelayedTransition(dataBinding!!.llFilter, Fade(Fade.IN))
        dataBinding!!.llFilter.addView(binding.root)
    }

    /**
     * To show price type filter
     */
    private fun bindPriceFilterSelectionView(filter: Filter, pos: Int) {
        val binding: FilterMultiTypeLayoutBinding =
            FilterMultiTypeLayoutBinding.inflate(
                activity!!
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            )
        binding.filter = filter
        binding.listener = this
        binding.position = pos
        dataBinding!!.llFilter.addView(binding.root)
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the references taken in onAttach.
        activity = null
        mWelcomeScreenActions = null
    }

    /**
     * To perform action on click of filter(s) like brand, price-range etc
     */
    override fun filterItemClick(filter: Filter, position: Int) {
        // Only one section stays expanded at a time. If section 2 is open, clicking 2 closes it,
        // and clicking 4 closes 2 and opens 4. When none is open, the clicked section opens.
        val index = alFilterTemp.indexOf(Filter(true))
        if (index >= 0) {
            alFilterTemp[index].expanded = false
            alFilterTemp[position].expanded = if (index == position) false else true
        } else {
            alFilterTemp[position].expanded = true
        }
        showFilterList()
    }

    /**
     * Undoes everything getProductListRequest set up: it restores touch input, hides the loading
     * state and stops the ball animation.
     */
    private fun clearAnimation() {
        (activity as AppCompatActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        viewModel.shouldShowBouncingBallAnimation(false)
        dataBinding!!.ivBall.clearAnimation()
    }

}
