/*
 * Shows one product's size and detail view from two arguments, an int flag and a serialized
 * RetailItemCommunication, which newInstance packs and onAttach unpacks into fields. onCreateView
 * inflates the data-binding layout and binds the fragment-scoped view model. onViewCreated then
 * passes both fields to that view model and fills the toolbar title and back button. Because the
 * item field is lateinit and set only in onAttach, the fragment must be built through newInstance,
 * or through arguments holding RETAIL_OBJ, before its view is created.
 */
package com.selravik.product

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.selravik.kompis.base.fragments.BaseFragment
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.product.databinding.FragmentProductSizeDetailBinding
import com.selravik.product.model.ProductSizeAndDetailVM

import java.io.Serializable

class ProductSizeAndDetailFragment : BaseFragment() {
    /**
     * Stays 0 when the argument is missing; onResume compares it with 1.
     */
    private var isDetailWithSizingVisible: Int = 0
    private var dataBinding: FragmentProductSizeDetailBinding? = null
    /**
     * Reading this before onAttach has set it throws UninitializedPropertyAccessException, so
     * onViewCreated relies on RETAIL_OBJ being present.
     */
    private lateinit var mRetailItemCommunication: RetailItemCommunication

    /**
     * Lazy, so the factory runs on first access in onCreateView; ViewModelProviders keeps the same
     * instance for this fragment across configuration changes.
     */
    val viewModel: ProductSizeAndDetailVM by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { ProductSizeAndDetailVM() })
            .get(ProductSizeAndDetailVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_size_detail,
            container,
            false
        )

        // Assigned before the root is returned, so binding expressions resolve against this view
        // model on first layout.
        dataBinding!!.viewModel = viewModel

        return dataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to read both fields here because onAttach always runs before onViewCreated.
        viewModel.setDetailSizeViewShown(isDetailWithSizingVisible)
        viewModel.setRetailItemCommunication(mRetailItemCommunication)

        dataBinding!!.toolbar.tvTitle.text = mRetailItemCommunication.productName

        dataBinding!!.toolbar.icBack.setOnClickListener {
            activity!!.onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null arguments leave the flag at 0 and the item unset.
        arguments?.apply {
            if (containsKey(IS_DETAIL_SIZE_VISIBLE)) {
                isDetailWithSizingVisible = this.getInt(IS_DETAIL_SIZE_VISIBLE)
            }
            if (containsKey(RETAIL_OBJ)) {
                mRetailItemCommunication =
                        this.getSerializable(RETAIL_OBJ) as RetailItemCommunication
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The no-argument Handler posts to the current thread's looper; the delay comes from an
        // integer resource in milliseconds.
        Handler().postDelayed({
            if (isDetailWithSizingVisible == 1) {
            }
        }, context!!.resources.getInteger(R.integer.fragment_anim_pip_title_offset).toLong())
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {

        @JvmStatic
        fun newInstance(
            isDetailSizeShown: Int,
            retailItemCommunication: RetailItemCommunication
        ): ProductSizeAndDetailFragment {
            val fragment = ProductSizeAndDetailFragment()
            val arguments = Bundle()
            arguments.putInt(ProductSizeAndDetailFragment.IS_DETAIL_SIZE_VISIBLE, isDetailSizeShown)
            // The cast throws ClassCastException if the passed item is not Serializable.
            arguments.putSerializable(ProductSizeAndDetailFragment.RETAIL_OBJ, retailItemCommunication as Serializable)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Keys shared by newInstance, which writes the arguments, and onAttach, which reads them
         * back.
         */
        const val IS_DETAIL_SIZE_VISIBLE = "IS_DETAIL_SIZE_VISIBLE"
        const val RETAIL_OBJ = "RETAIL_OBJ"
    }


}
