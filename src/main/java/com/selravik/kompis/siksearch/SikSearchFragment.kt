/*
 * Builds the search screen: a text field that feeds instant search through a SearchTextWatcher,
 * chips for recent and popular searches, and a list of instant results. onAttach must run first,
 * because it stores the host context, casts it to WelcomeScreenActions and SearchNavigation, and
 * reads the FROM argument. onCreateView then inflates the binding, adds the chips and the adapter,
 * and observes view-model events. Chip clicks go to SearchNavigation.search, while the search key
 * and adapter callbacks go to WelcomeScreenActions navigation.
 */
package com.selravik.kompis.siksearch

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.chip.Chip
import com.selravik.alfuttaim.store.databinding.FragmentSikSearchBinding
import com.selravik.kompis.base.IkeaAppManager
import com.selravik.kompis.base.activities.WelcomeScreenActions
import com.selravik.kompis.base.api.ApiHelper
import com.selravik.kompis.base.fragments.BaseFragment
import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.base.util.ConnectionUIUtil
import com.selravik.kompis.base.util.IkeaDialogFragment
import com.selravik.kompis.base.util.JavaUtil
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.fragments.ToolbarViewModel
import com.selravik.kompis.siksearch.adapter.InstantSearchAdapter
import com.selravik.kompis.lanleza.ui.search.InstantSearchData
import com.selravik.kompis.util.EventObserver
import com.selravik.qatar.store.R

class SikSearchFragment : BaseFragment(), InstantSearchAdapter.InstantSearchListener {
    private val DIALOG_FRAG_TAG = "DIALOG_FRAG_SIK_SEARCH_TAG"
    private var mSearchNavigation: SearchNavigation? = null
    private var mWelcomeScreenActions: WelcomeScreenActions? = null

    /**
     * Follows the search field's focus through the focus listener set in onCreateView.
     */
    private var mKeyboardOpened = true
    private var mFromAR = false

    // Field, not a property, so that it does not clash with Fragment.getActivity()
    @JvmField
    var activity: Context? = null
    /**
     * Null until onCreateView runs. Most uses go through ?., but onPause and the navigateBack
     * observer use !! and so need a created view.
     */
    var dataBinding: FragmentSikSearchBinding? = null
    var instantSearchAdapter: InstantSearchAdapter? = null
    /**
     * The adapter holds this same list instance from initInstantSearch, so it must be changed in
     * place with clear and addAll, never reassigned.
     */
    var instantSearchList = ArrayList<InstantSearchData>()

