/*
 * Shows a bottom-sheet menu of configurable options and a store row that opens in-store navigation
 * on a map screen. Once the view exists, the fragment takes the host activity as its click
 * listener and collects two view-model flows through BuildingsCollector and LaunchMapCollector. It
 * also builds the option list from remote-config JSON. Tapping the store row runs a chain of
 * checks: location service on, then location permission granted, then launch the map;
 * activity-result callbacks resume the chain after the settings or permission screens.
 * buildingSearchResult is shared with BuildingsCollector and passed to the permission and map
 * screens.
 */
package com.selravik.kompis.menu

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.selravik.alfuttaim.store.databinding.FragmentMenuOptionBinding
import com.selravik.kompis.base.aep.AdobeEventLogger
import com.selravik.kompis.base.analytics.Analytics
import com.selravik.kompis.base.user.service.SsoService
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.CustomPopUp
import com.selravik.kompis.base.util.LocationUtil
import com.selravik.kompis.menu.adapter.MoreOptionAdapter
import com.selravik.kompis.menu.model.Menu
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.model.IkeaBuildingSearchResult
import com.selravik.kompis.lanleza.ui.locationpermission.LocationPermissionActivity
import com.selravik.kompis.lanleza.ui.locationpermission.LocationPermissionChecker
import com.selravik.kompis.lanleza.ui.map.MapPositioningActivity
import com.selravik.kompis.util.LineDividerItemDecoration
import com.selravik.kompis.welcomescreen.WelcomeViewModel
import com.selravik.kompis.welcomescreen.WelcomeViewModelImpl
import com.selravik.qatar.store.R
import kotlinx.coroutines.launch
import java.util.HashMap

class MenuOptionFragment : BottomSheetDialogFragment() {
    /**
     * The host activity implements this; the adapter receives it for option taps, and onCancel
     * reports "dismiss" through it.
     */
    interface moreOptionAdapterClick {
        fun menuOptionAction(action: String?, dialog: DialogInterface?, name: String?)
    }

