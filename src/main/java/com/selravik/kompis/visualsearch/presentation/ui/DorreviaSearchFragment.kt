/*
 * Runs a camera product search screen that switches between live image capture, barcode scanning
 * and gallery picking, driven by a scan mode held in DorreviaSearchViewModel. onCreate reads a
 * starting mode from the activity intent. onCreateView wires the views and calls initDorrevia,
 * which attaches the CameraFragmentPresenter and collects the mode flow, so each mode change
 * starts the matching camera source or the gallery picker. The presenter calls back through the
 * CameraContract.ViewListener methods to toggle views, show crop rectangles and deliver offers or
 * barcode results. Offers and remote barcode lookups become a VisualSearchResultFragment in the
 * bottom sheet, while local-range lookups run over RxJava and open product screens or collect
 * items.
 */
package com.selravik.kompis.visualsearch.presentation.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.analytics.UsageTracker
import com.selravik.kompis.base.api.ApiHelper
import com.selravik.kompis.base.api.ScanAndShopApiHelper
import com.selravik.kompis.base.browse.model.ProductListing
import com.selravik.kompis.base.managers.BaseManager
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.ui.ItemActionFeedBackModel
import com.selravik.kompis.base.util.ConnectivityUtil
import com.selravik.kompis.base.util.IkeaDialogFragment
import com.selravik.kompis.base.util.IkeaDialogListenerAdapter
import com.selravik.kompis.base.util.JavaUtil
import com.selravik.kompis.base.util.ServiceCallback
import com.selravik.kompis.base.util.StringUtil
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.providers.db.itemdatabase.LocalRangeItemsDatabase
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder
import com.selravik.kompis.providers.network.LocalRangeService
import com.selravik.kompis.utils.SCAN_MODE
import com.selravik.kompis.visualsearch.R
import com.selravik.kompis.visualsearch.databinding.FragmentDorreviaSearchBinding
import com.selravik.kompis.visualsearch.presentation.viewmodal.DorreviaSearchViewModel
import com.selravik.storeapp.scanandshop.configuration.ScanAndShopConfig
import com.selravik.storeapp.scanandshop.configuration.ScanAndShopConfigManager
import com.selravik.vision.ScannerResult
import com.selravik.vision.scan.LocalRangeItemsMap
import com.selravik.vision.scan.ProductAddedFeedbackSnackbar
import dagger.hilt.android.AndroidEntryPoint
import io.dorrevia.sdk.camera.Barcode
import io.dorrevia.ui.DorreviaSearcherConfig
import io.dorrevia.ui.models.OfferUiModel
import io.dorrevia.ui.screens.camera.CameraContract
import io.dorrevia.ui.screens.camera.CameraFragmentPresenter
import io.dorrevia.ui.toRect
import io.dorrevia.ui.toRectF
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The `DorreviaSearchFragment` class represents the UI of the dorrevia visual search feature.
 * It extends the `Hilt_DorreviaSearchFragment` class and implements the `View.OnClickListener` and `CameraContract.ViewListener` interfaces.
 *
 * @property viewModel The `DorreviaSearchViewModel` instance used to manage the search logic.
 * @property presenter The `CameraFragmentPresenter` instance used to handle camera-related actions.
 *
 * @property bottomSheetBehavior The `BottomSheetBehavior` instance used to handle the bottom sheet behavior.
 * @property bottomSheetCallBack The callback for bottom sheet behavior changes.
 *
 * @property mScanAndShopConfigCallback The callback for the scan and shop configuration changes.
 *
 * @property mShouldSearchLocally A flag indicating whether to search locally.
 *
 * @property mScannedProducts The list of scanned products in local range.
 *
 * @property dorreviaSearchConfig The `DorreviaSearcherConfig` injected using Hilt.
 *
 * @property galleryResultLauncher The `ActivityResultLauncher` for handling gallery results.
 * @property requestPermission The `ActivityResultLauncher` for requesting permissions.
 *
 * @property _binding The nullable `FragmentDorreviaSearchBinding` instance used for view binding.
 * @property binding An internal property that returns the non-null `FragmentDorreviaSearchBinding` instance.
 *
 * @property IMAGE_FILE The constant string representing the MIME type for image files.
 */
@AndroidEntryPoint
class DorreviaSearchFragment : Hilt_DorreviaSearchFragment(), View.OnClickListener, CameraContract.ViewListener {

    /**
     * Config listener registered in onCreateView and unregistered in onDestroyView; its only
     * effect is to recompute mShouldSearchLocally from the delivered list.
     */
    private var mScanAndShopConfigCallback =
        BaseManager.ManagerCallback<ScanAndShopConfig> {
            // An empty list or a null first entry short-circuits to false before
            // isLocalProductsSearchEnabled is read. Only the first configuration in the list is
            // consulted.
            mShouldSearchLocally = !(it.isEmpty() || it[0] == null) && it[0].isLocalProductsSearchEnabled
        }
    /**
     * Read by scannerResult for barcode types 1 and 2: false sends the raw value to the remote
     * result fragment, true routes it to scanLocalStore. Stays false until the config callback
     * delivers an enabled configuration.
     */
    private var mShouldSearchLocally = false

