/*
 * Shows the alternative options for one product and returns the chosen variant to the screen that
 * started it. onCreate takes a RetailItemCommunication from RetailItemCommunicationDataHolder, or
 * from the view model if the holder is empty. The first onResume passes it to
 * OtherOptionsProductVM and attaches the observers. Observers filter the item's selection criteria
 * into a category list, mark the current category and values, and fill both RecyclerViews. A tap
 * on a value fetches details and stock for it. The done event plays a bounce, then hands the view
 * model's item back through the holder and finishes with RESULT_OK.
 */
package com.selravik.product

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.activities.BaseLocaleActivity
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteria
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.util.EventObserver
import com.selravik.product.adapter.CategoryProductAdapter
import com.selravik.product.adapter.OtherOptionsCategoryDetailAdapter
import com.selravik.product.binding.setOtherOptionProductAdapter
import com.selravik.product.databinding.ActivityOtherOptionProductBinding
import com.selravik.product.model.OtherOptionsProductVM

/**
 * The layout binding sends category, option and image taps to the listener methods here.
 */
class OtherOptionsProductActivity : BaseLocaleActivity(),
    CategoryOptionClickListener {
    private lateinit var dataBinding: ActivityOtherOptionProductBinding
    /**
     * Loaded in onCreate; played on ivBall when the done event fires.
     */
    private lateinit var animUpDown: Animation
    /**
     * Created lazily and scoped to this activity, so it is first built when onCreate hands it to
     * the binding.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            OtherOptionsProductVM()
        }).get(OtherOptionsProductVM::class.java)
    }

    companion object{
        const val RETAIL_ITEM_COMMUNICATION = "RETAIL_ITEM_COMMUNICATION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_other_option_product)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = this.viewModel
        dataBinding.categoryItemClickListener = this

        // The holder is cleared right after reading, so each hand-off is used once; a later
        // onCreate falls back to the view model's value.
        if (RetailItemCommunicationDataHolder.getInstance() != null && RetailItemCommunicationDataHolder.getInstance().largeData != null) {
            retailItemCommunication = RetailItemCommunicationDataHolder.getInstance().largeData as RetailItemCommunication
            RetailItemCommunicationDataHolder.getInstance().clearLargeData()
        }
        if (retailItemCommunication == null) {
            retailItemCommunication = viewModel.retailItemCommunication.value
        }
        animUpDown = AnimationUtils.loadAnimation(this, R.anim.anim_bounce)
        dataBinding.toolbarOtherOption.tvTitle.visibility = View.VISIBLE
        // Throws if neither the holder nor the view model held the item, so this screen must only
        // be started after the holder is filled.
        dataBinding.toolbarOtherOption.tvTitle.text = retailItemCommunication!!.productName
        // Closing goes through onBackPressed, so it gets the same slide-down transition as the
        // back key.
        dataBinding.toolbarOtherOption.ivClose.setOnClickListener(View.OnClickListener { onBackPressed() })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed so the transition replaces the default one for this
        // finish.
        overridePendingTransition(R.anim.no_fade, R.anim.slide_in_down)
    }

    override fun showSnackbarVoiceCall(message: String?, showAction: Boolean) {}

    /**
     * This method sets the selected category item
     * @param mSelectedItem category object
     * @param mPosition position of the item clicked
     */
    override fun onCategoryClickListener(mPosition: Int, mSelectedItem: GPRCommSelectionCriteria) {

        // Only categories that have a value list are acted on; the category's code becomes the
        // selection id and its values go to the view model for the detail list.
        if (mSelectedItem?.gprCommSelectionCriteriaValueList != null) {
            viewModel!!.categorySelectionId = mSelectedItem?.selectionCriteriaCode!!
            mSelectedItem?.categorySelected = true
            viewModel!!.updateCategoryOptionList(mSelectedItem?.gprCommSelectionCriteriaValueList!!.gprCommSelectionCriteriaValueList as ArrayList<GPRCommSelectionCriteriaValue>)
            (dataBinding.rvCategory.adapter as CategoryProductAdapter).updateProductSelection(mSelectedItem)
        }
    }

    override fun onCategoryOptionsClickListener(
        mPosition: Int,
        mSelectedItem: GPRCommSelectionCriteriaValue
    ) {
        // The loading flag is set before the request; each branch below clears it, except a
        // SUCCESS that carries null data.
        viewModel.setIsLoading(true)
        // Requires at least one item ref on the tapped value and a favourite store; otherwise the
        // index or a !! throws. Only the first item ref is used.
        viewModel.getProductDetailsAndStockStatus(
            mSelectedItem.itemRefList.itemRefList[0].itemNo!!,
            mSelectedItem.itemRefList.itemRefList[0].itemType!!,
            AppConfigManager.getInstance().favStore!!.storeNo
        )
            .observe(this, EventObserver {
                when (it!!.status) {
                    APIStatus.SUCCESS -> {
                        // The fetched item is passed to updateRetailItemComObject, which feeds the
                        // observers set up in intiailizeObservers.
                        it.data?.let {
                            viewModel?.setIsLoading(false)
                            viewModel?.updateRetailItemComObject(it)
                        }
                    }
                    APIStatus.LOADING -> {
                        viewModel.setIsLoading(false)
                    }
                    APIStatus.ERROR -> {
                        viewModel.setIsLoading(false)
                    }
                }
            })
    }

    override fun onProductImageClick(mPosition: Int, view: View) {


    }

    /**
     * Marks which category and which option values match the given item. If no category is chosen
     * yet, the first category's code becomes the selection id. For every category whose code
     * matches one of the item's criteria codes, each value whose item refs contain the item's
     * itemNo gets valueSelected. The category matching the selection id is flagged and opened
     * through onCategoryClickListener, and all others are unflagged. The inner loop runs once per
     * criteria with a code, so with item criteria [COLOUR, SIZE] the chosen category is opened
     * twice.
     */
    fun maintainProductCategorySelectedState(retailItemCommunication: RetailItemCommunication) {
        if (retailItemCommunication.gprCommSelectionCriteriaList != null) {
            if (!retailItemCommunication.gprCommSelectionCriteriaList!!.gprCommSelectionCriteria.isNullOrEmpty()) {
                retailItemCommunication.gprCommSelectionCriteriaList!!.gprCommSelectionCriteria!!
                    .forEach {
                        // Does nothing while the view model's category list is null or empty.
                        if (viewModel.gprCommSelectionList.value != null && viewModel.gprCommSelectionList.value!!.size > 0 && it!=null && it?.selectionCriteriaCode!=null) {

                            if (viewModel.categorySelectionId.isNullOrEmpty()) {
                                viewModel.categorySelectionId =
                                    (viewModel.gprCommSelectionList.value as ArrayList<GPRCommSelectionCriteria>).get(
                                        0
                                    ).selectionCriteriaCode!!
                            }

                            (viewModel.gprCommSelectionList.value as ArrayList<GPRCommSelectionCriteria>).forEach { item ->

                                    if(it.selectionCriteriaCode==item.selectionCriteriaCode &&  item.gprCommSelectionCriteriaValueList!=null && !item.gprCommSelectionCriteriaValueList!!.gprCommSelectionCriteriaValueList.isNullOrEmpty())
                                        item.gprCommSelectionCriteriaValueList!!.gprCommSelectionCriteriaValueList.forEach { criteriaValue ->
                                            criteriaValue.itemRefList.itemRefList.forEach {
                                            // Matching is exact and case-sensitive, because
                                            // ignoreCase is false.
                                            if (it.itemNo.equals(
                                                    retailItemCommunication.itemNo,
                                                    false
                                                )
                                            ) {
                                                // Flags are only set here, never reset, so values
                                                // marked on an earlier pass stay marked.
                                                criteriaValue.valueSelected =
                                                    true
                                            }

                                        }

                                    }

                                    // Opening the category pushes its values to the view model,
                                    // which refreshes the detail list.
                                    if (viewModel.categorySelectionId == item.selectionCriteriaCode) {
                                        item.categorySelected = true
                                        onCategoryClickListener(0,item)
                                    } else {
                                        item.categorySelected = false
                                    }
                                }
                        }
                    }
            }
        }
    }


    /**
     * Passes the options to the detail adapter; the as? cast makes any other adapter type a no-op,
     * but a null adapter or a null list throws.
     */
    fun updateOtherOptionProductAdapter(
        categoryOptionList: ArrayList<GPRCommSelectionCriteriaValue>?,
        categorySelectionId: String
    ) {
        (dataBinding.rvCategoryDetail.adapter!! as? OtherOptionsCategoryDetailAdapter)?.updateData(categoryOptionList!!,categorySelectionId)


    }

    /**
     * Must run only once per activity, because each call adds another set of observers; onResume
     * guards this with observersAttached.
     */
    fun intiailizeObservers() {
        viewModel.gprCommSelectionList.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                // Selection flags are set before the adapter gets the list, so the list shows
                // them. indexOfFirst gives -1 when nothing is flagged.
                maintainProductCategorySelectedState(viewModel.retailItemCommunication.value!!)
                (dataBinding.rvCategory.adapter as com.selravik.product.adapter.CategoryProductAdapter).updateData(it)
                dataBinding.rvCategory.scrollToPosition(it.indexOfFirst { it.categorySelected ?: false })
            }
        })

        // Builds the category list: the first COLOUR or COVER criteria goes first, but only if it
        // has more than one value; other codes follow if they have more than one value. Example:
        // [SIZE with 3 values, COLOUR with 1, COVER with 4] gives [SIZE], because COLOUR is found
        // first and dropped, and COVER is excluded by both loops.
        viewModel.retailItemCommunication.observe(this, Observer {
            var gprCommSeletionCriteria =
                if (it != null) it?.gprCommSelectionCriteriaList?.gprCommSelectionCriteria else null
            if (it != null && it?.gprCommSelectionCriteriaList != null && !it?.gprCommSelectionCriteriaList?.gprCommSelectionCriteria.isNullOrEmpty()) {
                val categotyOptions:ArrayList<GPRCommSelectionCriteria> = ArrayList()
                // Only the first COLOUR or COVER criteria is considered
                for (criteria in gprCommSeletionCriteria!!) {
                    if (criteria.selectionCriteriaCode == "COLOUR" || criteria.selectionCriteriaCode == "COVER") {
                        if (criteria?.gprCommSelectionCriteriaValueList!=null && !criteria?.gprCommSelectionCriteriaValueList!!.gprCommSelectionCriteriaValueList.isNullOrEmpty() && criteria?.gprCommSelectionCriteriaValueList!!.gprCommSelectionCriteriaValueList.size>1){
                            categotyOptions.add(criteria)
                        }
                        break
                    }
                }
                gprCommSeletionCriteria.forEach{
                    if(it.selectionCriteriaCode != "COLOUR" && it.selectionCriteriaCode != "COVER" && it?.gprCommSelectionCriteriaValueList!=null && !it?.gprCommSelectionCriteriaValueList!!.gprCommSelectionCriteriaValueList.isNullOrEmpty() && it?.gprCommSelectionCriteriaValueList!!.gprCommSelectionCriteriaValueList.size>1){
                        categotyOptions.add(it)
                    }
                }
                // The list is pushed even when empty; the gprCommSelectionList observer ignores
                // empty lists.
                viewModel.updateGPRCommSelectionList(categotyOptions)
            }
        })

        // Each non-empty option list rebuilds the detail RecyclerView through the binding helper,
        // using the current selection id.
        viewModel.categoryOptionList.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                setOtherOptionProductAdapter(
                    dataBinding.rvCategoryDetail,
                    it,
                    this,
                    viewModel.categorySelectionId
                )
            }
        })

        // The bounce starts at once, and the result is delivered 2000 ms later from the main
        // thread.
        viewModel.doneButtonClickListener.observe(this, EventObserver { event ->
                dataBinding.ivBall.startAnimation(animUpDown)
                viewModel.shouldShowBouncingBallAnimation(true)
                Handler().postDelayed({
                   val intent = Intent()
                    // The result travels through the holder, not the empty Intent; the caller
                    // reads it from there.
                    RetailItemCommunicationDataHolder.getInstance().largeData = viewModel.retailItemCommunication.value
                    setResult(Activity.RESULT_OK, intent)
                    clearAnimation()
                    finish()
                    overridePendingTransition(R.anim.no_fade, R.anim.slide_in_down)
               }, 2000)

        })
    }

    /**
     * Stops the bounce both through the view model flag and directly on the view.
     */
    private fun clearAnimation() {
        viewModel?.shouldShowBouncingBallAnimation(false)
        dataBinding.ivBall.clearAnimation()
    }

    /**
     * Filled in onCreate and only read again in onResume, where it seeds the view model.
     */
    var retailItemCommunication : RetailItemCommunication?=null
    /**
     * Observers are bound to the activity lifecycle, so they survive pause and resume; this flag
     * stops them from being added again on later resumes.
     */
    private var observersAttached = false
    override fun onResume() {
        super.onResume()
        dataBinding.executePendingBindings()
        // The view model gets the item before the observers are attached, so its LiveData already
        // holds a value when observing starts.
        if(retailItemCommunication!=null && !observersAttached){
            viewModel.updateRetailItemComObject(retailItemCommunication!!)
            intiailizeObservers()
            observersAttached = true
        }
    }
}
