/*
 * Shows material and care information for one product. newInstance stores the product as a
 * serialized RetailItemCommunication together with a caller string. onAttach copies both into
 * lateinit fields, and onViewCreated passes them to MaterialCareVM, which sets the view type from
 * the caller string, then sets the toolbar title and the back action. Both arguments must exist;
 * otherwise the first read in onViewCreated throws.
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
import com.selravik.product.databinding.LayoutMaterialCareBinding
import com.selravik.product.model.MaterialCareVM

class MaterialCareFragment : BaseFragment() {

    private var dataBinding: LayoutMaterialCareBinding?=null

    /**
     * Filled only in onAttach, and only when the RETAIL_OBJ argument is present.
     */
    private lateinit var mRetailItemCommunication: RetailItemCommunication
    /**
     * Passed unchanged to setViewTypeForMaterialCare, so any string the caller gives decides the
     * view type.
     */
    private lateinit var mCalledFrom: String

     /**
      * Created lazily on first access and scoped to this fragment through a factory that builds
      * MaterialCareVM with no arguments.
      */
     val viewModel: MaterialCareVM by lazy {
        ViewModelProviders.of(this,
            BaseViewModelFactory { MaterialCareVM() }
        )
            .get(MaterialCareVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_material_care, container, false
        )
        dataBinding!!.lifecycleOwner = viewLifecycleOwner
        dataBinding!!.viewModel = viewModel
        return dataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both fields must be set here; onAttach runs before onViewCreated, so values from the
        // arguments are already in place.
        viewModel.setRetailItemCommunication(mRetailItemCommunication)
        viewModel.setViewTypeForMaterialCare(mCalledFrom)

        dataBinding!!.let {
            it.toolbar.tvTitle.text = mRetailItemCommunication.productName
            it.toolbar.icBack.setOnClickListener {
                // activity!! throws if the fragment is detached when the back icon is tapped.
                activity!!.onBackPressed()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            if (it.containsKey(RETAIL_OBJ)) {
                mRetailItemCommunication =
                    it.getSerializable(RETAIL_OBJ) as RetailItemCommunication
            }
            if (it.containsKey(CALLED_FROM)) {
                // The !! throws if the key is present but its value is null.
                mCalledFrom = it.getString(CALLED_FROM)!!
            }
        }
    }

    /**
     * onResume and onStop only delegate to BaseFragment and add no behavior.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        const val RETAIL_OBJ: String = "RETAIL_OBJ"
        const val CALLED_FROM:String ="CALLED_FROM"
        @JvmStatic
        fun newInstance(calledFrom: String, retailItemCommunication: RetailItemCommunication) =
            MaterialCareFragment().apply {
                // The same keys are read back in onAttach; omitting either leaves its lateinit
                // field unset.
                arguments = Bundle().apply {
                    putSerializable(RETAIL_OBJ, retailItemCommunication)
                    putString(CALLED_FROM,calledFrom)

                }
            }
    }
}