    /**
     * Scoped to this fragment and built by the factory on first access, which happens during
     * onCreateView.
     */
    val viewModel: SikSearchViewmodel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { SikSearchViewmodel() })
            .get(SikSearchViewmodel::class.java)
    }
    private val mTextWatcher: TextWatcher = SearchTextWatcher(this)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Setting viewLifecycleOwner ties the binding's LiveData updates to the view's lifetime,
        // not the fragment's.
        dataBinding = DataBindingUtil.inflate<FragmentSikSearchBinding>(
            inflater,
            R.layout.fragment_sik_search, container, false
        )?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SikSearchFragment.viewModel
            toolbarViewModel = ToolbarViewModel()
        }

        // Only the IME search action is consumed: it opens the product list for the trimmed text
        // with empty and false placeholder arguments. Any other action returns false so default
        // handling still runs.
        dataBinding?.searchProductsTextView?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mWelcomeScreenActions!!.navigateToPLPViaSearchLabel(
                    dataBinding?.searchProductsTextView?.text.toString().trim(),
                    "",
                    "",
                    false,
                    false,
                    "",
                    ""
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        dataBinding?.searchProductsTextView?.addTextChangedListener(mTextWatcher)
        dataBinding?.searchProductsTextView
            ?.setOnFocusChangeListener { _, hasFocus -> mKeyboardOpened = hasFocus }


        //dynamic chips
        if (IkeaAppManager.getRecentSearch() != null) {
            // Adds one chip per stored recent search, and each click listener captures that chip's
            // own query text.
            for (recentSearch in IkeaAppManager.getRecentSearch()!!) {
                val chip = inflater.inflate(
                    R.layout.list_row_chips,
                    dataBinding?.chipGroup,
                    false
                ) as Chip
                chip.text = recentSearch
                dataBinding?.chipGroup?.addView(chip)
                chip.setOnClickListener {
                    mSearchNavigation!!.search(recentSearch)
                }
            }
        }

        //dynamic chips for popular items
        popularChips(inflater)
        // Must run after the binding exists, because it reads the text field and the recycler
        // view.
        initInstantSearch()

        viewModel.clearRecentSearch.observe(viewLifecycleOwner, EventObserver {
            showDialogForClearRecentSearch()
        })
        return dataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //search,clear control
        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver {
            // Back with text in the field clears the text and hides the keyboard instead of
            // leaving. Text that trims to empty, such as "  ", triggers a real back press.
            if (!TextUtils.isEmpty(dataBinding?.searchProductsTextView?.text.toString().trim())) {
                dataBinding?.searchProductsTextView?.text!!.clear()
                UiUtil2.hideKeyBoard(requireActivity(), dataBinding!!.searchProductsTextView)
            } else {
                (getActivity() as AppCompatActivity?)!!.onBackPressed()
            }
        })
    }

    private fun showDialogForClearRecentSearch() {
        val fragment: IkeaDialogFragment = IkeaDialogFragment.newInstance(
            getString(io.dorrevia.ui.R.string.clear),
            getString(io.dorrevia.ui.R.string.cancel),
            getString(io.dorrevia.ui.R.string.clear_recent_search_msg),
            ""
        )
        // The primary button clears the stored recent searches and invalidates the binding so its
        // expressions re-evaluate. The secondary button only dismisses, and cancel does nothing.
        fragment.setIkeaClickListener(object : IkeaDialogFragment.IkeaClickListener {

            override fun onPrimaryBtnClick(activity: Activity?) {
                IkeaAppManager.clearRecentSearch()
                dataBinding?.invalidateAll()
            }

            override fun onSecondaryBtnClick(activity: Activity?) {
                fragment.dismiss()
            }

            override fun onCancel() {
            }
        })
        fragment.showPopup(fragmentManager, DIALOG_FRAG_TAG)
    }

    private fun initInstantSearch() {
        // The adapter starts with the field's current text. Later queries reach it through
        // getSearchText in the result observer.
        instantSearchAdapter =
            InstantSearchAdapter(instantSearchList, dataBinding?.searchProductsTextView?.text.toString(), this)
        dataBinding?.rvInstantSearch?.itemAnimator = DefaultItemAnimator()
        dataBinding?.rvInstantSearch?.setHasFixedSize(true)
        dataBinding?.rvInstantSearch?.adapter = instantSearchAdapter
    }

    private fun popularChips(inflater: LayoutInflater) {
        // Every success or error branch calls isPopularSearchLoaded(true), so loading always ends.
        // Only a non-empty success adds chips, one per result, each searching its own text on
        // click.
        viewModel.popularSearch.observe(viewLifecycleOwner, EventObserver { resource ->
            when (resource.status) {

                APIStatus.SUCCESS -> {
                    val data = resource.data
                    if (data != null) {
                        if (data.result.isNotEmpty()) {
                            // Sets the flag before the chips are added; an empty result sets it
                            // false instead.
                            viewModel.isPopularSeachContainData(true)
                            for (result in data.result) {
                                val chip = inflater.inflate(
                                    R.layout.inflator_popular_search,
                                    dataBinding?.chipPopularItems,
                                    false
                                ) as Chip
                                chip.text = result.text
                                dataBinding?.chipPopularItems?.addView(chip)
                                chip.setOnClickListener {
                                    mSearchNavigation!!.search(result.text)
                                }
                            }
                        } else {
                            viewModel.isPopularSeachContainData(false)
                        }
                        viewModel.isPopularSearchLoaded(true)

                    } else {
                        viewModel.isPopularSearchLoaded(true)
                        // A success with no body is shown as a server error.
                        UiUtil2.showCustomToast(io.dorrevia.ui.R.string.internal_server_error, requireActivity())
                    }
                }

                APIStatus.ERROR -> {
                    viewModel.isPopularSearchLoaded(true)
                    // The toast depends on connectivity: a server-error toast when online, the
                    // network toast when offline.
                    if (NetworkUtil.isConnectionAvailable(activity)) {
                        UiUtil2.showCustomToast(io.dorrevia.ui.R.string.internal_server_error, requireActivity())
                    } else {
                        ConnectionUIUtil.showNetworkToast(activity, false)
                    }
                }
                else -> {}
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context
        // This cast throws ClassCastException directly if the host lacks WelcomeScreenActions. The
        // SearchNavigation cast below is rethrown with a clearer message.
        mWelcomeScreenActions = context as WelcomeScreenActions
        try {
            mSearchNavigation = context as SearchNavigation
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement SearchNavigation")
        }

        if (arguments != null) {
            // A missing FROM value falls back to UNKNOWN, so mFromAR is true only when the
            // argument is AR.
            val mFrom = JavaUtil.safeValue(
                arguments?.getSerializable(FROM) as ApiHelper.From?,
                ApiHelper.From.UNKNOWN
            ) as ApiHelper.From
            mFromAR = mFrom == ApiHelper.From.AR
        }
    }

    override fun searchLabelClick(searchLabel: String?) {
        mWelcomeScreenActions!!.navigateToPLPViaSearchLabel(searchLabel, "", "", false, false, "", "")

    }

    override fun productClick(itemId: String?) {
        if (!itemId.isNullOrEmpty()) {
            // An id starting with "s" opens as SPR without its first character, so "s12345"
            // becomes "12345". Any other id, such as "12345", opens as ART, and null or empty ids
            // are ignored.
            if (itemId.startsWith("s")) {
                mWelcomeScreenActions!!.navigateToProduct(itemId.substring(1, itemId.length), "SPR")
            } else {
                mWelcomeScreenActions!!.navigateToProduct(itemId, "ART")
            }
        }

    }

    override fun categoryClick(categoryId: String, categoryName: String) {
        mWelcomeScreenActions!!.navigateToProductList(categoryId, categoryName, "", "")

    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen pauses. The !! needs the binding from
        // onCreateView.
        UiUtil2.hideKeyBoard(requireActivity(), dataBinding!!.searchProductsTextView)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the references to the host context so it is not held after detach.
        activity = null
        mWelcomeScreenActions = null
    }

    companion object {
        private const val FROM = "FROM"

        @JvmStatic
        fun newInstance(from: ApiHelper.From): SikSearchFragment {
            return SikSearchFragment().apply {
                arguments = Bundle(1).apply {
                    putSerializable(FROM, from)
                }
            }
        }
    }
}
