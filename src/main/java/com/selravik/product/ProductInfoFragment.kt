/*
 * Shows product information for one retail item passed in through fragment arguments. newInstance
 * stores the item under RETAIL_OBJ, and onAttach reads it into a lateinit field. onCreateView then
 * inflates the binding, gives the item to the view model and sets up the toolbar title and back
 * action.
 */
package com.selravik.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.selravik.kompis.base.fragments.BaseFragment
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.product.databinding.FragmentProductInfoBinding
import com.selravik.product.model.ProductInfoVM

class ProductInfoFragment : BaseFragment() {

    /**
     * Assigned in onAttach only when the arguments contain RETAIL_OBJ; otherwise the read in
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var mRetailItemCommunication: RetailItemCommunication
    private var fragmentTransitionListener: ProductDetailClickListener.FragmentTransitionListener? = null
    private var dataBinding: FragmentProductInfoBinding? = null
    /**
     * Created lazily on its first access in onCreateView and scoped to this fragment, so the
     * factory runs only when no ProductInfoVM is stored yet.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { ProductInfoVM() }).get(ProductInfoVM::class.java)
    }

    companion object {

        private const val TOOLBAR_TITLE = "TOOLBAR_TITLE"
        const val RETAIL_OBJ = "RETAIL_OBJ"

        @JvmStatic
        fun newInstance(toolbarTitle: String, retailItemCommunication: RetailItemCommunication): ProductInfoFragment {
            val obj = ProductInfoFragment()
            val bundle = Bundle()
            bundle.putSerializable(RETAIL_OBJ, retailItemCommunication)
            obj.arguments = bundle
            return obj
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_info, container, false)
        dataBinding!!.lifecycleOwner = viewLifecycleOwner
        dataBinding!!.viewModel = viewModel
        // The layout receives whatever listener this field holds at inflation time, which may be
        // null.
        dataBinding!!.fragmentTransitionListener = fragmentTransitionListener
        // The item is already set because onAttach runs before onCreateView in the fragment
        // lifecycle.
        viewModel.setRetailItemCommunication(mRetailItemCommunication)
        dataBinding!!.toolbar.tvTitle.text = mRetailItemCommunication.productName
        // The back icon calls the activity's onBackPressed, so it acts like the system back press.
        dataBinding!!.toolbar.icBack.setOnClickListener { activity!!.onBackPressed() }
        return dataBinding!!.root

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the arguments are null or lack the key, the lateinit field stays unset.
        arguments?.run {
            if (containsKey(RETAIL_OBJ)) {
                mRetailItemCommunication = getSerializable(RETAIL_OBJ) as RetailItemCommunication
            }
        }
    }

}