    /**
     * Latest scanner result, set at the start of scannerResult; sendAnalyticScanCompleted reports
     * nothing while it is null.
     */
    private var mScanResult: ScannerResult? = null
    /**
     * Only appended to, by handleValidResponse in scan-and-collect mode, once per collected
     * holder.
     */
    private var mScannedProducts: MutableList<LocalRangeItemsHolder> = ArrayList()

    /**
     * Injected by Hilt; createSearcherConfig returns it unchanged and initDorrevia stores it in
     * config before passing it to the presenter.
     */
    @Inject
    lateinit var dorreviaSearchConfig: DorreviaSearcherConfig
    private lateinit var config: DorreviaSearcherConfig
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException outside that window.
     */
    private var _binding: FragmentDorreviaSearchBinding? = null
    internal val binding get() = _binding!!
    /**
     * Holds the network error dialog, so that showNetworkErrorMessage can skip opening a second
     * one while this dialog is still showing.
     */
    var popUp: IkeaDialogFragment? = null
    /**
     * Set by mCatalogSearchCallback from the first entry of the listing, or null when that list is
     * empty; read by the analytics report and by handleSearchResult.
     */
    private var mRetailItemCommunication: RetailItemCommunication? = null
    /**
     * At most one feedback snackbar is kept; handleValidResponse dismisses the previous one before
     * showing a new one.
     */
    private var mCurrentSnackBar: ProductAddedFeedbackSnackbar? = null
    /**
     * Computed in scannerResult from mScanSessionStarted and passed to the scan-completed
     * analytics event.
     */
    private var mScanTookMillis = 0
    private var mScanSessionStarted: Long = 0

    /**
     * Collects the local-range lookup and database-insert subscriptions. It is cleared in
     * onDestroyView, and clear() leaves the composite usable if the view is created again.
     */
    private val mDisposables = CompositeDisposable()

    /**
     * Scopes the view model to this fragment and takes the starting mode from the activity intent.
     * For example, extras holding "SCAN_MODE_INTENT" = "GALLERY" select GALLERY. Extras without
     * that key fall back to BARCODE. With no extras at all, the view model keeps its own mode.
     * SCAN_MODE.valueOf throws IllegalArgumentException for a string that is not a constant name.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DorreviaSearchViewModel::class.java)
        val args = requireActivity().intent.extras
        if (args != null && !args.isEmpty) {
            val scanMode = args.getString(
                "SCAN_MODE_INTENT",
                SCAN_MODE.BARCODE.name
            )
            viewModel.setScanMode(SCAN_MODE.valueOf(scanMode))
        }
    }

    /**
     * Reports a completed scan with its duration, "article" for an OCR result or "barcode"
     * otherwise, "landscape" or "portrait" from the current context, and the current retail item,
     * which may be null.
     */
    private fun sendAnalyticScanCompleted() {
        // Returning here when no scan has been recorded means no event is sent.
        mScanResult ?: return
        mScanResult?.let {
            val itemId = if (it.wasOcr()) {
                "article"
            } else {
                "barcode"
            }
            UsageTracker.i().scanCompleted(
                mScanTookMillis, itemId, if (UiUtil2.isLandscape(requireContext())) {
                    "landscape"
                } else {
                    "portrait"
                }, mRetailItemCommunication
            )
        }
    }

