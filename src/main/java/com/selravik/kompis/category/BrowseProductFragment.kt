/*
 * Shows a category browser in a RecyclerView whose rows mix a title string, optional
 * remote-configured banners followed by a spacer marker, and catalog groups from the view model.
 * onAttach keeps the host as WelcomeScreenActions and reads the FROM argument. onCreateView binds
 * the layout and view model, and onViewCreated builds the row list and scrolls to the selected
 * group. Adapter callbacks either toggle group selection in place or close the host's right drawer
 * and pass navigation to the host. onDetach clears the host references.
 */
package com.selravik.kompis.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.selravik.alfuttaim.store.databinding.FragmentBrowseProductsBinding
import com.selravik.kompis.base.activities.WelcomeScreenActions
import com.selravik.kompis.base.api.ApiHelper
import com.selravik.kompis.base.browse.model.CatalogElementList
import com.selravik.kompis.base.fragments.BaseFragment
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.base.util.JavaUtil
import com.selravik.kompis.category.adapter.CategoryAdapter
import com.selravik.kompis.category.model.CustomisedCategory
import com.selravik.kompis.welcomescreen.WelcomeActivity

class BrowseProductFragment : BaseFragment(), CategoryAdapter.CategoryItemListener {
    private var activity: Context? = null
    private var adapterCategory: CategoryAdapter? = null
    private val listGeneric = ArrayList<Any>()
    private var mLayoutManager: LinearLayoutManager? = null
    private val SPACE = 1
    private var dataBinding: FragmentBrowseProductsBinding? = null
    private var mWelcomeScreenActions: WelcomeScreenActions? = null
    private var mFromAR = false

    /**
     * Built lazily on first access through a factory that creates a no-argument
     * BrowseProductViewModel, and scoped to this fragment so it survives configuration changes.
     */
    val viewModel: BrowseProductViewModel by lazy {
        ViewModelProviders.of(
            this,
            BaseViewModelFactory { BrowseProductViewModel() })
            .get(BrowseProductViewModel::class.java)
    }

    companion object {
        private const val FROM = "FROM"
        @JvmStatic
        fun newInstance(from: ApiHelper.From): BrowseProductFragment {
            val fragment = BrowseProductFragment()
            val bundle = Bundle(1)
            bundle.putSerializable(FROM, from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context
        // The host must implement WelcomeScreenActions, or this cast throws ClassCastException.
        mWelcomeScreenActions = context as WelcomeScreenActions
        var arguments = arguments
        if (arguments != null) {
            // A missing or null argument falls back to UNKNOWN through safeValue, so mFromAR is
            // true only when AR was passed.
            mFromAR = JavaUtil.safeValue(
                arguments.getSerializable(FROM) as ApiHelper.From?,
                ApiHelper.From.UNKNOWN
            ) == ApiHelper.From.AR
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater, com.selravik.qatar.store.R.layout.fragment_browse_products, container,
            false
        )
        // Bound LiveData then follows the view's lifecycle rather than the fragment's, which can
        // outlive its view.
        dataBinding!!.lifecycleOwner = viewLifecycleOwner
        dataBinding!!.viewModel = viewModel

        // Tapping the search field does not search here; it only reports isFromARView(true) to the
        // host.
        dataBinding!!.etSearch.setOnClickListener(View.OnClickListener {
            mWelcomeScreenActions!!.isFromARView(true)
        })

        return dataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first because onViewCreated runs again whenever the view is recreated, and rows
        // would otherwise be duplicated.
        listGeneric.clear()
        // Row order is the title at 0, then banners, then the SPACE marker, then groups; for
        // example, 3 banners and 5 groups give 10 rows with the groups at 5 to 9.
        listGeneric.add(getString(io.dorrevia.ui.R.string.all_products)); //title
        viewModel.customisedCategories?.let {
            listGeneric.addAll(it) //customized banner
            // The SPACE marker (the Int 1) is added only when banners exist.
            listGeneric.add(SPACE)
        }
        viewModel.catalogList?.let {
            listGeneric.addAll(it) //category group
        }
        adapterCategory = CategoryAdapter(listGeneric, this)
        mLayoutManager = LinearLayoutManager(activity)
        dataBinding!!.rvCategory.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = mLayoutManager
            setHasFixedSize(true)
            adapter = adapterCategory
        }

        // Restores the group flagged as selected to the top, or shows the title at 0 when none is
        // selected.
        mLayoutManager!!.scrollToPositionWithOffset(
            viewModel.selectedCategoryPosition(listGeneric),
            0
        )
    }

    override fun categoryItemClick(any: Any, position: Int) {
        if (any is CatalogElementList) {
            // Finds the currently selected group by comparing rows against a probe built with
            // CatalogElementList(true), so the match depends on that class's equals.
            val indexOf = listGeneric.indexOf(CatalogElementList(true))
            if (indexOf >= 0) {
                val selectedCat = listGeneric.get(indexOf) as CatalogElementList
                selectedCat.setCategorySelected(false)
                // Clicking the already selected category collapses it
                any.setCategorySelected(!selectedCat.name.equals(any.name, true))
            } else {
                any.setCategorySelected(true)
            }

            // The whole list is rebound because both the previously selected row and the clicked
            // row may change.
            adapterCategory!!.notifyDataSetChanged()
            // Aligns the clicked group with the top of the list.
            mLayoutManager!!.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun subCategoryClick(catalogElementList: CatalogElementList) {
        // The drawer flag is set only when the host is WelcomeActivity, and it is set before the
        // drawer is closed.
        if (activity is WelcomeActivity) {
            (activity as WelcomeActivity).let {
                it.shouldRightDrawerOpenForBrowseProducts = true
                it.closeRightDrawer()
            }
        }
        // The last two arguments are passed as empty strings.
        mWelcomeScreenActions!!.navigateToProductList(
            catalogElementList.id,
            catalogElementList.name,
            "",
            ""
        )
    }

    override fun customizedCategoryClick(
        customisedCategory: CustomisedCategory,
        position: Int
    ) {
        if (activity is WelcomeActivity) {
            (activity as WelcomeActivity).let {
                it.shouldRightDrawerOpenForBrowseProducts = true
                it.closeRightDrawer()
            }
        }
        // Types are matched ignoring case: "Gena" navigates by search phrase, "Category" navigates
        // by category id, and any other type does nothing.
        if (customisedCategory.type.equals("Gena", true)) {
            mWelcomeScreenActions!!.navigateToPLPViaSearchLabel(
                customisedCategory.phrase,
                customisedCategory.phrase,
                customisedCategory.inspirationImage,
                true, false, "", ""
            )
        } else if (customisedCategory.type.equals("Category", true)) {
            mWelcomeScreenActions!!.navigateToProductList(
                customisedCategory.categoryId,
                customisedCategory.getLocalizedTitle(),
                "",
                ""
            )
        }
    }


    override fun onDetach() {
        super.onDetach()
        // Clears the host references set in onAttach; the click handlers use them with !! and so
        // assume the fragment is attached.
        activity = null
        mWelcomeScreenActions = null
    }
}
