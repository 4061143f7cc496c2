/*
 * Lists the assembly-document attachments of one product and downloads the one the user taps as a
 * PDF. newInstance puts a serialized RetailItemCommunication into the arguments. onAttach reads
 * it, and onViewCreated hands it to the view model and puts the product name in the toolbar, so
 * the argument must be present before the view is created. A tap arrives through
 * onAssemblyDocClickListener, which turns loading on and calls downloadPdf. Below API 33 the
 * download waits for the write-storage permission. Meanwhile the URL is kept in mDownloadPfdUrl
 * and saved across recreation, so onRequestPermissionsResult can still start it.
 */
package com.selravik.product

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.selravik.kompis.base.fragments.BaseFragment
import com.selravik.kompis.base.products.model.RetailItemCommAttachment
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.base.util.IkeaDownloadManager
import com.selravik.kompis.base.util.PermissionUtil
import com.selravik.product.databinding.FragmentAssemblyDocAttachmentBinding
import com.selravik.product.model.AssemblyDocAttachVM
import timber.log.Timber

class AssemblyDocAttachmentFragment : BaseFragment(),
    ProductAssemblyDocClickListener {

    /**
     * Set in onCreateView; the !! reads in onViewCreated depend on onCreateView having run first.
     */
    private var dataBinding: FragmentAssemblyDocAttachmentBinding? = null

    /**
     * Assigned only in onAttach, and only when the RETAIL_OBJ argument exists; without it, the
     * first read in onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var mRetailItemCommunication: RetailItemCommunication

    /**
     * Built on first access and scoped to this fragment; the factory creates AssemblyDocAttachVM
     * with no arguments.
     */
    val viewModel: AssemblyDocAttachVM by lazy {
        ViewModelProviders.of(this,
            BaseViewModelFactory { AssemblyDocAttachVM() }
        )
            .get(AssemblyDocAttachVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_assembly_doc_attachment, container, false
        )
        dataBinding!!.lifecycleOwner = viewLifecycleOwner
        dataBinding!!.viewModel = viewModel
        // The layout routes attachment taps back to this fragment through
        // onAssemblyDocClickListener.
        dataBinding!!.clickListener = this
        return dataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setRetailItemCommunication(mRetailItemCommunication)
        dataBinding!!.toolbar.tvTitle.text = mRetailItemCommunication.productName
        dataBinding!!.toolbar.icBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores a URL left pending while a permission request was open, so the result callback
        // still has it after recreation; it is null on a fresh start.
        mDownloadPfdUrl = savedInstanceState?.getString(DOWNLOAD_URL_KEY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(DOWNLOAD_URL_KEY, mDownloadPfdUrl)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            if (it.containsKey(RETAIL_OBJ)) {
                mRetailItemCommunication =
                    it.getSerializable(RETAIL_OBJ) as RetailItemCommunication

            }
        }

    }

    /**
     * The attachment travels in the view's tag; a tag of any other type is ignored and the loading
     * state is left unchanged.
     */
    override fun onAssemblyDocClickListener(view: TextView) {
        val attachObj = view.tag
        if (attachObj is RetailItemCommAttachment) {
            val downloadUrl = attachObj.attachmentUrl
            viewModel.setIsLoading(true)
            downloadPdf(downloadUrl)
        }
    }

    /**
     * Download PDF method
     * @param pdfUrl String
     */
    private fun downloadPdf(pdfUrl: String) {

        Timber.d("Download pdfUrl: %s", pdfUrl)

        // Stored before the permission check because onRequestPermissionsResult downloads this
        // stored URL, not a parameter.
        this.mDownloadPfdUrl = pdfUrl

        // Check for the write storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // For SDK < 33, the write storage permission is required.
            if (!PermissionUtil.checkGrantedPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // Loading stays true while the dialog is shown; onRequestPermissionsResult clears
                // it, and the return skips the direct download.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    PERMISSION_REQUEST_CODE
                )
                return
            }
            // Permission already granted: loading is cleared as soon as the request is handed to
            // the download manager, not when the file finishes.
            IkeaDownloadManager.requestDownload(requireContext(), pdfUrl)
            viewModel.setIsLoading(false)
        } else {
            // For SDK >= 33, the download starts directly.
            IkeaDownloadManager.requestDownload(requireContext(), pdfUrl)
            viewModel.setIsLoading(false)
        }
    }

    /**
     * Pdf download url storage.
     */
    private var mDownloadPfdUrl: String? = null

    /**
     * Permission request code.
     */
    private val PERMISSION_REQUEST_CODE = 3153


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // The download starts only if the first result is granted and a fresh check agrees; on
            // denial or an empty result, loading is still cleared.
            PERMISSION_REQUEST_CODE -> {
                // If granted, start the download process else ignore.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    PermissionUtil.checkGrantedPermission(
                        requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The !! relies on downloadPdf having stored the URL, or on onCreate having
                    // restored it, before the request was made.
                    IkeaDownloadManager.requestDownload(requireContext(), mDownloadPfdUrl!!)
                }
                viewModel.setIsLoading(false)
            }
            else ->
                Timber.w("Ignoring request code: %d", requestCode)
        }
    }

    /**
     * RETAIL_OBJ is the argument key shared by newInstance and onAttach; DOWNLOAD_URL_KEY is used
     * only for the saved instance state.
     */
    companion object {
        const val RETAIL_OBJ:String = "RETAIL_OBJ"
        private const val DOWNLOAD_URL_KEY: String = "DOWNLOAD_URL_KEY"
        @JvmStatic
        fun newInstance(retailItemCommunication: RetailItemCommunication) =
            AssemblyDocAttachmentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        RETAIL_OBJ,
                        retailItemCommunication
                    )

                }
            }
    }


}
