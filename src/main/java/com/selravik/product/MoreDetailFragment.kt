/*
 * Shows a more-detail screen for one retail item that arrives through fragment arguments, and
 * sends each detail-section tap from the layout to the host activity. newInstance stores the item,
 * and onAttach reads it back and casts the host to two callback interfaces. onCreateView binds the
 * view model and sets this fragment as the layout's listener. onViewCreated gives the item to the
 * view model, fills the toolbar and asks the host for its PIP layout while a voice call is in
 * progress.
 */
package com.selravik.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.selravik.kompis.base.activities.UpdateViewFromPIP
import com.selravik.kompis.base.activities.WelcomeScreenActions
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.base.voicecall.VoiceCallViewModel
import com.selravik.kompis.base.voicecall.VoiceCallViewModelProvider
import com.selravik.product.databinding.LayoutMoreDetailFragmentBinding
import com.selravik.product.model.MoreDetailVM

class MoreDetailFragment : Fragment(), ProductDetailClickListener.FragmentTransitionListener {

    /**
     * Set in onAttach and cleared in onDetach; each click handler below dereferences it with !!,
     * so taps must arrive while the fragment is attached.
     */
    private var mWelcomeScreenActions: WelcomeScreenActions? = null
    private var mUpdateViewFromPIP: UpdateViewFromPIP? = null
    /**
     * Stays null when the arguments lack RETAIL_OBJ, and then onViewCreated and every forwarding
     * click handler throw.
     */
    private var mRetailItemCommunication: RetailItemCommunication? = null
    private var dataBinding: LayoutMoreDetailFragmentBinding? = null
    /**
     * Created on first access in onCreateView and scoped to this fragment, so the factory lambda
     * runs only when the provider holds no MoreDetailVM yet.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { MoreDetailVM() }).get(MoreDetailVM::class.java)
    }
    var voiceCallViewModel: VoiceCallViewModel? = null

    companion object {
        const val RETAIL_OBJ = "RETAIL_OBJ"

        @JvmStatic
        fun newInstance(retailItemCommunication: RetailItemCommunication): MoreDetailFragment {
            val obj = MoreDetailFragment()
            val bundle = Bundle()
            // The item is stored as a Serializable in the arguments bundle, which the framework
            // keeps when it recreates the fragment, so onAttach can read it again each time.
            bundle.putSerializable(RETAIL_OBJ, retailItemCommunication)
            obj.arguments = bundle
            return obj
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_more_detail_fragment, container, false)
        // Tying the binding to the view lifecycle stops its LiveData observation when the view is
        // destroyed, even if the fragment instance lives on.
        dataBinding!!.lifecycleOwner = viewLifecycleOwner
        dataBinding!!.viewModel = viewModel
        dataBinding!!.fragmentTransitionListener = this
        return dataBinding!!.root
    }

    fun getFragmentName(): String {
        return javaClass.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onAttach has already run by now, so the item is read here; a missing argument makes this
        // line throw.
        viewModel.setRetailItemCommunication(mRetailItemCommunication!!)
        dataBinding!!.toolbar.tvTitle.text = mRetailItemCommunication!!.productName
        dataBinding!!.toolbar.icBack.setOnClickListener {
            activity!!.onBackPressed()
        }

        //change view for PIP mode while on call
        voiceCallViewModel = VoiceCallViewModelProvider.getInstance(requireActivity().application)

        // The names are compared ignoring case, and the voice-call check runs only when they
        // differ.
        if (!getFragmentName().equals("ProductInformationPageFragment", true)) {
            // Each level of the voice-call state is null-checked before it is read; only a present
            // result with isVoiceCallOnGoing true asks the host for the PIP view, and otherwise
            // nothing happens.
            if (voiceCallViewModel != null && voiceCallViewModel!!.voiceCallResult != null &&
                voiceCallViewModel!!.voiceCallResult.value != null) {
                val voiceCallResult = voiceCallViewModel!!.voiceCallResult.value!!

                if (voiceCallResult.isVoiceCallOnGoing) {
                    mUpdateViewFromPIP!!.updateViewFromPip(true)
                }
            }
        }
    }

    override fun onDetach() {
        mWelcomeScreenActions = null
        mUpdateViewFromPIP = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement both WelcomeScreenActions and UpdateViewFromPIP, or
        // these casts throw ClassCastException on attach.
        mWelcomeScreenActions = context as WelcomeScreenActions
        mUpdateViewFromPIP = context as UpdateViewFromPIP
        arguments?.run {
            if (containsKey(RETAIL_OBJ)) {
                mRetailItemCommunication = getSerializable(RETAIL_OBJ) as RetailItemCommunication
            }
        }
    }

    /**
     * The interface requires this override, and here it does nothing, like the sizing, more-info
     * and rating handlers at the end.
     */
    override fun onProductImageClick(mPosition: Int) {

    }

    /**
     * Each section handler from here on passes the stored item to the matching PLP action on the
     * host.
     */
    override fun onTechnicalInfoClick() {
        mWelcomeScreenActions!!.onTechnicalInfoClickPLP(mRetailItemCommunication!!)
    }

    override fun onFunctionSolutionClick() {
        mWelcomeScreenActions!!.onFunctionSolutionClickPLP(mRetailItemCommunication!!)
    }

    override fun onProductCareInfoClick() {
        mWelcomeScreenActions!!.onProductCareInfoClickPLP(mRetailItemCommunication!!)
    }

    override fun onGoodToKnowInfoClick() {
        mWelcomeScreenActions!!.onGoodToKnowInfoClickPLP(mRetailItemCommunication!!)
    }

    override fun onProductDetailClick() {
        mWelcomeScreenActions!!.onProductDetailClickPLP(mRetailItemCommunication!!)
    }

    override fun onProductEnviornmentMaterial() {
        mWelcomeScreenActions!!.onProductEnviornmentMaterialPLP(mRetailItemCommunication!!)
    }

    override fun onProductSizeClick() {
        mWelcomeScreenActions!!.onProductSizeClickPLP(mRetailItemCommunication!!)
    }

    override fun onDesignerThoughtClick() {
        mWelcomeScreenActions!!.onDesignerThoughtClickPLP(mRetailItemCommunication!!)
    }

    override fun onEnergyResourceClick() {
        mWelcomeScreenActions!!.onEnergyResourceClickPLP(mRetailItemCommunication!!)
    }

    override fun onProductAssemblyDocuments() {
        mWelcomeScreenActions!!.onProductAssemblyDocumentsPLP(mRetailItemCommunication!!)
    }

    override fun onProductSizingClick() {}

    override fun onProductMoreInfoClick() {}

    override fun onRatingClick() {}
}