    /**
     * Set in onCreateView. BuildingsCollector also writes to its views, so collection has to start
     * after inflation, which initView ensures by running from onViewCreated.
     */
    internal var dataBinding: FragmentMenuOptionBinding? = null
    private var listner: moreOptionAdapterClick? = null
    private var tabBarHeight: Int = 0
    private lateinit var welcomeViewModel: WelcomeViewModel
    /**
     * Written by BuildingsCollector from the first building result. It stays null until then and
     * is put into launch intents exactly as it is.
     */
    internal var buildingSearchResult: IkeaBuildingSearchResult? = null
    private var attachedContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments such as newInstance sets; with no arguments the non-null assertion
        // throws, and a missing key reads as 0.
        tabBarHeight = arguments?.getInt(TAB_LAYOUT_HEIGHT)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_menu_option,
            container, false
        )
        // Runs on every layout pass, so the parent container follows each change in the content's
        // height.
        dataBinding!!.llBottomSheet.viewTreeObserver.addOnGlobalLayoutListener {
            setBottomSheetHeight(dataBinding!!.llBottomSheet.height)
        }
        return dataBinding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setMoreOptions needs this listener whenever a menu JSON is configured.
        if (activity is moreOptionAdapterClick) {
            listner = activity as moreOptionAdapterClick
        }
        dataBinding!!.llStoreName.setOnClickListener {
            checkForPermissionAndLaunchScreen()
        }
        welcomeViewModel =
            ViewModelProviders.of(requireActivity()).get(WelcomeViewModelImpl::class.java)
        initView()
    }

    /**
     * The checks run in order, service first and then permission, and the first failing check
     * starts its own recovery flow instead of the map. For example, with the service off and
     * permissions granted, the settings dialog still comes first.
     */
    private fun checkForPermissionAndLaunchScreen() {
        if (!LocationPermissionChecker.checkLocationServiceStatus(requireActivity())) {
            openLocationServiceDialog()
        } else if (!LocationPermissionChecker.checkIfForegroundAndBackgroundLocationGranted(requireActivity())) {
            launchLocationPermissionActivity()
        } else {
            launchMapScreen("")
        }
    }

    private fun openLocationServiceDialog() {
        val customPopUp = LocationUtil.showLocationDisabledDialog(
            requireActivity(),
            object : CustomPopUp.CustomPopupClickListenerAdapter() {
                override fun onPrimaryBtnClick() {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // Launching through the registered launcher, rather than startActivity, lets
                    // locationSettingsLauncher resume the check chain when the user comes back
                    // from settings.
                    locationSettingsLauncher.launch(intent)
                }

                // Declining does nothing further here.
                override fun onSecondaryBtnClick() {

                }
            })
        customPopUp.show()
    }

    /**
     * Ignores the result code and checks the service again itself. If the service is still off the
     * chain stops silently; otherwise it goes on to the permission check or the map.
     */
    private val locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (LocationPermissionChecker.checkLocationServiceStatus(requireActivity())) {
                if (!LocationPermissionChecker.checkIfForegroundAndBackgroundLocationGranted(requireActivity())) {
                    launchLocationPermissionActivity()
                } else {
                    launchMapScreen("")
                }
            }
        }


    /**
     * Launches the map only on RESULT_OK with a true "location_result" extra; any other outcome
     * leaves the user on the menu.
     */
    private val getLocationPermissionResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                if (data.getBooleanExtra("location_result", false)) {
                    launchMapScreen("")
                }
            }
        }
    }

    private fun launchLocationPermissionActivity() {
        val intent =
            Intent(requireActivity(), LocationPermissionActivity::class.java)
        // Same extras as the map launch, with an empty category id.
        intent.putExtra("BUILDING_SEARCH_RESULT", buildingSearchResult)
        intent.putExtra("PARAM_CATEGORY_ID", "")
        startActivity(intent)
    }

    private fun initView() {
        // Uses two separate coroutines because each collect suspends until its flow ends or the
        // lifecycle scope is cancelled; one coroutine would never reach the second collect.
        lifecycleScope.launch {
            welcomeViewModel.buildings.collect(BuildingsCollector(this@MenuOptionFragment))
        }
        lifecycleScope.launch {
            welcomeViewModel.launchMapScreen.collect(LaunchMapCollector(this@MenuOptionFragment))
        }
        setMoreOptions()
    }

    /**
     * Starts the map before any tracking, and the try block covers only the tracking calls, so an
     * exception there is swallowed after navigation has already happened. A null or empty catId
     * adds no categoryId entry.
     */
    fun launchMapScreen(catId: String?) {
        val intent =
            Intent(requireActivity(), MapPositioningActivity::class.java)
        intent.putExtra("BUILDING_SEARCH_RESULT", buildingSearchResult)
        intent.putExtra("PARAM_CATEGORY_ID", catId)
        startActivity(intent)
        try {
            val ssoUser = SsoService.getInstance().user
            val userDetails = AdobeEventLogger.getUserDetails(ssoUser)
            val contextData: MutableMap<String, Any> = HashMap()
            if (!catId.isNullOrEmpty()) {
                contextData["categoryId"] = catId
            }
            // If the building manager has no current building yet, this assertion throws into the
            // catch, and neither event is sent.
            contextData["buildingId"] = Di.buildingManager.currentBuilding.value!!
                .buildingId
            val eventType = "in_store_navigation_clicked"
            AdobeEventLogger.pushAdobeEvent(
                eventType, AdobeEventLogger.getAlfuttaimObject(
                    null,
                    AdobeEventLogger.getIdentification(),
                    null,
                    userDetails,
                    contextData
                )
            )
            //Analytics tracking
            val category = if (catId.isNullOrEmpty()) null else catId
            // Receives the normalized category, so a catId of "" from the store row is tracked as
            // null.
            Analytics.StoreNavigationEvents.trackStoreNavigationEvent(
                eventType, "menu", category, null,
                Di.buildingManager.currentBuilding.value!!.buildingId
            )
        } catch (e: Exception) {
        }
    }

    private fun setMoreOptions() {
        val gson: Gson = Gson()
        // With no menu JSON configured, no adapter or decoration is attached and the list stays
        // empty.
        val menuOptionJson = AppRemoteConfig.getInstance().menuOptionJson
        if (menuOptionJson != null) {
            val menu = gson.fromJson(menuOptionJson, Menu::class.java)
            // singleOrNull returns null when no option matches or more than one does, so an action
            // that matches twice is kept. The match is a case-sensitive substring test.
            val arOption = menu.menuOptions.singleOrNull {
                it.localizedAction!!.contains("AR")
            }
            if (arOption != null) {
                menu.menuOptions.remove(arOption)
            }
            // The SFM and talk-to-expert entries are removed only when their feature checks are
            // off; the AR entry is always removed.
            if (!AppRemoteConfig.getInstance().shouldShowSFM()) {
                val SFMOption = menu.menuOptions.singleOrNull {
                    it.localizedAction!!.contains("sfm")
                }
                if (SFMOption != null) {
                    menu.menuOptions.remove(SFMOption)
                }
            }
            if (!Apputils.isTwilioVoiceEnabled()) {
                val TalkToExpertOption = menu.menuOptions.singleOrNull {
                    it.localizedAction!!.contains("talktoexpert")
                }
                if (TalkToExpertOption != null) {
                    menu.menuOptions.remove(TalkToExpertOption)
                }
            }
            // Both the host listener and this sheet's dialog have to be non-null here.
            val adapter = MoreOptionAdapter(listner!!, dialog!!)
            val dividerItemDecoration = LineDividerItemDecoration(
                requireContext(),
                R.drawable.item_divider_horizontal_line
            )
            dataBinding!!.recyclerView.addItemDecoration(dividerItemDecoration)
            dataBinding!!.recyclerView.setNestedScrollingEnabled(false)
            dataBinding!!.recyclerView.setItemAnimator(DefaultItemAnimator())
            dataBinding!!.recyclerView.setHasFixedSize(true)
            dataBinding!!.recyclerView.adapter = adapter
            // Receives the already filtered list, so the removed entries never show.
            adapter.setMenu(menu.menuOptions)
        }
    }

    /**
     * Runs only when the sheet is cancelled, for example by back press or an outside tap; a
     * dismiss called from code does not pass through here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (listner != null) {
            listner!!.menuOptionAction("dismiss", dialog, "")
        }
    }


    private fun setBottomSheetHeight(height: Int) {
        // Sets the sheet's parent container to the measured content height so the bottom sheet
        // wraps its content; the view has to be attached.
        val params = (view?.parent as View).layoutParams
        params.height = height
        (view?.parent as View).layoutParams = params
    }

    companion object {
        private const val TAB_LAYOUT_HEIGHT = "tabBarHeight"

        /**
         * Builds the fragment with the height argument that onCreate requires.
         */
        @JvmStatic
        fun newInstance(tabBarHeight: Int): MenuOptionFragment {
            val fragment = MenuOptionFragment()
            val bundle = Bundle()
            bundle.putInt(TAB_LAYOUT_HEIGHT, tabBarHeight)
            fragment.arguments = bundle
            return fragment
        }
    }
}