    /**
     * The order matters: the binding, then the bottom sheet, then the config callback and click
     * listeners, and initDorrevia last, because it attaches the presenter and emits the first
     * mode.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local shadows the inflater parameter, so the layout is inflated with the activity's
        // layout inflater service.
        val inflater = requireActivity().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dorrevia_search,
            container,
            false
        )
        // Binding the data-binding observers to the view lifecycle stops them when the view is
        // destroyed, even though the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // bottomSheetBehavior is lateinit and collapseBottomView uses it from every mode callback,
        // so it must be set before initDorrevia below can start a mode.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.viewBottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallBack)

        // Paired with unregisterCallback in onDestroyView, so each view creation registers the
        // listener exactly once.
        ScanAndShopConfigManager.getInstance().registerCallback(mScanAndShopConfigCallback)
        binding.fabCapture.setOnClickListener(this)
        binding.fabValidate.setOnClickListener(this)
        binding.fabClose.setOnClickListener(this)
        binding.fabFlash.setOnClickListener(this)

        binding.buttonBarcode.setOnClickListener(this)
        binding.buttonGallery.setOnClickListener(this)
        binding.buttonImage.setOnClickListener(this)
        initDorrevia()
        return binding.root
    }

    /**
     * Collects on lifecycleScope, so the collector is cancelled only when the fragment is
     * destroyed. IMAGE starts the camera, BARCODE and SCAN_COLLECT both start the barcode source,
     * and GALLERY opens the picker; any other mode is ignored. The mode buttons act only through
     * this collector.
     */
    private fun observeScanMode() {
        safeLaunch {
            viewModel.getScanModeFlow().collect {
                when (it) {
                    SCAN_MODE.IMAGE -> startCameraSource()
                    SCAN_MODE.BARCODE -> startBarcodeSource()
                    SCAN_MODE.GALLERY -> openGallery()
                    SCAN_MODE.SCAN_COLLECT -> startBarcodeSource()
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Views are matched by identity against the binding. The three mode buttons only set the mode
     * in the view model; the actual switch happens when observeScanMode receives the new value.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.fabCapture -> {
                onTakePicClick()
            }
            binding.fabValidate -> {
                onValidateClick()
            }
            binding.fabClose -> {
                close()
            }
            binding.fabFlash -> {
                switchFlashLight()
            }
            binding.buttonGallery -> {
                viewModel.setScanMode(SCAN_MODE.GALLERY)
            }
            binding.buttonBarcode -> {
                viewModel.setScanMode(SCAN_MODE.BARCODE)
            }
            binding.buttonImage -> {
                viewModel.setScanMode(SCAN_MODE.IMAGE)
            }

            else -> {
                Timber.e("Not implemented yet")
            }
        }
    }


    /**
     * Without camera permission it launches the permission request instead. After a grant,
     * requestPermission sets the current mode again, which brings control back here through the
     * collector.
     */
    internal fun startCameraSource() {
        if (!allPermissionsGranted()) {
            requestPermission.launch(REQUIRED_PERMISSIONS)
        } else {
            presenter.onCameraMode()
        }
    }

    /**
     * Same permission gate as startCameraSource, but it puts the presenter into barcode mode.
     */
    internal fun startBarcodeSource() {
        if (!allPermissionsGranted()) {
            requestPermission.launch(REQUIRED_PERMISSIONS)
        } else {
            presenter.onBarcodeMode()
        }
    }

    /**
     * The flash state is taken from fabFlash.isActivated, which flashMode keeps in step with the
     * presenter, so each click asks for the opposite state.
     */
    private fun switchFlashLight() {
        if (binding.fabFlash.isActivated) {
            presenter.onFlashOff()
        } else {
            presenter.onFlashOn()
        }
    }

    private fun showToast(text: String) {
        UiUtil2.showCustomToast(text, activity)
    }


    /**
     * Returns false at the first permission that is not granted. REQUIRED_PERMISSIONS holds only
     * CAMERA, so in practice this checks the camera permission.
     */
    private fun allPermissionsGranted(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces whatever fragment occupies the bottom sheet container, tagged with the new
     * fragment's simple class name. A failing transaction is only logged, and the sheet is still
     * expanded afterwards.
     */
    private fun updateFragmentBottomSheetContainer(fragment: Fragment) {
        try {
            val fragmentManager = parentFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                binding.bottomSheetContainer.id,
                fragment,
                fragment.javaClass.simpleName
            )
            fragmentTransaction.commit()
        } catch (e: Exception) {
            Timber.e(e, "updateFragmentBottomSheetContainer Updating Content Fragment failed")
        }
        // commit() only schedules the transaction. The expansion runs on the main dispatcher after
        // a 20 ms delay rather than inline.
        safeLaunchMain {
            delay(20)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Undoes the view-scoped setup: it stops config updates, disposes pending Rx work so nothing
     * reaches the released binding, and drops the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ScanAndShopConfigManager.getInstance().unregisterCallback(mScanAndShopConfigCallback)
        mDisposables.clear()
        _binding = null
    }


    /**
     * The searcher config must reach the presenter before onAttach hands it the camera container.
     * The back-press callback sends system back to the presenter until close() or the not-found
     * dialog removes it.
     */
    private fun initDorrevia() {
        config = createSearcherConfig()
        presenter.onSearchConfig(config)
        presenter.onAttach(this, binding.dorreviaCameraContainer)
        // Tapping an extracted-object pin moves the crop window onto that object's rectangle.
        binding.imageViewCropper.addOnPinClickListener { binding.imageViewCropper.initCropWindow(it) }
        observeScanMode()
        // It is registered without a lifecycle owner, so it stays active until remove() is called
        // explicitly.
        onBackPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback {
                presenter.onBackPressed()
            }
        // This runs after observeScanMode has started collecting, so the current mode is applied
        // through the collector to start the first camera source or the picker.
        viewModel.setScanMode(viewModel.getScanMode())
    }

    /**
     * Assigned in initDorrevia; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * On each resume the presenter restarts only when permission is granted; otherwise the request
     * is launched and its callback resumes the presenter.
     */
    private fun initialiseAndStartCamera() {
        if (allPermissionsGranted()) {
            presenter.onResume()
        } else {
            requestPermission.launch(REQUIRED_PERMISSIONS)
        }
    }

    override fun onResume() {
        super.onResume()
        initialiseAndStartCamera()
    }

    /**
     * The presenter is paused with the fragment and resumed again through
     * initialiseAndStartCamera.
     */
    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * The presenter is detached only when the fragment itself is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetach()
    }


    /**
     * Returns the injected configuration itself, with no changes.
     */
    private fun createSearcherConfig() = dorreviaSearchConfig

    /**
     * #################### CameraContract.ViewListener #################
     */
    private fun onTakePicClick() {
        // The presenter performs the capture and then calls takePicture and the preview callbacks
        // on this listener.
        presenter.onTakePicViewClick()
    }

    private fun onValidateClick() {
        // Converts the cropper's selected RectF to an integer Rect with toRect before the
        // presenter crops the image to it.
        presenter.onImageCrop(binding.imageViewCropper.selectedObjectProposal.toRect())
    }


    /**
     * A null message is only logged; a non-null one is also shown as a custom toast.
     */
    override fun showError(message: String?) {
        message?.let { showToast(it) }
        Timber.d("showError **************   $message")
    }

    /**
     * Stopping the camera hides the flash button, which also clears its activated state.
     */
    override fun stopCamera() {
        hideFlashButton()
    }

    /**
     * This and the following show/hide callbacks post their view change on the main dispatcher
     * through lifecycleScope, whatever thread the presenter calls them from.
     */
    override fun showImageCameraPreview() = safeLaunchMain {
        binding.imagePreview.visibility = View.VISIBLE
    }

    override fun hideImageCameraPreview() = safeLaunchMain {
        binding.imagePreview.visibility = View.GONE
    }

    override fun showTakePicView() = safeLaunchMain {
        binding.fabCapture.visibility = View.VISIBLE
    }

    override fun hideTakePicView() = safeLaunchMain {
        binding.fabCapture.visibility = View.GONE
    }

    override fun showValidateView() = safeLaunchMain {
        binding.fabValidate.visibility = View.VISIBLE
    }

    override fun hideValidateView() = safeLaunchMain {
        binding.fabValidate.visibility = View.GONE
    }

    override fun showLoading() = safeLaunchMain {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() = safeLaunchMain {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Shutter effect: 100 ms after the call the root is covered with a white foreground, which is
     * cleared 50 ms later. The capture button and flash are hidden straight away.
     */
    override fun takePicture() {
        binding.fabCapture.visibility = View.GONE
        hideFlashButton()
        binding.root.postDelayed({
            binding.root.foreground = ColorDrawable(Color.WHITE)
            binding.root.postDelayed(
                { binding.root.foreground = null },
                ANIMATION_FAST_MILLIS
            )
        }, ANIMATION_SLOW_MILLIS)
    }

    /**
     * Glide loads the bitmap into the preview view on the main dispatcher.
     */
    override fun setPreviewBitmap(preview: Bitmap) {
        safeLaunchMain { Glide.with(requireContext()).load(preview).into(binding.imagePreview) }
    }

    override fun setPreviewUri(imageUri: Uri) {
        safeLaunchMain { Glide.with(requireContext()).load(imageUri).into(binding.imagePreview) }
    }

    override fun resetViewCropper() {
        binding.imageViewCropper.reset()
    }

    /**
     * Converts the presenter's integer Rect to a RectF for the cropper's crop window.
     */
    override fun resetViewCropper(defaultRect: Rect) {
        binding.imageViewCropper.initCropWindow(defaultRect.toRectF())
    }

    override fun hideViewCropper() {
        binding.imageViewCropper.visibility = View.GONE
    }

    override fun showViewCropper() {
        binding.imageViewCropper.visibility = View.VISIBLE
    }

    /**
     * Non-empty offers are turned into product ids by the view model and shown in an expanded
     * bottom sheet. An empty list only shows the not-found toast.
     */
    override fun sendResult(offers: List<OfferUiModel>) {
        if (offers.isNotEmpty()) {
            updateFragmentBottomSheetContainer(
                VisualSearchResultFragment.newInstance(
                    true,
                    viewModel.getProductIdsFromOffers(offers)
                )
            )
        } else {
            showToast(getString(R.string.no_product_found))
        }
    }

    /**
     * The back callback is removed first. Otherwise onBackPressed would go through the dispatcher
     * to presenter.onBackPressed instead of leaving the activity.
     */
    override fun close() {
        onBackPressedCallback.remove()
        requireActivity().onBackPressed()
    }

    override fun getFragmentContext(): Context = requireContext()
    /**
     * The objects list must not be empty: first() throws NoSuchElementException, and the crop
     * window starts on the first object.
     */
    override fun showCroppingObjects(objects: List<RectF>) {
        binding.imageViewCropper.setExtractedObjects(objects)
        binding.imageViewCropper.initCropWindow(objects.first())
    }

    /**
     * In each mode method, the current mode's button is the only one left inactive (isActivated
     * false), while the other two are activated. Each mode also collapses the bottom sheet.
     */
    override fun cameraMode() {
        binding.viewBarcodeMask.visibility = View.GONE
        binding.dorreviaCameraContainer.visibility = View.VISIBLE
        binding.imagePreview.visibility = View.GONE
        binding.fabCapture.visibility = View.VISIBLE
        binding.buttonBarcode.isActivated = true
        binding.buttonImage.isActivated = false
        binding.buttonGallery.isActivated = true
        binding.progressBar.visibility = View.GONE
        binding.fabValidate.visibility = View.GONE
        collapseBottomView()
    }

    /**
     * Barcode mode shows the barcode mask over the live camera container and hides the capture
     * button, because results arrive through barcodeResult.
     */
    override fun barcodeMode() {
        binding.viewBarcodeMask.visibility = View.VISIBLE
        binding.dorreviaCameraContainer.visibility = View.VISIBLE
        binding.imagePreview.visibility = View.GONE
        binding.fabCapture.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.fabValidate.visibility = View.GONE
        binding.buttonBarcode.isActivated = false
        binding.buttonImage.isActivated = true
        binding.buttonGallery.isActivated = true
        collapseBottomView()
    }

    /**
     * Clears any earlier preview bitmap and hides the camera container and cropper, leaving an
     * empty preview until the picker returns an image.
     */
    override fun galleryMode() {
        binding.imagePreview.setImageBitmap(null)
        binding.imageViewCropper.visibility = View.GONE
        binding.viewBarcodeMask.visibility = View.GONE
        binding.imagePreview.visibility = View.VISIBLE
        binding.dorreviaCameraContainer.visibility = View.GONE
        binding.fabCapture.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.fabValidate.visibility = View.GONE
        binding.buttonBarcode.isActivated = true
        binding.buttonImage.isActivated = true
        binding.buttonGallery.isActivated = false
        collapseBottomView()
    }

    /**
     * Sets GALLERY mode and launches an ACTION_GET_CONTENT intent limited to image MIME types;
     * galleryResultLauncher handles the outcome.
     */
    override fun openGallery() {
        viewModel.setScanMode(SCAN_MODE.GALLERY)
        val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickImageIntent.type = IMAGE_FILE
        galleryResultLauncher.launch(pickImageIntent)
    }

    /**
     * Removes the fragment in the bottom sheet container if there is one. A missing fragment is a
     * no-op and a failing transaction is only logged.
     */
    override fun clearResult() {
        try {
            if (parentFragmentManager.findFragmentById(binding.bottomSheetContainer.id) != null) {
                parentFragmentManager.beginTransaction().remove(
                    parentFragmentManager.findFragmentById(
                        binding.bottomSheetContainer.id
                    )!!
                ).commit()
            }
        } catch (e: Exception) {
            Timber.e(e, "clear Content Fragment failed")
        }
    }

    /**
     * The button is shown only when the device reports FEATURE_CAMERA_FLASH; otherwise it stays
     * gone.
     */
    override fun showFlashButton() {
        val isFlashAvailable =
            requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        binding.fabFlash.visibility = if (isFlashAvailable) View.VISIBLE else View.GONE

        Timber.d("showFlashButton  isFlashAvailable - $isFlashAvailable  ")
    }

    /**
     * The activated state is reset before hiding, so switchFlashLight starts from off when the
     * button appears again.
     */
    override fun hideFlashButton() {
        flashMode(false)
        binding.fabFlash.visibility = View.GONE
    }

    /**
     * fabFlash.isActivated is the single record of flash state that switchFlashLight reads.
     */
    override fun flashMode(isFlashOn: Boolean) {
        binding.fabFlash.isActivated = isFlashOn
    }

    /**
     * Only the ScannerResult is passed on, to scannerResult, which decides between a link and a
     * product search.
     */
    override fun barcodeResult(barcode: Barcode, result: ScannerResult) {
        Timber.d("barcodeResult rawValue  - ${result.rawValue}")
        scannerResult(result)
    }

    override fun noNetworkConnection() {
        showNetworkErrorMessage()
    }

    /**
     * Registered as a field initializer, as the Activity Result API requires registration before
     * the fragment is created. A picked image is handed to the presenter on the main dispatcher.
     * Cancelling the picker switches to IMAGE mode, which returns to the live camera.
     */
    private val galleryResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    binding.imagePreview.visibility = View.VISIBLE
                    safeLaunchMain {
                        presenter.onGalleryImagePicker(result)
                    }
                } catch (e: IOException) {
                    showToast(getString(R.string.temporarily_wrong_state))
                    Timber.e("Failed to read bytes from file")
                }
            } else {
                viewModel.setScanMode(SCAN_MODE.IMAGE)
            }
        }

    /**
     * Used by showItem for "SCI" holders. On RESULT_OK with extras it reads the feedback model
     * under "SERIALIZED_KEY", with a fallback of three empty strings, and only logs its name and
     * subtitle.
     */
    private val scanAndShopLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.extras
                if (bundle != null) {
                    val obj = JavaUtil.safeValue(
                        bundle.getSerializable("SERIALIZED_KEY") as ItemActionFeedBackModel?,
                        ItemActionFeedBackModel(
                            "",
                            "",
                            ""
                        )
                    )
                    Timber.d("Name: %s, Subtitle: %s", obj!!.name, obj.subtitle)
                }
            }
        }

    /**
     * Used by handleSearchResult for product details; it handles the result exactly like
     * scanAndShopLauncher, logging only.
     */
    private val productDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.extras
                if (bundle != null) {
                    val obj = JavaUtil.safeValue(
                        bundle.getSerializable("SERIALIZED_KEY") as ItemActionFeedBackModel?,
                        ItemActionFeedBackModel(
                            "",
                            "",
                            ""
                        )
                    )
                    Timber.d("Name: %s, Subtitle: %s", obj!!.name, obj.subtitle)
                }
            }
        }

    /**
     * Called from every mode method, so switching modes always hides any result sheet.
     */
    private fun collapseBottomView() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Added to bottomSheetBehavior in onCreateView.
     */
    val bottomSheetCallBack: BottomSheetBehavior.BottomSheetCallback = DorreviaBottomSheetCallback()

    /**
     * A null listing is treated as a network failure. A listing with no retail items becomes a
     * not-found message. Otherwise the first item is kept, analytics are sent, and
     * handleSearchResult opens its details.
     */
    private val mCatalogSearchCallback: ServiceCallback<ProductListing> =
        object : ServiceCallback<ProductListing>() {
            override fun done(barcodeScanResult: ProductListing?, e: Exception?) {
                Timber.d("Barcode Scan result : %s", barcodeScanResult)
                if (barcodeScanResult == null) {
                    showNetworkErrorMessage()
                    return
                }
                mRetailItemCommunication =
                    if (barcodeScanResult.retailItemComm.isEmpty()) null else barcodeScanResult.retailItemComm[0]
                if (mRetailItemCommunication == null) {
                    showProductNotFoundMessage()
                    return
                }
                sendAnalyticScanCompleted()
                handleSearchResult()
            }
        }
    /**
     * Each returned permission is handled on its own. A camera grant resumes the presenter and
     * sets the current mode again, so the collector starts the source. A denial shows a toast and
     * triggers back navigation. The WRITE_EXTERNAL_STORAGE branch behaves the same on a grant but
     * only shows a toast on denial.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Handle Permission granted/rejected
        permissions.entries.forEach {
            when {
                it.key == REQUIRED_PERMISSIONS[0] -> {
                    if (it.value) {
                        presenter.onResume()
                        viewModel.setScanMode(viewModel.getScanMode())
                    } else {
                        showToast(getString(R.string.camera_permission_denied))
                        requireActivity().onBackPressed()
                    }
                }
                it.key == Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                    if (it.value) {
                        presenter.onResume()
                        viewModel.setScanMode(viewModel.getScanMode())
                    } else
                        showToast(getString(R.string.storage_permission_denied))
            }
        }
    }

    /**
     * Example: a type-1 result with a non-empty raw value, local search off and a connection opens
     * VisualSearchResultFragment with that raw value. The same result with local search on goes to
     * scanLocalStore. A type-0 result is opened as a URI. Any other type is only logged.
     */
    private fun scannerResult(result: ScannerResult) {
        mScanResult = result
        // Elapsed milliseconds since mScanSessionStarted, narrowed to Int.
        mScanTookMillis = (System.currentTimeMillis() - mScanSessionStarted).toInt()
        // type 0 is opened as a link, types 1 and 2 are searched as products
        when (result.type) {
            1, 2 -> {
                mScanResult = result
                // An empty raw value cannot be searched, so it goes straight to the not-found
                // dialog.
                if (StringUtil.isEmpty(mScanResult!!.rawValue)) {
                    showProductNotFoundMessage()
                    return
                }
                if (!mShouldSearchLocally) {
                    // No search starts while mCatalogSearchCallback reports itself as not valid.
                    if (!mCatalogSearchCallback.isValid()) return
                    // Connectivity is checked before the result fragment is created, so an offline
                    // scan shows the network dialog instead.
                    if (!ConnectivityUtil.isConnectionAvailable(requireContext())) {
                        showNetworkErrorMessage()
                    } else {
                        val rawValue = result.rawValue
                        updateFragmentBottomSheetContainer(
                            VisualSearchResultFragment.newInstance(
                                true,
                                rawValue
                            )
                        )
                    }
                    return
                }
                if (result != null) {
                    scanLocalStore(result)
                }
                return
            }
            0 -> {
                val url = mScanResult!!.rawValue
                if (StringUtil.isEmpty(url)) {
                    Timber.e(
                        "scannerResult Exception " + IllegalStateException(
                            "Raw value was somehow empty"
                        )
                    )
                    return
                }
                // The raw value is used as the URI as it is. If no activity resolves the view
                // intent, nothing opens, but the scan is still reported as completed.
                val uri = Uri.parse(url)
                val urlIntent = Intent(
                    Intent.ACTION_VIEW,
                    uri
                )
                if (urlIntent.resolveActivity(requireActivity().packageManager) != null) {
                    try {
                        startActivity(urlIntent)
                    } catch (e: Exception) {
                        Timber.e(e, "scannerResult Activity not found exception")
                    }
                }
                sendAnalyticScanCompleted()
            }
            else -> Timber.e(
                IllegalStateException(
                    mScanResult!!.type.toString() + "not implemented yet"
                )
            )
        }
    }

    /**
     * An "SCI" holder opens the local product details through scanAndShopLauncher. Any other type
     * opens product details for the first holder item, so holderItems must be non-empty, which
     * handleValidResponse checks before calling.
     */
    private fun showItem(result: LocalRangeItemsHolder) {
        if (TextUtils.equals(
                result.type,
                "SCI"
            )
        ) {
            Timber.d(
                "Open Local Product view"
            )
            scanAndShopLauncher.launch(
                ScanAndShopApiHelper.LocalProductsDetails.getLocalProductsDetails(
                    requireContext(), result, ApiHelper.From.SCAN_SHOP
                )
            )
        } else {
            Timber.d("showItem  Open startPip")
            startPip(
                result.holderItems[0]
                    .itemCommunication
            )
        }
    }

    /**
     * Started with plain startActivity, so no result comes back to this fragment.
     */
    private fun startPip(retailItemComm: RetailItemCommunication) {
        startActivity(
            ApiHelper.ProductDetailsActivityApi.getProductDetailsActivityIntent(
                requireContext(),
                retailItemComm,
                ApiHelper.From.SCAN_SHOP
            )
        )
    }

    /**
     * The local popUp shadows the field, so this dialog never blocks or is blocked by the network
     * dialog guard. Every call also records a scan failure.
     */
    private fun showProductNotFoundMessage() {
        // show product not found message
        val popUp = IkeaDialogFragment.newInstance(
            getString(R.string.scan_again),
            getString(R.string.search_product),
            getString(R.string.product_notfound).uppercase(Locale.getDefault()),
            getString(R.string.product_not_found_info)
        )
        // Primary and cancel request the camera permission if it is missing and restart the
        // current mode. Secondary switches to barcode mode, unlocks the fab, removes the back
        // callback and leaves the screen.
        popUp.setIkeaClickListener(
            object : IkeaDialogListenerAdapter() {
                override fun onPrimaryBtnClick(activity: Activity) {
                    popUp.dismiss()
                    if (!allPermissionsGranted()) {
                        requestPermission.launch(REQUIRED_PERMISSIONS)
                    }
                    viewModel.setScanMode(viewModel.getScanMode())
                }

                override fun onSecondaryBtnClick(activity: Activity) {
                    popUp.dismiss()
                    viewModel.setScanMode(SCAN_MODE.BARCODE)
                    viewModel.setShouldLockFab(false)
                    onBackPressedCallback.remove()
                    activity.onBackPressed()
                }

                override fun onCancel() {
                    popUp.dismiss()
                    if (!allPermissionsGranted()) {
                        requestPermission.launch(REQUIRED_PERMISSIONS)
                    }
                    viewModel.setScanMode(viewModel.getScanMode())
                }
            })
        popUp.retainInstance = true
        popUp.showPopup(parentFragmentManager, null)
        UsageTracker.i().scanFailed()
    }

    /**
     * Looks up one value, result.getResult(true), in the local range of the favourite store. The
     * work runs on the IO scheduler and is delivered on the main thread. Loading is shown on
     * subscribe and hidden by doFinally after success or error. Any error goes to handleError.
     */
    private fun scanLocalStore(result: ScannerResult) {
        mDisposables.add(
            LocalRangeService.getInstance()
                .getProductsLocalRange(
                    listOf(result.getResult(true)),
                    AppConfigManager.getInstance().favStoreId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .map(LocalRangeItemsMapper(result))
                .subscribe({ localRangeItemsMap: LocalRangeItemsMap -> handleValidResponse(localRangeItemsMap) }, { this.handleError(it) })
        )
    }

    /**
     * An empty holder means not found. In scan-and-collect mode a non-OCR result is stored and
     * collected instead of opened. Any other case opens the item directly.
     */
    private fun handleValidResponse(localRangeItemsMap: LocalRangeItemsMap) {
        // show product if found, else show product not found message
        val holderToShow = localRangeItemsMap.itemsHolder
        if (holderToShow.holderItems.isEmpty()) {
            Timber.d("No local range search result")
            showProductNotFoundMessage()
            return
        }

        if (viewModel.getScanMode() == SCAN_MODE.SCAN_COLLECT && !localRangeItemsMap.isRepresentingOcrScan) {
            // The database is obtained and the inserter run on the IO scheduler, off the main
            // thread. The subscription is added to mDisposables, so it is cleared in
            // onDestroyView.
            mDisposables.add(
                Observable.just(
                    LocalRangeItemsDatabase
                        .getLocalRangeItemsDatabase(requireContext())
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe(LocalRangeItemsInserter(holderToShow))
            )
            mScannedProducts.add(holderToShow)
            // OPEN SNACKBAR
            if (mCurrentSnackBar != null) {
                mCurrentSnackBar?.dismiss()
                mCurrentSnackBar = null
            }
            mCurrentSnackBar = ProductAddedFeedbackSnackbar.make(
                binding.coordinatorForSnackbar,
                holderToShow,
                R.string.added_to_scan_shop
            ) { this.showItem(holderToShow) }
            mCurrentSnackBar?.show()
            // Setting BARCODE after each collected item returns the scanner to barcode mode for
            // the next scan.
            viewModel.setScanMode(SCAN_MODE.BARCODE)
        } else {
            showItem(holderToShow)
        }
    }

    /**
     * Any lookup error, whatever its cause, is shown to the user as a product-not-found dialog.
     */
    private fun handleError(error: Throwable) {
        Timber.d(error)
        showProductNotFoundMessage()
    }

    /**
     * Returns early while the stored network dialog is showing, so repeated failures do not stack
     * dialogs. Connected devices get the connection-issue texts, offline ones the offline texts.
     * Every dialog shown records a scan failure.
     */
    private fun showNetworkErrorMessage() {
        if(popUp?.dialog?.isShowing == true){
            return
        }
        val isConnectionAvailable = ConnectivityUtil.isConnectionAvailable(requireContext())
        val msgId =
            if (isConnectionAvailable) R.string.connection_issue else R.string.you_are_offline
        val msgBodyId =
            if (isConnectionAvailable) R.string.connection_issue_message
            else R.string.please_check_your_network_connection

        UsageTracker.i().scanFailed()
        popUp = IkeaDialogFragment.newInstance(
            getString(R.string.ok),
            getString(R.string.network_settings),
            getString(msgId),
            getString(msgBodyId)
        )
        popUp?.setIkeaClickListener(
            object : IkeaDialogListenerAdapter() {
                override fun onPrimaryBtnClick(activity: Activity) {
                    popUp?.dismiss()
                    viewModel.setScanMode(viewModel.getScanMode())
                }

                // Opens the system Wi-Fi picker and also restarts the current mode, so scanning
                // resumes when the user comes back.
                override fun onSecondaryBtnClick(activity: Activity) {
                    popUp?.dismiss()
                    requireActivity().startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
                    viewModel.setScanMode(viewModel.getScanMode())
                }

                override fun onCancel() {
                    viewModel.setScanMode(viewModel.getScanMode())
                }
            })
        popUp?.retainInstance = true
        popUp?.showPopup(parentFragmentManager, NETWORK_DIALOG)
    }

    /**
     * Needs a current item with non-null itemNo and itemType. Trimming strips every character up
     * to ' ' from both ends. Not-found is shown only when both trimmed values are empty: itemNo "
     * " with itemType "ART" still opens the details.
     */
    private fun handleSearchResult() {
        if (mRetailItemCommunication != null && mRetailItemCommunication!!.itemNo != null && mRetailItemCommunication!!.itemType != null) {
            val itemNo = mRetailItemCommunication!!.itemNo
            val itemNoStr = itemNo?.trim { it <= ' ' }
            val itemType = mRetailItemCommunication!!.itemType
            val itemTypeStr = itemType?.trim { it <= ' ' }
            if (TextUtils.isEmpty(itemNoStr) && TextUtils.isEmpty(itemTypeStr)) {
                showProductNotFoundMessage()
            } else {
                productDetailLauncher.launch(
                    ApiHelper.ProductDetailsActivityApi.getProductDetailsActivityIntent(
                        requireContext(),
                        mRetailItemCommunication!!,
                        ApiHelper.From.SCAN
                    )
                )
            }
        } else {
            showProductNotFoundMessage()
        }
    }

    companion object {
        private const val IMAGE_FILE = "image/*"

        /**
         * Only CAMERA is requested; requestPermission compares returned keys against its first
         * element.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        const val RESULT_CODE_OPEN_SEARCH = 2
        /**
         * Tag used when showing the network error dialog.
         */
        const val NETWORK_DIALOG = "NETWORK_DIALOG"
        /**
         * Delay for clearing the white shutter foreground in takePicture; ANIMATION_SLOW_MILLIS is
         * the delay before it appears.
         */
        const val ANIMATION_FAST_MILLIS = 50L
        const val ANIMATION_SLOW_MILLIS = 100L
    }

    /**
     * Created with the fragment, attached in initDorrevia and detached in onDestroy.
     */
    internal val presenter = CameraFragmentPresenter()
    /**
     * Assigned in onCreate, before any view callback reads it.
     */
    internal lateinit var viewModel: DorreviaSearchViewModel

    /**
     * Runs on Dispatchers.Main in the fragment's lifecycleScope, so the coroutine is cancelled
     * when the fragment, not its view, is destroyed.
     */
    private fun safeLaunchMain(block: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launch(Dispatchers.Main, block = block)
    }

    /**
     * Uses lifecycleScope's default main-thread dispatcher. It is used for collecting the scan
     * mode flow.
     */
    private fun safeLaunch(block: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launch(block = block)
    }
}
